/*
 * Shows the index for the Simtudduror text: a list of eighteen section titles. Tapping a title
 * opens Simtudduror2 with the tapped position as an extra. onCreate sets up the toolbar, adds
 * adView to its container and fills the list. The options menu offers the same privacy, developer,
 * share and rate actions as MainActivity. Back only finishes, and onDestroy releases adView.
 */
package com.peldevia.kitabmaulidlengkap;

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

import maulid.app.common.TitleListAdapter;
import app.support.util.helpers.AdHelper;
import maulid.app.common.MainBannerListener;
import b.d.b.b.a.f;

public class Simtudduror extends j {
    public ListView listView;
    public static final int startIndex=0;
    public f adView;
    public LinearLayout adContainer;
    public LinearLayout adContainer2;
    /**
     * Holds eighteen titles. A tapped title's position is passed on and used by Simtudduror2 as an
     * index into its labels and pageUrls, which also hold eighteen entries in the same order. All
     * three arrays must keep the same length and order.
     */
    public String[] items = {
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
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.main2);

                a.b.c.a_2 ab = r();
                ((x)ab).f(1, 1);
                ab.c(true);
                x toolbar = (x) ab;
                toolbar.g.p(R.drawable.ic_launcher);
                toolbar.g.setTitle(" Simtudduror");


                adContainer = (LinearLayout)findViewById(R.id.adView);

                adContainer2 = (LinearLayout)findViewById(R.id.adView2);

        // adView is built here and added to the container found as R.id.adView. This screen
        // creates no interstitial.
        adView=new f(this);

        adView.setAdSize(b.d.b.b.a.e.g);

        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        AdHelper.configure(adView);
        adView.setAdListener(new MainBannerListener(Simtudduror.this));
        LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
         adContainer.addView(adView,adParams);
// ALL LISTVIEW
        TitleListAdapter adapter = new TitleListAdapter(this, items);
        listView = (ListView) findViewById(R.id.list2);
        listView.setAdapter(adapter);

// listening to single list item on click
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // selected item
                Intent i;
                // position arrives as 0..17 and becomes the currentIndex of Simtudduror2. For
                // example, tapping "10. Mahalul Qiyam" sends position 9, which loads sim/10.html
                // there.
                i  = new Intent(Simtudduror.this, Simtudduror2.class);
                // label is always null here, so the "label" extra carries null.
                String label = null;
                         i.putExtra("label", label);
                        i.putExtra("position", position);
                        startActivity(i);

            }
        });

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }
    /**
     * Back only finishes. Unlike MainActivity and Simtudduror2, this screen makes no ad attempt on
     * leaving.
     */
    @Override
    public void onBackPressed() {
        finish();

    }
    /**
     * Offers the same four menu actions as MainActivity. Here too the share branch has no return,
     * so it falls through to the super call after starting the chooser.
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
     * Only adView is released, because this screen creates no handler or interstitial.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        adView.destroy();

    }
}
