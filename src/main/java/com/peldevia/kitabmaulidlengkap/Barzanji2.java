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
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import maulid.app.common.AdCounter;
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

/**
 * Shows one page at a time: pageUrls[pageIndex] in webView and verseTitles[pageIndex] in txthal.
 * Next and Prev wrap around at both ends. Each tap and each Back press adds to the static
 * AdCounter.count, and after five of them an interstitial may be shown.
 */
public class Barzanji2 extends j implements MaxAdListener, MaxAdViewAdListener {
    public WebView webView;
    public int pageIndex = 0;
    public f adView;
    public i interstitialAd;
    public d adRequest;
    public MaxInterstitialAd maxInterstitial;
    public int failedLoadCount = 0;
    public final Handler handler = new Handler();
    public LinearLayout adContainer;
    public LinearLayout adContainer2;

    /**
     * pageIndex indexes this array and verseTitles together, so both must stay the same length (19
     * each) and in the same order. The wrap-around arithmetic uses this array's length.
     */
    public String[] pageUrls = {
            "file:///android_asset/white/bar/1.html",
            "file:///android_asset/white/bar/2.html",
            "file:///android_asset/white/bar/3.html",
            "file:///android_asset/white/bar/4.html",
            "file:///android_asset/white/bar/5.html",
            "file:///android_asset/white/bar/6.html",
            "file:///android_asset/white/bar/7.html",
            "file:///android_asset/white/bar/8.html",
            "file:///android_asset/white/bar/9.html",
            "file:///android_asset/white/bar/10.html",
            "file:///android_asset/white/bar/11.html",
            "file:///android_asset/white/bar/12.html",
            "file:///android_asset/white/bar/13.html",
            "file:///android_asset/white/bar/14.html",
            "file:///android_asset/white/bar/15.html",
            "file:///android_asset/white/bar/16.html",
            "file:///android_asset/white/bar/17.html",
            "file:///android_asset/white/bar/18.html",
            "file:///android_asset/white/bar/19.html"
    };

    public static String[] verseTitles = {
            "1. Ya Rabbi Sholli",
            "2. Abtadiul Imla",
            "3. Wa Ba'du Fa'aqulu",
            "4. Walamma Aradallah",
            "5. Walamma Tamma ",
            "6. Wa Baroza",
            "7. Wa Dzoharo",
            "8. Wa Ardo'athu",
            "9. Wa Kana",
            "10. Arba'a Sinin",
            "11. Khamsan Wa Isrin",
            "12. Khamsan Wa Tsala",
            "13. Arbauna Sanah",
            "14. Awwalu Man",
            "15. Tsumma Usriya",
            "16. Tsumma Arodho",
            "17. Wa Marro",
            "18. Sayidal Khaya",
            "19. Doa"

    };

    /**
     * Override onCreate to inflate the layout resource
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main23);

        // Retrieve the label and position passed by the caller
        Bundle extras = getIntent().getExtras();
        // The caller must supply extras. If getExtras() returns null, this line throws.
        String label = extras.getString("label");
        // If "position" is absent, getInt returns 0. The caller must pass 0 to 18, or the array
        // lookups below throw ArrayIndexOutOfBoundsException.
        pageIndex = extras.getInt("position");

        /**
         * Setup the action bar.
         */
        a.b.c.a_2 actionBar = r();

        ((x) actionBar).f(1, 1);

        actionBar.c(true);

        x decorActionBar = (x) actionBar;
        decorActionBar.g.p(R.drawable.ic_launcher);

        decorActionBar.g.setTitle("  Al-Barzanji");

        // Create the adView.

        adContainer = (LinearLayout) findViewById(R.id.adView);
        adContainer2 = (LinearLayout) findViewById(R.id.adView2);

        adView = new f(this);
        adView.setAdSize(b.d.b.b.a.e.g);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        // Load a banner ad request.
        adView.a(new d.a_2().a());

        adView.setAdListener(new MainBannerListener(this));

        // Add the AdView to the view hierarchy.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        adContainer.addView(adView, layoutParams);

        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener()
        {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        } );

        // The listener is set before loadAd so that the first load's success or failure reaches
        // onAdLoaded or onAdLoadFailed in this activity.
        maxInterstitial = new MaxInterstitialAd( "YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", this );
        maxInterstitial.setListener( this );

        // Load the first ad
        maxInterstitial.loadAd();

        // Create the interstitial.
        interstitialAd = new i(this);
        interstitialAd.d("YOUR_INTERSTITIAL_AD_UNIT_ID");

        // Create ad request.
        adRequest = new d.a_2().a();

        // Begin loading your interstitial.
        interstitialAd.b(adRequest);

        // Set the AdListener.
        interstitialAd.c(new b.d.b.b.a.b_2() {
            // When b() fires, a new load starts with the same adRequest, so interstitialAd is not
            // left empty.
            @Override
            public void b()
            {
                interstitialAd.b(adRequest);
            }
        });

        TextView txthal = (TextView) findViewById(R.id.txthal);
        txthal.setText(verseTitles[pageIndex]);

        webView = (WebView) Barzanji2.this.findViewById(R.id.webView);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.loadUrl(pageUrls[pageIndex]);

        /**
         * Setup the Button object and create an OnClick listener
         * object for that Button object.
         */
        Button btnNextButton = (Button) findViewById(R.id.BtnNext);
        // Each button loads its own Animation instance, so the two animations run independently.
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.zoomin);
        btnNextButton.setAnimation(myAnim);
        btnNextButton.startAnimation(myAnim);

        // Next and Prev share one listener, which tells them apart by view id.
        btnNextButton.setOnClickListener(navClickListener);

        Button btnPrevButton = (Button) findViewById(R.id.BtnPrev);
        Animation myAnim1 = AnimationUtils.loadAnimation(this, R.anim.zoomin);
        btnPrevButton.setAnimation(myAnim1);
        btnPrevButton.startAnimation(myAnim1);

        btnPrevButton.setOnClickListener(navClickListener);

    }

    /**
     * Create an OnClick listener
     */
    /**
     * Call the appropriate methods based on which button was clicked
     */

    public View.OnClickListener navClickListener = new View.OnClickListener() {
        // The count crosses screens because it is static. interstitialAd gets the first chance to
        // show. maxInterstitial is tried only when interstitialAd.a() is false. The count returns
        // to 0 only when one of the two shows. Until then, every later tap re-enters this block.
        public void onClick(View v) {

            AdCounter.count++;
            if (AdCounter.count >=5) {
                if (interstitialAd.a()){
                    interstitialAd.b(adRequest);
                    AdCounter.count = 0;
                    interstitialAd.f();
                }else {
                    // Begin loading your interstitial.
                    interstitialAd.b(adRequest);

                    //Max Interstitial
                    if (AdCounter.count >=5&&maxInterstitial.isReady()) {
                        AdCounter.count = 0;
                        maxInterstitial.showAd();
                    }
                }
            }
            /**
             * The button pressed determines whether the next or previous page is displayed
             */
            switch (v.getId()) {
                case R.id.BtnNext:
                    // Pre-increment, then wrap. For example, from 18: 19 % 19 = 0, which goes back
                    // to the first page.
                    pageIndex = ++pageIndex % pageUrls.length;
                    /**
                     * Based on the resource ids of the buttons, load one of the
                     * HTML files (that we've placed in the assets folder) into
                     * the WebView
                     */
                    webView = (WebView) Barzanji2.this
                            .findViewById(R.id.webView);
                    webView.getSettings().setBuiltInZoomControls(true);
                    webView.getSettings().setDisplayZoomControls(false);
                    // The page and its title are always updated together, so they stay aligned.
                    webView.loadUrl(pageUrls[pageIndex]);

                    TextView txthal2 = (TextView) findViewById(R.id.txthal);
                    txthal2.setText(verseTitles[pageIndex]);
                    break;
                case R.id.BtnPrev:
                    // Java's % keeps the sign of the dividend, so the length is added first to
                    // keep the index non-negative. For example, from 0: (-1 + 19) % 19 = 18, the
                    // last page.
                    pageIndex = (--pageIndex + pageUrls.length) % pageUrls.length;
                    /**
                     * Based on the resource ids of the buttons, load one of the
                     * HTML files (that we've placed in the assets folder) into
                     * the WebView
                     */
                    webView = (WebView) Barzanji2.this
                            .findViewById(R.id.webView);
                    webView.getSettings().setBuiltInZoomControls(true);
                    webView.getSettings().setDisplayZoomControls(false);
                    webView.loadUrl(pageUrls[pageIndex]);

                    TextView txthal3 = (TextView) findViewById(R.id.txthal);
                    txthal3.setText(verseTitles[pageIndex]);
                    break;

            }
        }

    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending ad reloads end with the screen.
        handler.removeCallbacksAndMessages(null);
        maxInterstitial.destroy();
        adView.destroy();

    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        // Reset retry attempt
        failedLoadCount = 0;
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {

    }

    @Override
    public void onAdClicked(final MaxAd ad) {

    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        // Interstitial Ad is hidden. Pre-load the next ad
        maxInterstitial.loadAd();
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {

        // Interstitial ad failed to load
        // Retry with exponentially higher delays up to a maximum delay of 64 seconds
        failedLoadCount++;
        // Delay = 2^min(6, failedLoadCount) seconds. The first failure gives 2 s (2000 ms) and the
        // third gives 8 s. The sixth and every later one give 64 s (64000 ms).
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, failedLoadCount ) ) );

        // handler was made with this screen on the main thread, so the retry runs there, and
        // onDestroy cancels it.
        handler.postDelayed( new Runnable()
        {
            @Override
            public void run()
            {
                maxInterstitial.loadAd();
            }
        }, delayMillis );
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // Interstitial ad failed to display. Load the next ad.
        maxInterstitial.loadAd();
    }

    @Override
    public void onAdExpanded(final MaxAd ad) { }

    @Override
    public void onAdCollapsed(final MaxAd ad) { }


    @Override
    public void onBackPressed() {
        // Back counts toward the same AdCounter threshold as the page buttons.
        this.finish();
        AdCounter.count++;
        if (AdCounter.count >=5) {
            if (interstitialAd.a()){
                interstitialAd.b(adRequest);
                AdCounter.count = 0;
                interstitialAd.f();
            }else {
                // Begin loading your interstitial.
                interstitialAd.b(adRequest);

                //Max Interstitial
                if (AdCounter.count >=5&&maxInterstitial.isReady()) {
                    AdCounter.count = 0;
                    maxInterstitial.showAd();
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
        // info, rate and more each build a view intent and fall through to startActivity below.
        // share starts its own chooser and returns early.
        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.action_info:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy)));
                break;

            case R.id.menu_rate:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                break;

            case R.id.menu_more:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.dev)));
                break;

            case R.id.menu_share:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                Intent.createChooser(sharingIntent, "Share via");
                startActivity(Intent.createChooser(sharingIntent, "Share using"));

                // share returns the superclass result instead of true and never reaches the
                // startActivity below.
                return super.onOptionsItemSelected(item);

            default:
                return super.onOptionsItemSelected(item);
        }

        // Only the three cases that break reach this line, and each of them assigns intent,
        // so it is non-null here.
        startActivity(intent);


        return true;
    }


}
