/*
 * Shows one Al-Azab section at a time in a WebView, starting at the "position" extra sent by Azab,
 * and steps through the sections with Next and Prev buttons that wrap around. pageIndex is the
 * cursor into the parallel titles and pages arrays and is read by both onCreate and
 * navigationListener. Every button click and back press adds to the static AdCounter.count, and
 * from the fifth onward first tries interstitialAd, then the AppLovin MAX interstitial. The MAX ad
 * is reloaded from its listener callbacks, with delayed retries on handler that onDestroy cancels.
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

import maulid.app.common.AdCounter;
import maulid.app.common.MainBannerListener;
import app.support.util.helpers.AdHelper;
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

public class Azab2 extends j implements MaxAdListener, MaxAdViewAdListener {
		
		/**
		 * Must stay within 0 to pages.length - 1: onCreate takes it from the caller, and each
		 * later change is wrapped with %.
		 */
		public int pageIndex = 0;
		
		public WebView webView;
		
		/**
		 * Parallel to pages: titles[n] is the header shown while pages[n] is loaded, so both
		 * arrays need the same length and order.
		 */
		public static String[] titles = {
				"1. Alhamdulillahilladzi",
				"2. I'lam Biannallah",
				"3. Fahuwa Nabiyyu Muhammad",
				"4. Hadaa Walamma",
				"5. Min Hamlihi Lamma",
				"6. Mahalul Qiyam",
				"7. Lijanaa Bihil Ummul",
				"8. Tsumma Musyaffa'u",
				"9. Walidaari Hijratihi",
				"10. Qad Kaana Thoha",
				"11. Doa"
    };
			
			/**
			 * Asset pages loaded into webView by index; the modulo steps in navigationListener use
			 * this array's length for wrapping.
			 */
			public String[] pages = {
					"file:///android_asset/white/aza/1.html",
					"file:///android_asset/white/aza/2.html", 
					"file:///android_asset/white/aza/3.html", 
					"file:///android_asset/white/aza/4.html", 
					"file:///android_asset/white/aza/5.html", 
					"file:///android_asset/white/aza/6.html",
					"file:///android_asset/white/aza/7.html",
					"file:///android_asset/white/aza/8.html", 
					"file:///android_asset/white/aza/9.html", 
					"file:///android_asset/white/aza/10.html", 
					"file:///android_asset/white/aza/11.html"
				
			};
			public f adView;
			 
			// Your ad unit id. Replace with your actual ad unit id.
			private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
			private static final String AD_UNIT_ID_INTERS = "ca-app-pub-0000000000000000/1111111111";
			
			// A banner ad is placed in the 2 xml layout.
			public LinearLayout adContainer;
			public LinearLayout adContainer2;
			
			//interstitial ad
			

			public i interstitialAd;
			public d adRequest;

			 /**
			  * Created in onCreate with this activity as its listener, so the MaxAdListener
			  * callbacks below drive its reloads.
			  */
			 public MaxInterstitialAd maxInterstitial;
		      /**
		       * Counts consecutive MAX load failures for the backoff delay; onAdLoaded resets it
		       * to 0.
		       */
		      public int retryCount;
		      public final Handler handler = new Handler();
		   
		    

 		@Override
		    public void onCreate(Bundle savedInstanceState) {
		        super.onCreate(savedInstanceState);
		        setContentView(R.layout.main23);		     
		        Intent intent = getIntent();
				// Needs extras on the starting Intent, as Azab supplies; getExtras() returns null
				// when an Intent carries none.
				String label=intent.getExtras().getString("label");
				 // getInt gives 0 when "position" is absent, which opens the first page.
				 pageIndex =intent.getExtras().getInt("position");
				 
				 
				 
				a_2 actionBar = r();
				((x) actionBar).f(1, 1);
				actionBar.c(true);
				((x) actionBar).g.p(  R.drawable.ic_launcher );
				((x) actionBar).g.setTitle("  Al-Azab");
		 		
				adContainer = (LinearLayout) findViewById(R.id.adView);
					adContainer2 = (LinearLayout) findViewById(R.id.adView2);
		
			
	               // Create an ad.
				      adView = new f(this);
						adView.setAdSize(e.g);
						adView.setAdUnitId(AD_UNIT_ID);
	        	AdHelper.configure(adView);
				adView.setAdListener(new MainBannerListener(this));
	        	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	        	// Same ad setup as Azab: full width, natural height, inside the first container.
	        	adContainer.addView(adView,params);	
			
				// Initialize the Mobile Ads SDK.
		        AppLovinSdk.getInstance(this).setMediationProvider("max");
		        // The initialization callback is empty, so nothing here waits on it.
		        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
		            @Override
		            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
		            {
		            }
		        });

		
		       maxInterstitial = new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", this);
		       // The listener is set before the first loadAd so that load's success or failure
		       // reaches onAdLoaded or onAdLoadFailed.
		       maxInterstitial.setListener(this);
		       // Load the first ad
		       maxInterstitial.loadAd();
	      	    
		       interstitialAd = new i(this);
				interstitialAd.d(AD_UNIT_ID_INTERS);
	        	// adRequest is kept in a field and passed again in every later call to b,
	        	// including those in navigationListener and onBackPressed.
	        	adRequest = new d.a_2().a();
	      			interstitialAd.b(adRequest);
	      		// Request a new interstitial from the listener callback.
	        	
	      		interstitialAd.c(new b_2() {
	      				@Override
	      				public void b() {
	      					interstitialAd.b(adRequest);
	      				}
	      		});
					
		        TextView txt = (TextView) findViewById(R.id.txthal);
		    	// Header and page are both picked by pageIndex, so an out-of-range position from
		    	// the caller would fail here first.
		    	txt.setText(titles[pageIndex]);
					
			webView = (WebView) findViewById(R.id.webView);  
		    webView.getSettings().setBuiltInZoomControls(true);
		    webView.getSettings().setDisplayZoomControls(false);
		    webView.loadUrl(pages[pageIndex]);
		        
		    Button btnNext = (Button) findViewById(R.id.BtnNext);
		    Animation animZoomIn = AnimationUtils.loadAnimation(this, R.anim.zoomin);
		    btnNext.setAnimation(animZoomIn);
		    btnNext.startAnimation(animZoomIn);
		    // Both buttons share navigationListener, which tells them apart by view id.
		    btnNext.setOnClickListener(navigationListener);	
		      
		      
		    Button btnPrev = (Button) findViewById(R.id.BtnPrev);
		    Animation animZoomIn0 = AnimationUtils.loadAnimation(this, R.anim.zoomin);
		    btnPrev.setAnimation(animZoomIn0);
		    btnPrev.startAnimation(animZoomIn0);
		    btnPrev.setOnClickListener(navigationListener);   
			         	        
		
		    }
		
		    /**
		     * On each click the ad step runs first, then the page change, so a click that shows an
		     * ad still moves to the next or previous page.
		     */
		    public View.OnClickListener navigationListener = new View.OnClickListener() {


		        
				@Override
		        public void onClick(View v) {
		      		  
		      	  	// Interstetial Ad
		                AdCounter.count++;

						// Clicks and back presses add to the same static count. On reaching 5, if
						// interstitialAd.a() is true the count is reset and f() is called.
						// Otherwise the count resets only when the MAX ad is ready and shown. If
						// neither happens, the count stays at 5 or more, so every later click
						// tries again.
						if (AdCounter.count >= 5) {

							if (interstitialAd.a()) {
			    				interstitialAd.b(adRequest);
			    				AdCounter.count = 0;
			    				interstitialAd.f();
							} else {
								// Create an ad request and load the interstitialAd.
									interstitialAd.b(adRequest);
									if (AdCounter.count >= 5 && maxInterstitial.isReady()) {
										AdCounter.count = 0;
										maxInterstitial.showAd();
									}
							}
		                }
		                
		        	boolean savePage = true;

		            switch (v.getId()) {
		                case R.id.BtnNext:
		                  
		                	if (savePage == true)
		                	{
		                		pageIndex++;
		                		// Wraps forward. With 11 pages, index 10 becomes 11 % 11 = 0, the
		                		// first page.
		                		pageIndex %= pages.length;
		                	        // webView is looked up again and its zoom settings reapplied
		                	        // before each load, as in onCreate.
		                	        webView = (WebView) findViewById(R.id.webView);  
		                	        webView.getSettings().setBuiltInZoomControls(true);
		                	        webView.getSettings().setDisplayZoomControls(false);
		                	        webView.loadUrl(pages[pageIndex]);
		                	        TextView txt = (TextView) findViewById(R.id.txthal);
		                	    	// The header is set from the same index, keeping title and
		                	    	// page in step.
		                	    	txt.setText(titles[pageIndex]);
		                  }
		                    break;
		                case R.id.BtnPrev:
		                    
		                	if (savePage == true)
		                	{
		                		pageIndex--;
			                    // Java's % keeps the sign of the left operand, so pages.length is
			                    // added first. For example, 0 becomes -1, then (-1 + 11) % 11 = 10,
			                    // the last page.
			                    pageIndex = (pageIndex + pages.length) % pages.length;
			                    
			                        webView = (WebView) findViewById(R.id.webView);
			                        webView.getSettings().setBuiltInZoomControls(true);
			                        webView.getSettings().setDisplayZoomControls(false);
			                        webView.loadUrl(pages[pageIndex]);
			                        TextView txt = (TextView) findViewById(R.id.txthal);
			                    	// As with Next, header and page share the wrapped index; from
			                    	// page 0 both show entry 10.
			                    	txt.setText(titles[pageIndex]);
		                	}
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
			    public void onBackPressed() {
			        // finish() only asks for the screen to close, so the rest of this method still
			        // runs and the back press counts toward the same threshold as clicks.
			        finish();
			        // Interstetial Ad
		                AdCounter.count++;
				
						if (AdCounter.count >= 5) {

							if (interstitialAd.a()) {
			    				interstitialAd.b(adRequest);
			    				AdCounter.count = 0;
			    				interstitialAd.f();
							} else {
							// Create an ad request and load the interstitialAd.
								interstitialAd.b(adRequest);
								if (AdCounter.count >= 5 && maxInterstitial.isReady()) {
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
		    public boolean onOptionsItemSelected(MenuItem item){
		    	  Intent web; 
		    	  switch (item.getItemId()) {
		    	    case R.id.action_info:
		    	        web = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.privacy)));
		    	      	startActivity(web);
		    	      	return true;

		    	    case R.id.menu_more:
		    	    	web = new Intent(Intent.ACTION_VIEW,Uri.parse(AdHelper.newUrlBuilder("https://play.google.com/store/apps/developer?id=").append(getString(R.string.dev)).toString()));
		    	    	startActivity(web);	
		    	    	return true;

		    	    case R.id.menu_rate:
		    	    	// These store links use https, while Azab uses http for the same two
		    	    	// items.
		    	    	web = new Intent(Intent.ACTION_VIEW, Uri.parse(AdHelper.newUrlBuilder("https://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
		    	    	startActivity(web);
		    	    	return true;

		    	    case R.id.menu_share:
		    	    	Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		    	    	sharingIntent.setType("text/plain");
		    	    	sharingIntent.putExtra(Intent.EXTRA_TEXT, AdHelper.newUrlBuilder("https://play.google.com/store/apps/details?id=").append(getPackageName()).toString());
		    	    	Intent.createChooser(sharingIntent, "Share via"); 
		    	    	// The shared text is the https store link for this package.
		    	    	startActivity(Intent.createChooser(sharingIntent, "Share using"));
		    	    	
		    	    default:
		    	        return super.onOptionsItemSelected(item);
		    	  }  
		    }

			@Override
			public void onAdLoaded(MaxAd ad) {
				// A successful load resets the backoff, so the next failure waits 2 seconds again.
				retryCount =0;
				
			}

			@Override
			public void onAdDisplayed(MaxAd ad) {
				
			}

			@Override
			public void onAdHidden(MaxAd ad) {
				 // After a shown ad is closed the next one is loaded, so isReady() can be true
				 // when the threshold is next reached.
				 maxInterstitial.loadAd();
				
			}

			@Override
			public void onAdClicked(MaxAd ad) {
				
			}

			@Override
			public void onAdLoadFailed(String adUnitId, MaxError error) {
				// Interstitial ad failed to load 
				// Retry with exponentially higher delays, capped at 64 seconds
				 retryCount++;
				   // The delay is 2 to the power min(6, retryCount) seconds: the first failure
				   // waits 2000 ms, the third 8000 ms, and the seventh and later 64000 ms.
				   long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryCount )) );

				   // handler was made with this screen on the main thread, so the delayed reload
				   // runs there, and onDestroy cancels it.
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
				public void onAdDisplayFailed(MaxAd ad, MaxError error) {
				     // Interstitial ad failed to display; load the next ad.
					 maxInterstitial.loadAd();
				}
			
				@Override
				public void onAdExpanded(MaxAd ad) {
					
				}

				@Override
				public void onAdCollapsed(MaxAd ad) {
					
				}		    
}
