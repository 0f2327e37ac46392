/*
 * Shows one Simtudduror section: a label and the matching local HTML page in a WebView. Previous
 * and next buttons wrap around the eighteen pages, and the starting page comes from the "position"
 * extra set by Simtudduror. Every navigation click and back press raises the static
 * AdCounter.count. Once it reaches 5, the screen tries interstitialAd and then the MAX
 * interstitial, resetting the count only on the branch that calls f() or showAd(). The MAX
 * callbacks reload that ad with backed-off retries, and onDestroy cancels the retries and releases
 * the ads.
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

public class Simtudduror2 extends j implements MaxAdListener, MaxAdViewAdListener {
    /**
     * Index into pageUrls and labels. The wraparound arithmetic in navigationListener keeps it
     * within 0..17.
     */
    public int currentIndex = 0;
    public f adView;
    public MaxInterstitialAd maxInterstitialAd;
    /**
     * Counts consecutive failed MAX loads since the last success. It is the exponent of the next
     * retry delay, capped at 6.
     */
    public int       retryCount;
    public final Handler handler = new Handler();
    public LinearLayout adContainer;
    public LinearLayout adContainer2;
    public i interstitialAd;
    public d adRequest;
    public WebView webView;
    /**
     * Eighteen asset pages. pageUrls[k] and labels[k] describe the same section, so both arrays
     * need the same length and order.
     */
    public String[] pageUrls = {"file:///android_asset/white/sim/1.html",
            "file:///android_asset/white/sim/2.html","file:///android_asset/white/sim/3.html", "file:///android_asset/white/sim/4.html",
            "file:///android_asset/white/sim/5.html","file:///android_asset/white/sim/6.html", "file:///android_asset/white/sim/7.html","file:///android_asset/white/sim/8.html",
            "file:///android_asset/white/sim/9.html","file:///android_asset/white/sim/10.html", "file:///android_asset/white/sim/11.html",
            "file:///android_asset/white/sim/12.html","file:///android_asset/white/sim/13.html", "file:///android_asset/white/sim/14.html","file:///android_asset/white/sim/15.html",
            "file:///android_asset/white/sim/16.html","file:///android_asset/white/sim/17.html", "file:///android_asset/white/sim/18.html"
    };
    /**
     * Static, so all instances share it. The entry at currentIndex is shown in txthal when the
     * screen opens and after each page change.
     */
    public static String[] labels = new String[] {
            "1. Innafatahna", "2. Ya Rabbi Sholli",
            "3. Alhamdulillahi", "4. Tajallal Haqqu",
            "5. Wa Ashadu", "6. Amma Ba'du",
            "7. Wa Qad Aana", "8. Wa Mundzu",
            "9. Fahiina Qoruba","10. Mahalul Qiyam",
            "11. Wahiina Baraza","12. Tsumma Innahu Shallallah",
            "13. Fanasa'a","14. Tsumma Innahu Bakdama",
            "15. Waminasyarofi","16. Wa Khaitsu Tasarrofatil",
            "17. Wa Laqodittasofa","18. Doa",
    };
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main23);
        // Expects the extras set by Simtudduror. "position" indexes labels and pageUrls directly,
        // so it must be 0..17. If the key is absent, getInt returns 0 and the first page opens.
        Bundle extras = getIntent().getExtras();
        String label = extras.getString("label");

        currentIndex = extras.getInt("position");
        a.b.c.a_2 ab = r();
        ((x)ab).f(1, 1);
        ab.c(true);
        x toolbar = (x) ab;
        toolbar.g.p(R.drawable.ic_launcher);
        toolbar.g.setTitle("  Simtudduror");

        adContainer = (LinearLayout)findViewById(R.id.adView);
        adContainer2 = (LinearLayout)findViewById(R.id.adView2);
        adView=new f(this);

        adView.setAdSize(b.d.b.b.a.e.g);

        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        AdHelper.configure(adView);
        adView.setAdListener(new MainBannerListener(Simtudduror2.this));
        LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        adContainer.addView(adView,adParams);
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized
            }
        } );

        // Created and loaded each time this screen opens. This activity is its listener, so the
        // callbacks below refill it after it is shown or fails.
        maxInterstitialAd = new MaxInterstitialAd( "YOUR_MAX_AD_UNIT_ID", this );
        maxInterstitialAd.setListener(this);

        // Load the first ad
        maxInterstitialAd.loadAd();
        interstitialAd = new i(this);
        interstitialAd.d("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // The single adRequest is reused by every later interstitialAd.b call in this class.
        adRequest = new d.a_2().a();

        interstitialAd.b(adRequest);
        // The callback's b() calls interstitialAd.b(adRequest) again with the same request.
        interstitialAd.c(new b.d.b.b.a.b_2() {
            @Override
            public void b() {
                interstitialAd.b(adRequest);

            }
        });
        TextView selectedItemTV = (TextView)findViewById(R.id.txthal);
        selectedItemTV.setText(labels[currentIndex]);

        webView = (WebView) findViewById(R.id.webView);
        // Built-in zoom is on but the on-screen controls are hidden, so zooming works by pinch
        // gesture without zoom buttons.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.loadUrl(pageUrls[currentIndex]);
        // Both buttons get the zoomin animation and share navigationListener, which tells them
        // apart by view id.
        Button btn = (Button) findViewById(R.id.BtnNext);
        Animation animation1=AnimationUtils.loadAnimation(this,R.anim.zoomin);
        btn.setAnimation(animation1);
        btn.startAnimation(animation1);
        btn.setOnClickListener(navigationListener);

        Button btnPrev = (Button) findViewById(R.id.BtnPrev);
        Animation animation2=AnimationUtils.loadAnimation(this,R.anim.zoomin);
        btnPrev.setAnimation(animation2);
        btnPrev.startAnimation(animation2);
        btnPrev.setOnClickListener(navigationListener);





    }
    /**
     * Shared click handler for BtnPrev and BtnNext. The ad check runs first on every click, and
     * the page then changes whether or not an ad was shown.
     */
    public View.OnClickListener navigationListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // AdCounter.count is static, so its value carries across openings of this screen and
            // across back presses. Clicks 1 to 4 only count; from the fifth on, each click tries
            // an ad until one branch resets the count.
            AdCounter.count++;
            if (AdCounter.count >= 5) {
            if (interstitialAd.a())
            {
                interstitialAd.b(adRequest);
                AdCounter.count = 0;
                interstitialAd.f();

            }
                else {
                // When interstitialAd.a() is false, b(adRequest) is still called, and the MAX ad
                // is shown only if isReady(). If it is not ready, the count stays at 5 or more and
                // the next click tries again.
                interstitialAd.b(adRequest);

                if (AdCounter.count >= 5) {
                    if ( maxInterstitialAd.isReady() )
                    {
                        AdCounter.count = 0;
                        maxInterstitialAd.showAd();
                    }
                }
                }
            }


            TextView selectedItemTV;
            switch (v.getId()) {

                case R.id.BtnPrev:
                    currentIndex--;
                    // Adding the length before the modulo keeps the result non-negative. From 0,
                    // -1 + 18 = 17, so Prev on the first page goes to the last.
                    currentIndex = (currentIndex + pageUrls.length) % pageUrls.length;
                    webView = (WebView) findViewById(R.id.webView);
                    webView.getSettings().setBuiltInZoomControls(true);
                    webView.getSettings().setDisplayZoomControls(false);
                    webView.loadUrl(pageUrls[currentIndex]);
                    selectedItemTV = (TextView)findViewById(R.id.txthal);
                    selectedItemTV.setText(labels[currentIndex]);
                    break;
                case R.id.BtnNext:
                    currentIndex++;
                    // From 17, 18 % 18 = 0, so Next on the last page returns to the first.
                    currentIndex = (currentIndex) % pageUrls.length;
                    webView = (WebView) findViewById(R.id.webView);
                    webView.getSettings().setBuiltInZoomControls(true);
                    webView.getSettings().setDisplayZoomControls(false);
                    webView.loadUrl(pageUrls[currentIndex]);
                    selectedItemTV = (TextView)findViewById(R.id.txthal);
                    selectedItemTV.setText(labels[currentIndex]);
                    break;
                // Any other view id changes no page, but the ad counting above has already run.
                default:
                    break;
            }
        }
    };

    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main, menu);
        a.i.b.f.Z( menu, true );
        return true;
    } // End of onCreateOptionsMenu



    /**
     * finish() comes first, then the same counting and ad attempt as a navigation click, so a back
     * press also moves AdCounter.count toward 5.
     */
    @Override
    public void onBackPressed(){

        finish();
        AdCounter.count++;
        if (AdCounter.count >= 5) {

                if (interstitialAd.a()) {
                    interstitialAd.b(adRequest);
                    AdCounter.count = 0;
                    interstitialAd.f();
                } else {
                    interstitialAd.b(adRequest);
                    if (AdCounter.count >= 5) {
                        if (maxInterstitialAd.isReady()) {
                            AdCounter.count = 0;
                            maxInterstitialAd.showAd();
                        }
                    }
                }

        }

    }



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
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id="
                            + getPackageName());
            Intent.createChooser(intent, "Share via");
            startActivity(Intent.createChooser(intent, "Share using"));

        }
        else if (id == R.id.menu_rate) {
            uri = Uri.parse("https://play.google.com/store/apps/details?id="
                    + getPackageName());
            intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            return true;

        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onDestroy() {
        // Only this screen's handler, MAX ad and adView are cleaned up. AdCounter.count keeps its
        // value for the next opening.
        super.onDestroy();
        // Pending ad reloads end with the screen.
        handler.removeCallbacksAndMessages(null);
        maxInterstitialAd.destroy();
        adView.destroy();

    }

    /**
     * A success resets retryCount, so the next failure waits only 2 s before retrying.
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
     * This reload is what lets isReady() be true at the next click that reaches the threshold.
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
        // Worked values: retryCount 2 gives 2^2 = 4 s = 4000 ms, and 6 gives 64 s. Higher counts
        // stay at 64 s because of the min with 6.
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
