/*
 * Lists twenty-eight numbered section titles of the Ad-Diba'iy in a ListView, with a banner in the
 * adView container, and opens Diba2 for the tapped row. The row index, counted from 0, is sent as
 * the int extra "position" together with a null "label", so reordering chapterTitles changes which
 * index each title sends. The options menu opens store pages or the privacy page, or starts a
 * share chooser, and back simply closes the screen.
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

import app.support.util.helpers.AdHelper;
import maulid.app.common.MainBannerListener;
import maulid.app.common.TitleListAdapter;
import b.d.b.b.a.e;
import b.d.b.b.a.f;

public class Diba extends j {
    public static final int initialPosition = 0;
    public f adView;
    public LinearLayout adViewContainer;
    public LinearLayout adViewContainer2;
    public ListView listView;
    /**
     * The list shows these titles in this order; a title's index in this array is the position
     * sent to Diba2, so the first row sends 0 and "28. Doa" sends 27.
     */
    public String[] chapterTitles = new String[]{"1. Yaa Rabbi Sholli", "2. Yaa Rasulallah", "3. Inna Fatahna", "4. Alhamdulillahil Qowiyyil Ghalib", "5. Qiila Huwa Adam", "6. Yub`atsu Mintihaamah", "7. Tsumma Arudduhu Minal 'Arsyi", "8. Sholatullahi Maa Laahat Kawaakib", "9. Fasubhana Man Khassahu", "10. Awwalu Maa Nastaftihu", "11. Al Haditsul Awwal", "12. Al Haditsus Tsaani", "13. Fa Yaquulul Haqqu Wa `Izzatii", "14. Ahdhiruu Quluubakum", "15. FaHtazzal `Arsyu", "16. Mahaalul Qiyaam", "17. Wawulida Shollallahu `Alaihi Wasallama", "18. Qiila Man Yakfulu", "19. Tsumma a`Rodho `Anhu", "20. Fa Bainamal Habiibu", "21. Faqoolatil Malaaikatu", "22. Fa Bainal Habiibu", "23. Falamma Roats'hu Haliimatu", "24. Ahsanan Nasi Khuluqan Wa Khalqa", "25. Wa Qiila li Ba`dhi Him", "26. Wa Maa `Asaa an Yaquula", "27. Yaa Badratim", "28. Doa"};

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main2);
        a_2 mActionBar = r();
        ((x) mActionBar).f(1, 1);
        mActionBar.c(true);
        ((x) mActionBar).g.p(R.drawable.ic_launcher);
        ((x) mActionBar).g.setTitle(" Ad-Diba\u2018iy");
        this.adViewContainer = (LinearLayout) findViewById(R.id.adView);
        this.adViewContainer2 = (LinearLayout) findViewById(R.id.adView2);
        // The banner is set up as in Burdah2: created in code, given its listener, and added at
        // full width to the first container.
        this.adView = new f(this);
        this.adView.setAdSize(e.g);
        this.adView.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
        AdHelper.configure(this.adView);
        this.adView.setAdListener(new MainBannerListener(this));
        this.adViewContainer.addView(this.adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.listView = (ListView) findViewById(R.id.list2);
        this.listView.setAdapter(new TitleListAdapter(this, this.chapterTitles));
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position is the tapped row, starting at 0; it is passed on unchanged, and label is
            // sent as an explicit null.
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(Diba.this, Diba2.class);
                intent.putExtra("label", (String) null);
                intent.putExtra("position", position);
                Diba.this.startActivity(intent);
            }
        });
    }

    public void onDestroy() {
        super.onDestroy();
        // Only the banner is released here, since this screen creates no interstitial or handler.
        adView.destroy();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }

    /**
     * Handles the menu the same way as Burdah2, except that the rate and share links use http.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        int id = item.getItemId();
        if (id == R.id.menu_more) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdHelper.newUrlBuilder("https://play.google.com/store/apps/developer?id=").append(getString(R.string.dev)).toString()));
        } else if (id == R.id.action_info) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy)));
        } else if (id == R.id.menu_rate) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdHelper.newUrlBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
        } else {
            if (id == R.id.menu_share) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, AdHelper.newUrlBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString());
                Intent.createChooser(sendIntent, "Share via");
                startActivity(Intent.createChooser(sendIntent, "Share using"));
            }
            return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    public void onBackPressed() {
        // Back only closes the list; unlike the reading screen, it leaves the ad counter
        // untouched.
        finish();
    }
}
