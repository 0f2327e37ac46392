/*
 * Table of contents for a second text: sectionTitles are shown through TitleListAdapter beneath a
 * banner. Tapping a row starts Lami2 with that row's index as the "position" extra. The options
 * menu opens privacy info, more apps, rating and sharing through external intents, and onDestroy
 * destroys the banner created in onCreate.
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

import app.support.util.helpers.AdHelper;
import maulid.app.common.MainBannerListener;
import maulid.app.common.TitleListAdapter;
import b.d.b.b.a.f;

public class Lami extends j {
    
    public LinearLayout adContainer, adContainer2;
    public f adView;
    
    /**
     * Row order is the position sent to Lami2, so reordering or inserting entries changes what
     * each row opens; "Hada Waqod Nasya" appears twice, and each copy sends its own position (5
     * and 9).
     */
    public String[] sectionTitles = new String[] { "Mukaddimah",
            "Ya Rabbi Sholli", "Inna Fatahna", "Alhamdulilladi", "Nabbanallah",
            "Hada Waqod Nasya", "Lamma Danaa", "Mahalul Qiyam", "Wulidal Habiib", 
            "Hada Waqod Nasya", "Wa Atahu Jibrilu", "Doa", "Penutup"};
    
    public static final int defaultPosition = 0;
    public ListView listView;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main2);
        
        a.b.c.a_2 actionBar = r();
        ((x) actionBar).f(1, 1);
        actionBar.c(true);
        x toolbar = (x) actionBar;
        toolbar.g.p(R.drawable.ic_launcher);
        // The leading space in the title string pads it away from the launcher icon set just
        // above.
        toolbar.g.setTitle(" Adh Dhiyaul Lami");//ganti judul


        adContainer = (LinearLayout) findViewById(R.id.adView);
        adContainer2 = (LinearLayout) findViewById(R.id.adView2);

// Load the adViewAdmob object into the LinearLayout
        adView = new f(this);
        adView.setAdSize(b.d.b.b.a.e.g);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
// Load the banner
        AdHelper.configure(adView);

        adView.setAdListener(new MainBannerListener(this));

        LinearLayout.LayoutParams adParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

        // The banner fills the container's width and takes only the height it needs.
        adContainer.addView(adView, adParams);

        TitleListAdapter adapter = new TitleListAdapter(this, sectionTitles);
        listView = (ListView) findViewById(R.id.list2);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent(Lami.this, Lami2.class);
                // The label extra is explicitly null, so the tapped row's position is the only
                // data passed on.
                intent.putExtra("label", (String) null);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        
    }
    
    @Override
    public void onBackPressed() {
        // Back only finishes this list, returning to the previous activity in the task.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items start an external intent and return true, except share, which shows a
        // chooser with a plain-text store link and then falls through to the superclass.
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
            // Rating opens the store page for this app's own package name, so the link follows
            // whatever package the app is installed under.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                    + getPackageName()));
            startActivity(intent);
            return true;
        } else if (id == R.id.menu_share) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id="
                    + getPackageName());
            Intent.createChooser(send, "Share via");
            startActivity(Intent.createChooser(send, "Share using"));

        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // onCreate always assigns adView, so it is non-null here and the banner is released along
        // with the screen.
        adView.destroy();
    }
}
