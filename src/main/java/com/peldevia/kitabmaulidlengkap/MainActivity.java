/*
 * Serves as the app's home screen. It lists seven titles and starts a separate activity for the
 * tapped one, and it also manages adView and two full-screen ad objects. onCreate attaches adView,
 * starts the AppLovin SDK, loads the MAX interstitial, and prepares interstitialAd with one
 * reusable adRequest. The MaxAdListener callbacks keep the MAX ad loaded and retry failed loads
 * through handler with growing delays. onBackPressed opens ExitActivity, finishes, and then tries
 * one of the two ads; onDestroy cancels pending retries and releases the ads.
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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import maulid.app.common.TitleListAdapter;
import app.support.util.helpers.AdHelper;
import maulid.app.common.MainBannerListener;
import b.d.b.b.a.d;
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

public class MainActivity extends j implements MaxAdListener, MaxAdViewAdListener {
    
    public ListView listView;
    public LinearLayout adContainer;
    public LinearLayout adContainer2;
    public f adView;
    public i interstitialAd;
    public d adRequest;
    public MaxInterstitialAd maxInterstitialAd;
    /**
     * Counts consecutive failed MAX loads since the last success. It sets the exponent of the next
     * retry delay, and onAdLoaded puts it back to 0.
     */
    public int       retryCount;
    public final Handler handler = new Handler();
    public static final int startIndex = 0;
    /**
     * The index of each title is the position that the click switch maps to an activity.
     * Reordering or adding entries needs the matching case changed too.
     */
    public String[] menuItems = {
            "Maulid Al-Azab","Maulid Al-Barzanji", "Maulid Ad-Diba‘iy","Maulid Adh Dhiyaul Lami","Maulid Simtuddurar","Maulid Qasidah Burdah","MP3"};
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        a.b.c.a_2 ab = r();
        ((x)ab).f(1, 1);
        ab.c(true);
        x toolbar = (x) ab;
        toolbar.g.p(R.drawable.ic_launcher);
        toolbar.g.setTitle(" Kitab Maulid");

        adContainer = (LinearLayout)findViewById(R.id.adView);
        adContainer2 = (LinearLayout)findViewById(R.id.adView2);
        adView=new f(this);
        adView.setAdSize(b.d.b.b.a.e.g);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        AdHelper.configure(adView);
        adView.setAdListener(new MainBannerListener(MainActivity.this));
        LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The container found as R.id.adView receives the adView built in code, at full width and
        // its own content height.
        adContainer.addView(adView,adParams);
        // The mediation provider is set before initializeSdk. The init callback does nothing, so
        // the MAX interstitial below is created and loaded without waiting for it.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized
            }
        } );
        // This activity is both the owner and the listener of the MAX interstitial, so the
        // callbacks at the end of the class reload it after it is hidden or fails.
        maxInterstitialAd = new MaxInterstitialAd( "YOUR_MAX_AD_UNIT_ID", this );

        maxInterstitialAd.setListener(this);

        // Load the first ad
        maxInterstitialAd.loadAd();
        interstitialAd = new i(this);
        interstitialAd.d("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // One adRequest is built here and reused for every later interstitialAd.b call, including
        // the calls in onBackPressed.
        adRequest = new d.a_2().a();

        interstitialAd.b(adRequest);
        // The callback's b() calls interstitialAd.b(adRequest) again with the same request object.
        interstitialAd.c(new b.d.b.b.a.b_2(){
            @Override
            public void b() {
                interstitialAd.b(adRequest);

            }

        });
        TitleListAdapter adapter = new TitleListAdapter(this, menuItems);
        listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter);
        // listening to single list item on click
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // position follows the order of menuItems: 0 opens Azab and 6 opens MP3. A
                // position with no case starts nothing.
                Intent i;
                // selected item
                   switch (position) {
                    case 0:
                         i = new Intent(MainActivity.this, Azab.class);
                        startActivity(i);
                        break;
                    case 1:
                        i = new Intent(MainActivity.this, Barzanji.class);
                        startActivity(i);
                        break;

                    case 2:
                        i = new Intent(MainActivity.this, Diba.class);
                        startActivity(i);
                        break;

                    case 3:
                        i = new Intent(MainActivity.this, Lami.class);
                        startActivity(i);
                        break;

                    case 4:
                        i = new Intent(MainActivity.this, Simtudduror.class);
                        startActivity(i);
                        break;

                    case 5:
                        i = new Intent(MainActivity.this, Burdah.class);
                        startActivity(i);
                        break;

                    case 6:
                        i = new Intent(MainActivity.this, MP3.class);
                        startActivity(i);
                        break;

                }

        }
    });

    }
    /**
     * ExitActivity is started and this screen finished before the ad attempt. When
     * interstitialAd.a() is true, b(adRequest) and then f() are called. Otherwise b(adRequest) is
     * still called, and the MAX ad is shown only if isReady(). Unlike Simtudduror2, no counter
     * gates this, so every back press makes the attempt.
     */
    public void onBackPressed() {
        Intent i = new Intent(this, ExitActivity.class);
        startActivity(i);
        finish();
        if (interstitialAd.a()) {
            interstitialAd.b(adRequest);
            interstitialAd.f();
        } else {
            interstitialAd.b(adRequest);
            if ( maxInterstitialAd.isReady() )
            {
                maxInterstitialAd.showAd();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending ad reloads end with the screen.
        handler.removeCallbacksAndMessages(null);
        // handler is cleared before this call, so no delayed loadAd from onAdLoadFailed can run
        // against the destroyed MAX ad.
        maxInterstitialAd.destroy();
        adView.destroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }

    /**
     * Handles four menu ids from activity_main. They open the privacy link from R.string.privacy,
     * open a developer store page built from R.string.dev, share this package's store link as
     * plain text, or open that store page for rating.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        Uri uri;
        int id = item.getItemId();
        if(id == R.id.action_info){
            uri = Uri.parse(getString(R.string.privacy));
            intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            return true;
        }
        else if(id == R.id.menu_more){
            uri = Uri.parse("https://play.google.com/store/apps/developer?id="
                    + getString(R.string.dev));
            intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            return true;
        }
        else if (id == R.id.menu_share) {
            // The share branch has no return, so once the chooser starts, control reaches the
            // super call at the end. Only the chooser passed to startActivity is shown.
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "http://play.google.com/store/apps/details?id="
                            + getPackageName());
            Intent.createChooser(intent, "Share via");
            startActivity(Intent.createChooser(intent, "Share using"));

        }
        else if (id == R.id.menu_rate) {
            uri = Uri.parse("http://play.google.com/store/apps/details?id="
                    + getPackageName());
            intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A success resets retryCount, so the next chain of failures starts again at a 2 second delay.
     */
    @Override
    public void onAdLoaded(final MaxAd maxAd)
    {
        // Reset retry attempt
        retryCount = 0;
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {}

    /**
     * Reloading here lets isReady() be true again at the next back press.
     */
    @Override
    public void onAdHidden(final MaxAd maxAd)
    {
        // Interstitial ad is hidden. Pre-load the next ad
        maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)

        retryCount++;
        // Worked values: retryCount 1 gives 2^1 = 2 s = 2000 ms, and 3 gives 8 s. From 7 on,
        // min(6, retryCount) is 6, so the delay stays at 2^6 = 64 s = 64000 ms.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryCount ) ) );

        // handler was made with this screen on the main thread, so the retry runs there, and
        // onDestroy cancels it.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                maxInterstitialAd.loadAd();
            }
        }, delayMillis );
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
    {
        // Interstitial ad failed to display, load the next ad
        maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdExpanded(final MaxAd ad) {}

    @Override
    public void onAdCollapsed(final MaxAd ad) {}


}
