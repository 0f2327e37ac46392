package com.peldevia.kitabmaulidlengkap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import b.d.b.b.a.b_2;
import b.d.b.b.a.d;
import b.d.b.b.a.i;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.concurrent.TimeUnit;

//==== PEMBUATAN VARIABEL ====
public class SplashScreen extends Activity implements MaxAdViewAdListener {
    public Handler handler;
    public MaxInterstitialAd maxInterstitialAd;
    /**
     * Counts consecutive MAX load failures and sets the backoff exponent; onAdLoaded resets it to
     * 0.
     */
    public int retryCount;
    public i interstitialAd;
    public d adRequest;

    // ADMOB INTERSTISIAL
    public void loadInterstitial() {
        adRequest = new d.a_2().a();
        interstitialAd.b(adRequest);
        if (interstitialAd.a()) {
            interstitialAd.f();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // APPLOVIN MAX
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // The first loadAd below runs right away, not from this callback, so it does not wait for
        // initialization to finish.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
            }
        });

        maxInterstitialAd = new MaxInterstitialAd( "YOUR_MAX_AD_UNIT_ID", this );
        maxInterstitialAd.setListener( this );
        maxInterstitialAd.loadAd();

        // ADMOB INTERSTITIAL BARU
        interstitialAd = new i(this);
        interstitialAd.d("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        adRequest = new d.a_2().a();
        interstitialAd.b(adRequest);
        interstitialAd.c(new b_2() {
            @Override
            public void b() {
                loadInterstitial();
                SplashScreen.this.startActivityForResult(new Intent(SplashScreen.this, MainActivity.class), -1);
                finish();
            }
        });
        loadInterstitial();

        // requestFeature must run before setContentView, because Android throws once content has
        // been added.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

        setContentView(R.layout.main_splash_screen);

        // handler untuk menutup SplashScreen secara otomatis setelah beberapa detik diadakan:
        //menggunakan runnable
        handler = new Handler();

        // This runnable is the fallback path to MainActivity; the b_2 callback registered above
        // also starts it.
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                SplashScreen.this.finish();

                // ADMOB INTERSTITIAL BARU
                if (interstitialAd.a()) {
                    interstitialAd.f();
                } else {
                    // ADS APPLOVIN MAX
                    if (maxInterstitialAd.isReady()) {
                        maxInterstitialAd.showAd();
                    }
                    // A negative request code means no result is delivered, so this behaves like
                    // startActivity.
                    SplashScreen.this.startActivityForResult(new Intent(SplashScreen.this, MainActivity.class), -1);
                    finish();
                }
            }
        },5000); // 5000 = 5 detik
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the splash cancels the pending move to MainActivity and the ad reloads.
        handler.removeCallbacksAndMessages(null);
        maxInterstitialAd.destroy();
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        // Interstitial Aplovin Max ad is ready to show. maxInterstitialAd.isReady() now return 'true'

        // Reset retry attempt
        retryCount = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial Aplovin Max ad failed to load. Retry with exponential backoff, capped at 64 seconds.

        retryCount++;
        // Each failure doubles the delay until the exponent reaches 6: retryCount 1 gives 2000 ms,
        // 3 gives 8000 ms, and 6 or more gives 64000 ms.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryCount ) ) );

        // Each failure schedules exactly one new load, so retries keep going for as long as loads
        // keep failing and the splash is open.
        handler.postDelayed( new Runnable() {
            @Override
            public void run() {
                maxInterstitialAd.loadAd();
            }
        }, delayMillis );
    }

    @Override
    public void onAdClicked(final MaxAd ad) {}

    @Override
    public void onAdDisplayed(final MaxAd ad) {}

    @Override
    public void onAdHidden(final MaxAd ad) {
        // Interstitial Applovin Max ad is hidden. Pre-load the next ad.
        maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // Interstitial ad failed to display. Load the next ad.
        maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdCollapsed(final MaxAd ad) {}

    @Override
    public void onAdExpanded(final MaxAd ad) {}
}
