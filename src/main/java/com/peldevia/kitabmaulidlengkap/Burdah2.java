/*
 * Shows one of ten bundled HTML pages of the Qasidah Burdah in a WebView, starting at the page
 * index from the launching intent, and lets two buttons step forward or back through the pages in
 * a loop. At creation a banner is added and two interstitial objects are prepared. Each navigation
 * tap and the back press raise the static AdCounter.count, and once it reaches five an
 * interstitial is tried and the counter is reset. The AppLovin interstitial loads again after it
 * is hidden, after it fails to display, or after it fails to load, the last after a growing delay
 * posted on the handler that onDestroy clears.
 */
package com.peldevia.kitabmaulidlengkap;

import a.b.c.a_2;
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
import b.d.b.b.a.b_2;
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
 * Registers itself as the AppLovin listener, so the callback methods below drive the reloading of
 * maxInterstitial.
 */
public class Burdah2 extends j implements MaxAdListener, MaxAdViewAdListener {
    public d adRequest;
    public f adView;
    public LinearLayout adViewContainer;
    public LinearLayout adViewContainer2;
    public i interstitialAd;
    public MaxInterstitialAd maxInterstitial;
    /**
     * Counts consecutive load failures of maxInterstitial, sets the retry delay, and goes back to
     * zero on a successful load.
     */
    public int retryCount;
    /**
     * Runs the delayed interstitial reloads; onDestroy clears its queue.
     */
    public final Handler handler = new Handler();
    /**
     * Index into both pageUrls and chapterNames; navigation wraps with modulo, so it stays within
     * 0..9 once set.
     */
    public int pageIndex = 0;
    /**
     * Parallel to chapterNames: entry k is the page whose title is chapterNames[k], so both arrays
     * must keep the same length.
     */
    public String[] pageUrls = new String[]{"file:///android_asset/white/bur/1.html",
            "file:///android_asset/white/bur/2.html", "file:///android_asset/white/bur/3.html",
            "file:///android_asset/white/bur/4.html", "file:///android_asset/white/bur/5.html",
            "file:///android_asset/white/bur/6.html", "file:///android_asset/white/bur/7.html",
            "file:///android_asset/white/bur/8.html", "file:///android_asset/white/bur/9.html",
            "file:///android_asset/white/bur/10.html"};
    public static String[] chapterNames = new String[]{"Al-Fashlul Awwal - 1", "Al-Fashlus Tsani - 2", "Al-Fashlus Tsalis - 3",
            "Al-Fashlur Rabi' - 4", "Al-Faslul Khamis - 5", "Al-Faslus Saadis - 6", "Al-Fashlus Sab'ah - 7",
            "Al-Fashlus Tsaamin - 8", "Al-Fashlut Taasik - 9", "Al-Fashlul Aasir - 10"};
    public WebView webView;

    /**
     * Shared by the Next and Prev buttons; it runs the ad gate first, then picks the direction
     * from the clicked view's id.
     */
    public View.OnClickListener navClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            TextView titleView;
            // An interstitial is offered once every five navigation actions
            AdCounter.count++;
            // With the counter at 4, the fifth tap makes it 5 and enters here; if no ad is shown
            // the counter stays at five or more, so every later tap tries again.
            if (AdCounter.count >= 5) {
                if (Burdah2.this.interstitialAd.a()) {
                    Burdah2.this.interstitialAd.b(Burdah2.this.adRequest);
                    AdCounter.count = 0;
                    Burdah2.this.interstitialAd.f();
                } else {
                    // Otherwise the AppLovin interstitial is used if it is ready; the counter
                    // resets only when an ad is actually shown.
                    Burdah2.this.interstitialAd.b(Burdah2.this.adRequest);
                    if (AdCounter.count >= 5 && Burdah2.this.maxInterstitial.isReady()) {
                        AdCounter.count = 0;
                        Burdah2.this.maxInterstitial.showAd();
                    }
                }
            }
            switch (v.getId()) {
                case R.id.BtnNext:
                    // Next from the last page wraps: (9 + 1) % 10 = 0.
                    Burdah2.this.pageIndex = (Burdah2.this.pageIndex + 1) % Burdah2.this.pageUrls.length;
                    // The WebView is looked up again and its zoom settings are applied again on
                    // every step, the same way as in onCreate.
                    Burdah2.this.webView = (WebView) Burdah2.this.findViewById(R.id.webView);
                    Burdah2.this.webView.getSettings().setBuiltInZoomControls(true);
                    Burdah2.this.webView.getSettings().setDisplayZoomControls(false);
                    Burdah2.this.webView.loadUrl(Burdah2.this.pageUrls[Burdah2.this.pageIndex]);
                    titleView = (TextView) Burdah2.this.findViewById(R.id.txthal);
                    titleView.setText(Burdah2.chapterNames[Burdah2.this.pageIndex]);
                    break;
                case R.id.BtnPrev:
                    // Adding the length before the modulo keeps the index non-negative, because
                    // Java's % keeps the sign of the dividend: from page 0, (0 - 1 + 10) % 10 = 9,
                    // whereas (0 - 1) % 10 would give -1.
                    Burdah2.this.pageIndex = ((Burdah2.this.pageIndex - 1) + Burdah2.this.pageUrls.length) % Burdah2.this.pageUrls.length;
                    Burdah2.this.webView = (WebView) Burdah2.this.findViewById(R.id.webView);
                    Burdah2.this.webView.getSettings().setBuiltInZoomControls(true);
                    Burdah2.this.webView.getSettings().setDisplayZoomControls(false);
                    Burdah2.this.webView.loadUrl(Burdah2.this.pageUrls[Burdah2.this.pageIndex]);
                    TextView textView = (TextView) Burdah2.this.findViewById(R.id.txthal);
                    textView.setText(Burdah2.chapterNames[Burdah2.this.pageIndex]);
                    break;
                // Any other view id leaves the page as it is, though the counter was already
                // raised above.
                default:
                    return;
            }
        }
    };

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main23);
        // The start page comes from the int extra "position"; getInt yields 0 if the key is
        // absent, and getExtras() returns null for an intent with no extras at all.
        this.pageIndex = getIntent().getExtras().getInt("position");
        a_2 actionBar = r();
        x actionBarImpl = (x) actionBar;
        actionBarImpl.f(1, 1);
        actionBar.c(true);
        actionBarImpl.g.p(R.drawable.ic_launcher);
        actionBarImpl.g.setTitle("  Qasidah Burdah");
        this.adViewContainer = (LinearLayout) findViewById(R.id.adView);
        this.adViewContainer2 = (LinearLayout) findViewById(R.id.adView2);
        // The banner is created in code and added to the first container at full width.
        this.adView = new f(this);
        this.adView.setAdSize(e.g);
        this.adView.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
        AdHelper.configure(this.adView);
        this.adView.setAdListener(new MainBannerListener(this));
        this.adViewContainer.addView(this.adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The interstitial is created and its first load requested right after initialization
        // starts, without waiting for the empty completion callback.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
            }
        });
        this.maxInterstitial = new MaxInterstitialAd("YOUR_APPLOVIN_INTERSTITIAL_UNIT_ID", this);
        this.maxInterstitial.setListener(this);
        this.maxInterstitial.loadAd();
        this.interstitialAd = new i(this);
        this.interstitialAd.d("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        // One request object is built here and reused for every later call of b on interstitialAd:
        // here, in the object passed to c, in the click gate and in onBackPressed.
        this.adRequest = new d.a_2().a();
        this.interstitialAd.b(this.adRequest);
        // The b method of the object passed to c calls b on interstitialAd again with the same
        // shared request.
        this.interstitialAd.c(new b_2() {
            public void b() {
                Burdah2.this.interstitialAd.b(Burdah2.this.adRequest);
            }
        });
        ((TextView) findViewById(R.id.txthal)).setText(chapterNames[this.pageIndex]);
        this.webView = (WebView) findViewById(R.id.webView);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.loadUrl(this.pageUrls[this.pageIndex]);
        Button btnNext = (Button) findViewById(R.id.BtnNext);
        // Each button gets its own Animation instance, loaded from the same resource and started
        // at once.
        Animation zoomin = AnimationUtils.loadAnimation(this, R.anim.zoomin);
        btnNext.setAnimation(zoomin);
        btnNext.startAnimation(zoomin);
        btnNext.setOnClickListener(this.navClickListener);
        Button btnPrev = (Button) findViewById(R.id.BtnPrev);
        Animation zoomin2 = AnimationUtils.loadAnimation(this, R.anim.zoomin);
        btnPrev.setAnimation(zoomin2);
        btnPrev.startAnimation(zoomin2);
        btnPrev.setOnClickListener(this.navClickListener);
    }

    public void onDestroy() {
        super.onDestroy();
        // Pending ad reloads end with the screen.
        handler.removeCallbacksAndMessages(null);
        maxInterstitial.destroy();
        adView.destroy();
    }

    public void onAdLoaded(MaxAd ad) {
        // A successful load resets the backoff, so the next failure waits 2 seconds again.
        this.retryCount = 0;
    }

    /**
     * The delay grows with each consecutive failure: 2 s after the first, then 4 s, 8 s, and so
     * on, reaching 64 s at the sixth; it stays at 64 s after that because retryCount keeps rising
     * while the exponent is capped.
     */
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Retry with exponential backoff, capped at 2^6 seconds
        handler.postDelayed(new Runnable() {
            public void run() {
                Burdah2.this.maxInterstitial.loadAd();
            }
        }, TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, ++this.retryCount))));
    }

    public void onAdDisplayed(MaxAd ad) {
    }

    public void onAdHidden(MaxAd ad) {
        // Queues the next ad as soon as this one closes, so one may be ready at the next gate.
        this.maxInterstitial.loadAd();
    }

    public void onAdClicked(MaxAd ad) {
    }

    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A failed display also starts a new load, so the ready check in the gate can pass later.
        this.maxInterstitial.loadAd();
    }

    public void onAdExpanded(MaxAd ad) {
    }

    public void onAdCollapsed(MaxAd ad) {
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main, menu);
        a.i.b.f.Z(menu, true);
        return true;
    }

    /**
     * The more, info and rate items open a URL and return true; the share item starts a chooser
     * and then, like any unknown item, returns the superclass result.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        int id = item.getItemId();
        if (id == R.id.menu_more) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdHelper.newUrlBuilder("https://play.google.com/store/apps/developer?id=").append(getString(R.string.dev)).toString()));
        } else if (id == R.id.action_info) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy)));
        } else if (id == R.id.menu_rate) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdHelper.newUrlBuilder("https://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
        } else {
            if (id == R.id.menu_share) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, AdHelper.newUrlBuilder("https://play.google.com/store/apps/details?id=").append(getPackageName()).toString());
                Intent.createChooser(sendIntent, "Share via");
                // Only this chooser is started; the shared text is the store link for this
                // package.
                startActivity(Intent.createChooser(sendIntent, "Share using"));
            }
            return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    public void onBackPressed() {
        // finish runs first, so the screen closes whatever the gate below does; the gate matches
        // the one in navClickListener but returns early after its first branch.
        finish();
        AdCounter.count++;
        if (AdCounter.count >= 5) {
            if (this.interstitialAd.a()) {
                this.interstitialAd.b(this.adRequest);
                AdCounter.count = 0;
                this.interstitialAd.f();
                return;
            }
            this.interstitialAd.b(this.adRequest);
            if (AdCounter.count >= 5 && this.maxInterstitial.isReady()) {
                AdCounter.count = 0;
                this.maxInterstitial.showAd();
            }
        }
    }
}
