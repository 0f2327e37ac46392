/*
 * Shows one bundled HTML section at a time in a WebView, with its heading read from the same index
 * of a parallel title array. It starts at the index passed by the caller and steps through all
 * thirteen sections with wrap-around. Every Prev or Next tap runs the shared ad counter check
 * before the new section is requested. MAX interstitial results come back to this activity, which
 * retries failed loads with a growing delay on its handler and reloads after each show or display
 * failure. onDestroy cancels those retries before destroying the ads.
 */
package com.peldevia.kitabmaulidlengkap;

import a.b.c.j;
import a.b.c.x;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.support.util.helpers.AdHelper;
import maulid.app.common.AdCounter;
import maulid.app.common.MainBannerListener;
import b.d.b.b.a.d;
import b.d.b.b.a.e;
import b.d.b.b.a.f;
import b.d.b.b.a.i;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.concurrent.TimeUnit;

/**
 * Reader screen for the thirteen sections, each an HTML page in the app assets. An interstitial is
 * attempted on every fifth navigation or back tap, counted in the static AdCounter.clickCount
 * shared with the MP3 screen.
 */
public class Lami2 extends j implements
        MaxAdListener, MaxAdViewAdListener {

    /**
     * Set in onCreate and fetched again on every page change before the next URL is loaded.
     */
    public WebView webView;
    public MaxInterstitialAd maxInterstitialAd;
    /**
     * Counts consecutive MAX load failures since the last success. It sets the retry delay in
     * onAdLoadFailed and drops back to zero in onAdLoaded.
     */
    public int failedLoadCount;
    /**
     * Holds only the delayed MAX reload runnables posted by onAdLoadFailed.
     */
    public final Handler handler = new Handler();
    public f adView;
    public LinearLayout adContainer;
    public LinearLayout adContainer2;
    public i interstitialAd;
    public d adRequest;
    /**
     * Shared index into pageUrls and chapterTitles. Once it starts inside 0..12, the navigation
     * arithmetic keeps it there.
     */
    public int pageIndex = 0;

    /**
     * The order here is the reading order, and the array length is the modulus for wrap-around. It
     * must match chapterTitles in length because both arrays are read with pageIndex.
     */
    public String[] pageUrls = {
            "file:///android_asset/white/lam/1.html",
            "file:///android_asset/white/lam/2.html",
            "file:///android_asset/white/lam/3.html",
            "file:///android_asset/white/lam/4.html",
            "file:///android_asset/white/lam/5.html",
            "file:///android_asset/white/lam/6.html",
            "file:///android_asset/white/lam/7.html",
            "file:///android_asset/white/lam/8.html",
            "file:///android_asset/white/lam/9.html",
            "file:///android_asset/white/lam/10.html",
            "file:///android_asset/white/lam/11.html",
            "file:///android_asset/white/lam/12.html",
            "file:///android_asset/white/lam/13.html"
    };

    /**
     * Static and parallel to pageUrls. Titles need not be unique: index 5 and index 9 carry the
     * same text.
     */
    public static String[] chapterTitles = {
            "Mukaddimah",
            "Ya Rabbi Sholli",
            "Inna Fatahna",
            "Alhamdulilladi",
            "Nabbanallah",
            "Hada Waqod Nasya",
            "Lamma Danaa",
            "Mahalul Qiyam",
            "Wulidal Habiib",
            "Hada Waqod Nasya",
            "Wa Atahu Jibrilu",
            "Doa",
            "Penutup"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main23);
        Intent i = getIntent();
        Bundle extras = i.getExtras();
        //get identifiers string from main
        extras.getString("label");
        // The caller must put an int "position" between 0 and 12. getExtras() returns null when no
        // extras were set, and an out-of-range value fails at the first array lookup below.
        pageIndex = extras.getInt("position");

        //set toolbar
        x actionBar = (x) r();
        actionBar.f(1, 1);
        actionBar.c(true);
        actionBar.g.p(R.drawable.ic_launcher);
        actionBar.g.setTitle("  Adh Dhiyaul Lami");

        adContainer = findViewById(R.id.adView);
        adContainer2 = findViewById(R.id.adView2);
        //Admob
        adView = new f(this);
        // Banner ad size
        e adSize = e.g;
        // Set ad size
        adView.setAdSize(adSize);
        // Set ad unit id
        adView.setAdUnitId
                ("YOUR_BANNER_AD_UNIT_ID");
        // Initialize ad
        AdHelper.configure(adView);
        // The banner is built in code and added to adContainer at full width and content height.
        adView.setAdListener(new MainBannerListener(this));
        // Layout params for the ad view
        LinearLayout.LayoutParams layoutParams
                = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Add ad view to linear layout
        adContainer.addView(adView, layoutParams);

        // Show the chapter title
        ((TextView) findViewById(R.id.txthal)).setText(chapterTitles[pageIndex]);

        // The initialization callback is empty, so the interstitial below is created and loaded
        // right away rather than after initialization finishes.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // AppLovin SDK is initialized
            }
        });

        // Passing this as the listener routes load, show and failure callbacks to the methods at
        // the end of this class, where the retry chain lives.
        maxInterstitialAd = new MaxInterstitialAd( "YOUR_MAX_AD_UNIT_ID", this );
        maxInterstitialAd.setListener( this );

        // Load the first ad
        maxInterstitialAd.loadAd();
        // A second interstitial object is requested once here with adRequest. The callback passed
        // to c requests it again with the same request whenever its b() is invoked.
        interstitialAd = new i(Lami2.this);
        interstitialAd.d("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Built once and reused for every request from this screen.
        adRequest = new d.a_2().a();
        interstitialAd.b(adRequest);
        interstitialAd.c(new b.d.b.b.a.b_2() {
            @Override
            public void b() {
                interstitialAd.b(adRequest);
            }
        });


        webView = findViewById(R.id.webView);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.loadUrl(pageUrls[pageIndex]);


        Button btnPrev = findViewById(R.id.BtnPrev);
        // Each button gets its own instance of the zoom-in animation, started once as the screen
        // opens.
        Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.zoomin);
        btnPrev.setAnimation(animation1);
        btnPrev.startAnimation(animation1);

        Button btnNext = findViewById(R.id.BtnNext);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.zoomin);
        btnNext.setAnimation(animation);
        btnNext.startAnimation(animation);

        // Both buttons share one listener that branches on the view id.
        btnPrev.setOnClickListener(navigationClickListener);
        btnNext.setOnClickListener(navigationClickListener);
    }


    public View.OnClickListener navigationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The counter is static and the MP3 screen increments it too, so taps on both screens
            // add toward the same threshold. Four earlier taps anywhere make this tap reach five.
            AdCounter.clickCount++;
            if (AdCounter.clickCount >= 5) {

                // When a() on the first interstitial returns true, a new request is issued, the
                // counter goes back to zero and f() is called. Otherwise the MAX interstitial is
                // tried.
                if(interstitialAd.a()) {
                    interstitialAd.b(adRequest);
                    AdCounter.clickCount = 0;
                    interstitialAd.f();
                }
                else {
                    // If MAX isn't ready, the counter is left at five or more, so every later tap
                    // tries both ads again until one branch resets it.
                    interstitialAd.b(adRequest);

                    if (AdCounter.clickCount >= 5 && maxInterstitialAd.isReady()) {
                        AdCounter.clickCount = 0;
                        maxInterstitialAd.showAd();
                    }
                }
            }




            switch (v.getId()) {
                case R.id.BtnNext:
                    // Wraps forward: from the last page, index 12, (12 + 1) % 13 gives 0.
                    pageIndex = (pageIndex + 1) % pageUrls.length;
                    webView = findViewById(R.id.webView);
                    webView.getSettings().setBuiltInZoomControls(true);
                    webView.getSettings().setDisplayZoomControls(false);
                    // The next section loads into the same WebView, and the heading updates from
                    // the same new index.
                    webView.loadUrl(pageUrls[pageIndex]);
                    ((TextView) findViewById(R.id.txthal)).setText(chapterTitles[pageIndex]);
                    break;

                case R.id.BtnPrev:
                    // Adding the length first keeps the operand non-negative, since Java % keeps
                    // the sign: from page 0, (0 - 1 + 13) % 13 gives 12, the last page.
                    pageIndex = (pageIndex - 1 + pageUrls.length) % pageUrls.length;
                    webView = findViewById(R.id.webView);
                    webView.getSettings().setBuiltInZoomControls(true);
                    webView.getSettings().setDisplayZoomControls(false);
                    webView.loadUrl(pageUrls[pageIndex]);
                    ((TextView) findViewById(R.id.txthal)).setText(chapterTitles[pageIndex]);
                    break;
            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending ad reloads end with the screen.
        handler.removeCallbacksAndMessages(null);
        maxInterstitialAd.destroy();
        adView.destroy();
    }

    @Override
    public void onBackPressed() {
        // finish() runs before the ad check, so every back press closes the screen. The counting
        // that follows uses the same threshold and order as a navigation tap.
        finish();
        AdCounter.clickCount++;
        if (AdCounter.clickCount >= 5) {

            if(interstitialAd.a()) {
                interstitialAd.b(adRequest);
                AdCounter.clickCount = 0;
                interstitialAd.f();
            }
            else {
                interstitialAd.b(adRequest);

                if (AdCounter.clickCount >= 5 && maxInterstitialAd.isReady()) {
                    AdCounter.clickCount = 0;
                    maxInterstitialAd.showAd();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        a.i.b.f.Z(menu, true);
        return true;
    }

    /**
     * Privacy, rate and more open view intents built from string resources or the package name,
     * and each returns true. Share goes through a chooser and breaks out of the switch, so its
     * return value comes from the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_info:
                Intent privacyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy)));
                startActivity(privacyIntent);
                return true;
            case R.id.menu_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                Intent.createChooser(sendIntent, "Share via");
                startActivity(Intent.createChooser(sendIntent, "Share using"));
                break;
            case R.id.menu_rate:
                Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" +getPackageName()));
                startActivity(rateIntent);
                return true;
            case R.id.menu_more:
                Intent moreIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id="+ getString(R.string.dev)));
                startActivity(moreIntent);
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        // Reset retry attempt
        failedLoadCount = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial ad failed to load
        // Retry with exponentially growing delays, capped at 64 seconds

        failedLoadCount++;

        // Worked values: after the first failure 2^1 = 2 s = 2000 ms, and after the third 2^3 = 8
        // s = 8000 ms. From the sixth failure on, min(6, n) holds it at 2^6 = 64 s = 64000 ms.
        long delayMillis = TimeUnit.SECONDS.toMillis( ( long ) Math.pow( 2, Math.min( 6, failedLoadCount ) ) );

        // handler was made with this screen on the main thread, so the retry runs there, and
        // onDestroy cancels it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                maxInterstitialAd.loadAd();
            }
        }, delayMillis );
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {}

    @Override
    public void onAdHidden(final MaxAd ad) {
        // Interstitial ad is hidden. Pre-load the next ad
        maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(final MaxAd ad) {}

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
    {
        // Interstitial ad failed to display. Load the next ad
        maxInterstitialAd.loadAd();
    }

    /**
     * The expanded and collapsed callbacks come from the ad-view listener interface. No MAX ad
     * view is created on this screen, so both are left empty.
     */
    @Override
    public void onAdExpanded(final MaxAd ad) {}

    @Override
    public void onAdCollapsed(final MaxAd ad) {}
}
