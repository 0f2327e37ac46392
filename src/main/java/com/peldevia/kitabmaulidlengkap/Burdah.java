/*
 * Shows a list of ten Burdah section titles with a banner ad above it, and opens Burdah2 for the
 * tapped row. onCreate first sets up the action bar, then creates and loads the banner into the
 * adView container, then fills the list through TitleListAdapter. Each tap sends the row position
 * as "position" and a null "label" to Burdah2. onDestroy destroys the banner that onCreate made.
 * The options menu opens privacy, store, developer or share intents.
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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import maulid.app.common.MainBannerListener;
import maulid.app.common.TitleListAdapter;
import b.d.b.b.a.d;
import b.d.b.b.a.f;

public class Burdah extends j {

    public static final int initialIndex = 0;

    public ListView sectionList;
    public LinearLayout adContainer;
    public LinearLayout adContainer2;
    public f adView;

    /**
     * List positions 0 to 9 map to these entries in order. Only the position of a tapped row is
     * passed on, not its title, so reordering this array changes which position each title sends.
     */
    public String[] sectionTitles = {    "Al-Fashlul Awwal - 1",
            "Al-Fashlus Tsani - 2",
            "Al-Fashlus Tsalis - 3",
            "Al-Fashlur Rabi' - 4",
            "Al-Faslul Khamis - 5",
            "Al-Faslus Saadis - 6",
            "Al-Fashlus Sab'ah - 7",
            "Al-Fashlus Tsaamin - 8",
            "Al-Fashlut Taasik - 9",
            "Al-Fashlul Aasir - 10",


    };

    /**
     * Override the onCreate method.  Responsible for inflating the layout
     * and filling the list of sections.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main2);

        /**
         * Setup the action bar.
         */
        a.b.c.a_2 actionBar = r();

        ((x) actionBar).f(1, 1);

        actionBar.c(true);

        x decorActionBar = (x) actionBar;
        decorActionBar.g.p(R.drawable.ic_launcher);

        decorActionBar.g.setTitle(" Qasidah Burdah");

        // Create the adView.

        adContainer = (LinearLayout) findViewById(R.id.adView);
        adContainer2 = (LinearLayout) findViewById(R.id.adView2);

        // The banner is built in code, not inflated from the layout. It appears only after it is
        // added to adContainer below.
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
        // FILL_PARENT width with WRAP_CONTENT height lets the banner span the container while
        // taking only its own height.
        adContainer.addView(adView, layoutParams);

        TitleListAdapter adapter = new TitleListAdapter(this, sectionTitles);
        sectionList = (ListView) findViewById(R.id.list2);
        sectionList.setAdapter(adapter);

        sectionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position,
                                    long id) {
                // A new Burdah2 starts on each tap. For example, tapping "Al-Fashlus Tsalis - 3"
                // sends position 2, because list positions count from zero.
                Intent intent = new Intent(Burdah.this, Burdah2.class);
                // The label extra is stored as null, so a getString("label") on the receiving side
                // returns null.
                intent.putExtra("label", (String) null);
                intent.putExtra("position", position);

                Burdah.this.startActivity(intent);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back only finishes this screen and does nothing else.
        this.finish();
    }

    /**
     * Override the onCreateOptionsMenu method.  Responsible for inflating the menu defined
     * in the res/menu/activity_main.xml file
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = null;
        switch (item.getItemId()){
            case R.id.action_info:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy)));
                break;

            case R.id.menu_rate:
                intent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                break;

            case R.id.menu_more:
                intent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.dev)));
                break;

            case R.id.menu_share:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "http://play.google.com/store/apps/details?id="+getPackageName();
                sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
                Intent.createChooser(sharingIntent, "Share via");
                startActivity(Intent.createChooser(sharingIntent, "Share using"));

                // The share case has already started its own chooser, so it returns here instead
                // of falling through to startActivity(intent) below.
                return super.onOptionsItemSelected(item);

            default:
                // Unhandled items go to the superclass, which also keeps a null intent away from
                // the startActivity call below.
                return super.onOptionsItemSelected(item);
        }

        // Reached only from info, rate and more. Each of them assigns intent, so it is
        // non-null here.
        startActivity(intent);



        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner made in onCreate is destroyed here so that it ends with this screen.
        adView.destroy();

    }




}
