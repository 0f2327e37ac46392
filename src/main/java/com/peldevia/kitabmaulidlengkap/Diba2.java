/*
 * Shows one page of a 28-page reader in a WebView, starting at the "position" extra and moving
 * forward or back with wrap-around, while keeping the title TextView in step with pageUrls. Both
 * navigation buttons and the back key add to one shared counter, AdCounter.count. On every fifth
 * such action the code calls the interstitialAd object's a(); when that returns false it falls
 * back to the AppLovin MAX interstitial if that one is ready. The activity is its own MAX
 * listener: a failed load schedules a reload on handler with a growing delay, and a hidden or
 * failed display reloads at once. onDestroy clears pending reloads before destroying the MAX
 * interstitial and the banner.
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

import maulid.app.common.AdCounter;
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

public class Diba2 extends j implements MaxAdListener, MaxAdViewAdListener {
    public d adRequest;
    public f adView;
    public i interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    /**
     * Counts MAX load failures in a row since the last successful load; onAdLoadFailed uses it for
     * the backoff delay and onAdLoaded resets it to zero.
     */
    public int retryCount;
    /**
     * Created with no Looper argument while the activity is constructed, so delayed reloads run on
     * that thread; onDestroy removes everything posted to it.
     */
    public final Handler handler = new Handler();

    public LinearLayout adContainer, adContainer2;
    public WebView webView;
    /**
     * Index into both pageUrls and titles; each page change reads both arrays with this index, so
     * the two must keep the same length and order.
     */
    public int pageIndex = 0;
    /**
     * Asset pages in reading order; the array's length is the modulus for wrap-around navigation
     * in both directions.
     */
    public String[] pageUrls = {
            "file:///android_asset/white/dib/1.html", "file:///android_asset/white/dib/2.html", "file:///android_asset/white/dib/3.html",
            "file:///android_asset/white/dib/4.html", "file:///android_asset/white/dib/5.html", "file:///android_asset/white/dib/6.html",
            "file:///android_asset/white/dib/7.html", "file:///android_asset/white/dib/8.html", "file:///android_asset/white/dib/9.html",
            "file:///android_asset/white/dib/10.html", "file:///android_asset/white/dib/11.html", "file:///android_asset/white/dib/12.html",
            "file:///android_asset/white/dib/13.html", "file:///android_asset/white/dib/14.html", "file:///android_asset/white/dib/15.html",
            "file:///android_asset/white/dib/16.html", "file:///android_asset/white/dib/17.html", "file:///android_asset/white/dib/18.html",
            "file:///android_asset/white/dib/19.html", "file:///android_asset/white/dib/20.html", "file:///android_asset/white/dib/21.html",
            "file:///android_asset/white/dib/22.html", "file:///android_asset/white/dib/23.html", "file:///android_asset/white/dib/24.html",
            "file:///android_asset/white/dib/25.html", "file:///android_asset/white/dib/26.html", "file:///android_asset/white/dib/27.html",
            "file:///android_asset/white/dib/28.html"
    };
    /**
     * Static, so all instances share it; entry n is the title shown while pageUrls[n] is loaded.
     */
    public static String[] titles = new String[]{
            "1. Yaa Rabbi Sholli",
            "2. Yaa Rasulallah",
            "3. Inna Fatahna",
            "4. Alhamdulillahil Qowiyyil Ghalib",
            "5. Qiila Huwa Adam",
            "6. Yub`atsu Mintihaamah",
            "7. Tsumma Arudduhu Minal 'Arsyi",
            "8. Sholatullahi Maa Laahat Kawaakib",
            "9. Fasubhana Man Khassahu",
            "10. Awwalu Maa Nastaftihu",
            "11. Al Haditsul Awwal",
            "12. Al Haditsus Tsaani",
            "13. Fa Yaquulul Haqqu Wa `Izzatii",
            "14. Ahdhiruu Quluubakum",
            "15. FaHtazzal `Arsyu",
            "16. Mahaalul Qiyaam",
            "17. Wawulida Shollallahu `Alaihi Wasallama",
            "18. Qiila Man Yakfulu",
            "19. Tsumma a`Rodho `Anhu",
            "20. Fa Bainamal Habiibu",
            "21. Faqoolatil Malaaikatu",
            "22. Fa Bainal Habiibu",
            "23. Falamma Roats'hu Haliimatu",
            "24. Ahsanan Nasi Khuluqan Wa Khalqa",
            "25. Wa Qiila li Ba`dhi Him",
            "26. Wa Maa `Asaa an Yaquula",
            "27. Yaa Badratim",
            "28. Doa"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main23);

        // getExtras() is used with no null check, so the launching intent must carry extras, and
        // position must lie in 0 to 27 or the titles and pageUrls lookups below throw.
        Bundle extras = getIntent().getExtras();
        String label = extras.getString("label");
        pageIndex = extras.getInt("position");

        a.b.c.a_2 actionBar = r();
        ((x) actionBar).f(1, 1);
        actionBar.c(true);
        x toolbar = (x) actionBar;
        toolbar.g.p(R.drawable.ic_launcher);
        toolbar.g.setTitle("  Ad-Diba‘iy");//ganti judul

        adContainer = (LinearLayout) findViewById(R.id.adView);
        adContainer2 = (LinearLayout) findViewById(R.id.adView2);

// Load the adViewAdmob object into the LinearLayout
        adView = new f(this);
        adView.setAdSize(b.d.b.b.a.e.g);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
// Load the banner
        AdHelper.configure(adView);
        adView.setAdListener(new MainBannerListener(this));

        // The banner spans the container's full width and takes only the height it needs.
        LinearLayout.LayoutParams adParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

        adContainer.addView(adView, adParams);

// AppLovin MAX mediation
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // The initialization callback is empty, so nothing waits for SDK setup; the MAX
        // interstitial below is created and loaded immediately.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
            }
        });

        // Passing this activity as listener routes the MAX callbacks at the end of the class;
        // loadAd starts the first fetch now so an ad can be ready by the fifth navigation.
        maxInterstitialAd = new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", this);
        maxInterstitialAd.setListener(this);
        maxInterstitialAd.loadAd();

// Create the InterstitialAd and set the adUnitId.
        interstitialAd = new i(this);
        interstitialAd.d("YOUR_INTERSTITIAL_AD_UNIT_ID");


// Create ad request.
        adRequest = new d.a_2().a();
        interstitialAd.b(adRequest);

// Request a new interstitial from the listener callback.
        interstitialAd.c(new b.d.b.b.a.b_2() {
            @Override
            public void b() {
                interstitialAd.b(adRequest);
            }
        });

        TextView titleView = (TextView) findViewById(R.id.txthal);
        titleView.setText(titles[pageIndex]);

        webView = (WebView) findViewById(R.id.webView);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden; each page change
        // applies the same two settings again.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.loadUrl(pageUrls[pageIndex]);
        Button next = (Button) findViewById(R.id.BtnNext);
        // Each button gets its own Animation loaded from the same zoomin resource, so the two
        // animations run independently.
        Animation myanim = AnimationUtils.loadAnimation(this, R.anim.zoomin);
        next.setAnimation(myanim);
        next.startAnimation(myanim);
        // Both buttons share navClickListener, which tells them apart by view id.
        next.setOnClickListener(navClickListener);

        Button previous = (Button) findViewById(R.id.BtnPrev);
        Animation myanim2 = AnimationUtils.loadAnimation(this, R.anim.zoomin);
        previous.setAnimation(myanim2);
        previous.startAnimation(myanim2);
        previous.setOnClickListener(navClickListener);
    }

    /**
     * Every click counts toward the ad threshold before the page changes, so the ad attempt and
     * the navigation happen on the same click.
     */
    public View.OnClickListener navClickListener = new View.OnClickListener() {
        public void onClick(View v) {
// Show the ad when button is clicked.
            AdCounter.count++;
            // Example: with count at 4, this click makes it 5. If a() returns true, count resets
            // to 0 and f() follows b(adRequest). Otherwise MAX shows and resets count only if
            // isReady(). If neither shows, count keeps rising and every later click tries again.
            if (AdCounter.count >= 5) {
                if (interstitialAd.a()) {
                    interstitialAd.b(adRequest);
                    AdCounter.count = 0;
                    interstitialAd.f();
                } else {
                    interstitialAd.b(adRequest);
                    if (AdCounter.count >= 5 && maxInterstitialAd.isReady()) {
                        AdCounter.count = 0;
                        maxInterstitialAd.showAd();
                    }
                }
            }

            switch (v.getId()) {
                case R.id.BtnNext:
                    // Pre-increment then modulo wraps past the end: from 27, ++ gives 28, and 28 %
                    // 28 is 0, the first page.
                    pageIndex = ++pageIndex % pageUrls.length;
                    webView = (WebView) findViewById(R.id.webView);
                    webView.getSettings().setBuiltInZoomControls(true);
                    webView.getSettings().setDisplayZoomControls(false);
                    webView.loadUrl(pageUrls[pageIndex]);
                    TextView txtNext = (TextView) findViewById(R.id.txthal);
                    txtNext.setText(titles[pageIndex]);
                    break;
                case R.id.BtnPrev:
                    // Adding the length before the modulo keeps the index non-negative, because
                    // Java's % takes the sign of the left operand: from 0, -- gives -1, and (-1 +
                    // 28) % 28 is 27, the last page.
                    pageIndex = (--pageIndex + pageUrls.length) % pageUrls.length;
                    webView = (WebView) findViewById(R.id.webView);
                    webView.getSettings().setBuiltInZoomControls(true);
                    webView.getSettings().setDisplayZoomControls(false);
                    webView.loadUrl(pageUrls[pageIndex]);
                    TextView txtNext1 = (TextView) findViewById(R.id.txthal);
                    txtNext1.setText(titles[pageIndex]);
                    break;
            }
        }
    };


    @Override
    public void onBackPressed() {
        // finish() only marks the activity to close, so the ad check below still runs; back
        // presses add to the same AdCounter.count as the page buttons.
        finish();
        AdCounter.count++;
        if (AdCounter.count >= 5) {
            if (interstitialAd.a()) {
                interstitialAd.b(adRequest);
                AdCounter.count = 0;
                interstitialAd.f();
            } else {
                interstitialAd.b(adRequest);
                if (AdCounter.count >= 5 && maxInterstitialAd.isReady()) {
                    AdCounter.count = 0;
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item starts an external intent and returns true, except share, which shows
        // a chooser with a plain-text store link and then, like any unmatched id, falls through to
        // the superclass.
        int id = item.getItemId();

//noinspection SimplifiableIfStatement
        Intent intent;
        if (id == R.id.action_info) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy)));
            startActivity(intent);
            return true;
        } else if (id == R.id.menu_more) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id="
                    + getString(R.string.dev)));
            startActivity(intent);
            return true;
        } else if (id == R.id.menu_rate) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                    + getPackageName()));
            startActivity(intent);
            return true;
        } else if (id == R.id.menu_share) {

            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="
                    + getPackageName());
            Intent.createChooser(send, "Share via");
            startActivity(Intent.createChooser(send, "Share using"));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending ad reloads end with the screen.
        handler.removeCallbacksAndMessages(null);
        // Callbacks are cleared before this call, so no queued loadAd runs against the destroyed
        // interstitial.
        maxInterstitialAd.destroy();
        adView.destroy();
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        // A successful load resets the backoff, so the next failure again waits 2 seconds.
        retryCount = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        retryCount++;
        // The delay doubles with each failure in a row and is capped at 2^6: retryCount 1 gives 2
        // s, 3 gives 8 s, and 6 or more gives 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                maxInterstitialAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // A failed display reloads straight away and leaves retryCount unchanged.
        maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {}

    @Override
    public void onAdClicked(final MaxAd ad) {}

    @Override
    public void onAdHidden(final MaxAd ad) {
        // Once a shown interstitial is dismissed, a fresh one is loaded so it can be ready for the
        // next fifth action.
        maxInterstitialAd.loadAd();
    }

    /**
     * These two callbacks come from MaxAdViewAdListener and do nothing, since this class creates
     * no MAX ad view.
     */
    @Override
    public void onAdExpanded(final MaxAd ad) {}

    @Override
    public void onAdCollapsed(final MaxAd ad) {}
}
