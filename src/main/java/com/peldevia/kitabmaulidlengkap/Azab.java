/*
 * Lists the eleven Al-Azab section titles and opens Azab2 at the tapped entry. onCreate sets the
 * layout, adds an ad view built with MainBannerListener to the first ad container, and binds the
 * titles through TitleListAdapter. A row tap passes its zero-based position as the "position"
 * extra, which Azab2 uses as an index into its own title and page arrays. The options menu opens
 * the privacy page or store pages, or offers a share chooser. onDestroy releases the ad view.
 */
package com.peldevia.kitabmaulidlengkap;

import a.b.c.a_2;
import a.b.c.j;
import a.b.c.x;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import maulid.app.common.MainBannerListener;
import maulid.app.common.TitleListAdapter;
import app.support.util.helpers.AdHelper;
import b.d.b.b.a.e;
import b.d.b.b.a.f;

public class Azab extends j  {
	
	// Your ad unit id. Replace with your actual ad unit id.
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
		
	// A banner ad is placed in the 2 xml layout.
	public LinearLayout adContainer;
	public LinearLayout adContainer2;

	
	// The banner ad.
	public f adView;

	/**
	 * Row order must match Azab2's titles and pages arrays, because the tapped position is used
	 * there as an index; both hold eleven entries, so positions 0 to 10 are valid.
	 */
	public String[] titles = {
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
	 
		@Override
			public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				setContentView(R.layout.main2);
	
				a_2 actionBar = r();
				((x) actionBar).f(1, 1);
				actionBar.c(true);
				((x) actionBar).g.p(  R.drawable.ic_launcher );
				((x) actionBar).g.setTitle(" Al-Azab");
			
				
				
				// The two containers are looked up by id in main2, but only adContainer receives
				// the ad view below.
				adContainer = (LinearLayout) findViewById(R.id.adView);
				adContainer2 = (LinearLayout) findViewById(R.id.adView2);
				
				
        // Create an ad.
				adView = new f(this);
				adView.setAdSize(e.g);
				adView.setAdUnitId(AD_UNIT_ID);
        	AdHelper.configure(adView);
				adView.setAdListener(new MainBannerListener(this));
        	    // MATCH_PARENT width and WRAP_CONTENT height make the ad span the container's
        	    // width while taking only the height it needs.
        	    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        	    adContainer.addView(adView,params);
	
					
						// The adapter is built from titles in array order, so a row's position
						// equals its index in titles.
						TitleListAdapter adapter = new TitleListAdapter(this, titles);
						listView = (ListView) findViewById(R.id.list2);
						listView.setAdapter(adapter);
				
						        listView.setOnItemClickListener(
						                new AdapterView.OnItemClickListener() {

						                    @Override
						                    public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
						                        Intent intent = new Intent(Azab.this, Azab2.class);
						                        // label() returns null, so this extra holds null;
						                        // Azab2 chooses its page from "position" alone.
						                        intent.putExtra("label",label());
						                        // Zero-based row index: tapping "3. Fahuwa Nabiyyu
						                        // Muhammad" sends 2, and Azab2 then loads pages[2].
						                        intent.putExtra("position",position); 
						                        startActivity(intent);
						                    }
						                }
						        );
				
			}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the ad view created in onCreate; this relies on onCreate having assigned
		// adView.
		adView.destroy();
	}
		private String label() {
			return null;
		}

		public static final int defaultPosition = 0;
		public ListView listView;
		@Override
		    public void onBackPressed() {
		        finish();
		    }

	    
		 @Override
		 public boolean onCreateOptionsMenu(Menu menu) {
		     // Inflate the menu; this adds items to the action bar if it is present.
		     getMenuInflater().inflate(R.menu.activity_main, menu);
		     // Returning true lets the menu inflated from activity_main be shown.
		     return true;
		 }  
			 
		
     @Override
       public boolean onOptionsItemSelected(MenuItem item){
       	  Intent web; 
      	  switch (item.getItemId()) {
      	    case R.id.action_info:
      	        // The privacy page address comes from the privacy string resource and opens in
      	        // whichever app handles ACTION_VIEW for it.
      	        web = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.privacy)));
      	      	startActivity(web);
      	      	return true;

      	    case R.id.menu_more:
      	    	// The developer page URL is the store prefix followed by the dev string resource.
      	    	web = new Intent(Intent.ACTION_VIEW,Uri.parse(AdHelper.newUrlBuilder("https://play.google.com/store/apps/developer?id=").append(getString(R.string.dev)).toString()));
      	    	startActivity(web);	
      	    	return true;

      	    case R.id.menu_rate:
      	    	// getPackageName() makes the rating link point at whichever package is running
      	    	// this code.
      	    	web = new Intent(Intent.ACTION_VIEW, Uri.parse(AdHelper.newUrlBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
      	    	startActivity(web);
      	    	return true;
      	    	
      	    case R.id.menu_share:
      	    	Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
      	    	sharingIntent.setType("text/plain");
      	    	// The shared text is the store link for this package, sent as plain text.
      	    	sharingIntent.putExtra(Intent.EXTRA_TEXT, AdHelper.newUrlBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString());
      	    	Intent.createChooser(sharingIntent, "Share via"); 
      	    	startActivity(Intent.createChooser(sharingIntent, "Share using"));
      	    	    	
      	    default:
      	        // Any item not matched above is handled by the superclass.
      	        return super.onOptionsItemSelected(item);
      	  }  
       }
          
}
