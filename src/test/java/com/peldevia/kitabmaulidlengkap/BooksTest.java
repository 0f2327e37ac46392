/*
 * Runs each of the six books through Robolectric, from its contents list to its reader, using the
 * Screens helpers to open activities and to take started intents from the activity's shadow one at
 * a time. The row test clicks every list row, opens the reader from the very intent the list
 * started and checks its titles and the page it loaded. The wrap test compares a reader at page 0
 * with one at the last page. The interstitial test resets the static counters in AdCounter before
 * each book, because they are shared by every screen in the process.
 */
package com.peldevia.kitabmaulidlengkap;

import static com.peldevia.kitabmaulidlengkap.Screens.countInterstitialTries;
import static com.peldevia.kitabmaulidlengkap.Screens.nextStarted;
import static com.peldevia.kitabmaulidlengkap.Screens.open;
import static com.peldevia.kitabmaulidlengkap.Screens.openAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import maulid.app.common.AdCounter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The six books: contents lists, readers and the reader's interstitial counter. */
@RunWith(RobolectricTestRunner.class)
public class BooksTest {
    /**
     * Each row holds the list class, its reader class, the list's action bar title and the
     * reader's title; the titles are compared exactly, so their one and two leading spaces count.
     */
    private static final Object[][] BOOKS = {
            {Azab.class, Azab2.class, " Al-Azab", "  Al-Azab"},
            {Barzanji.class, Barzanji2.class, " Al-Barzanji", "  Al-Barzanji"},
            {Diba.class, Diba2.class, " Ad-Diba\u2018iy", "  Ad-Diba\u2018iy"},
            {Lami.class, Lami2.class, " Adh Dhiyaul Lami", "  Adh Dhiyaul Lami"},
            {Simtudduror.class, Simtudduror2.class, " Simtudduror", "  Simtudduror"},
            {Burdah.class, Burdah2.class, " Qasidah Burdah", "  Qasidah Burdah"},
    };

    @Test
    public void everyRowOfEveryListOpensItsOwnSectionAndBackFinishesTheList() throws Exception {
        for (Object[] book : BOOKS) {
            Activity list = open((Class<? extends Activity>) book[0]);
            assertEquals(book[2], list.getActionBar().getTitle());
            ListView rows = list.findViewById(R.id.list2);
            // performItemClick is given the row as both position and id, and the loop covers every
            // row the adapter reports.
            for (int row = 0; row < rows.getAdapter().getCount(); row++) {
                rows.performItemClick(null, row, row);
                // Each click is consumed here, so the next row's intent is the one read on the
                // next pass.
                Intent started = nextStarted(list);
                assertEquals(((Class<?>) book[1]).getName(), started.getComponent().getClassName());
                // The -1 default makes a missing "position" extra fail instead of passing as row
                // 0.
                assertEquals(row, started.getIntExtra("position", -1));
                // The reader is built from the started intent itself, so it gets the same extras
                // the list sent.
                Activity reader = open(started);
                assertEquals(book[3], reader.getActionBar().getTitle());
                String title = (String) rows.getAdapter().getItem(row);
                assertEquals(title, heading(reader));
                // The page's own heading must equal the row title without its padding; the message
                // names the list and row on failure.
                assertEquals(list + " row " + row, title.trim(), pageHeading(reader));
            }
            list.onBackPressed();
            assertTrue(list.isFinishing());
        }
    }

    @Test
    public void prevOnTheFirstPageWrapsToTheLastAndNextBack() throws Exception {
        for (Object[] book : BOOKS) {
            Class<? extends Activity> readerClass = (Class<? extends Activity>) book[1];
            // The page count is the list's row count, so the last reader position is pages - 1;
            // with 10 rows it opens at 9.
            int pages = ((ListView) open((Class<? extends Activity>) book[0]).findViewById(R.id.list2))
                    .getAdapter().getCount();
            Activity first = openAt(readerClass, 0);
            Activity last = openAt(readerClass, pages - 1);
            String firstHeading = heading(first);
            // Taken before the click, because the click changes what the first reader shows.
            String firstPage = page(first);

            // Prev on page 0 must land on exactly the heading and URL that a reader opened at the
            // last page shows.
            first.findViewById(R.id.BtnPrev).performClick();
            assertEquals(heading(last), heading(first));
            assertEquals(page(last), page(first));
            last.findViewById(R.id.BtnNext).performClick();
            assertEquals(firstHeading, heading(last));
            assertEquals(firstPage, page(last));
        }
    }

    @Test
    public void everyFifthTapOrBackTriesAnInterstitialUntilOneShows() throws Exception {
        for (Object[] book : BOOKS) {
            // Without this reset, taps left over from the previous book would move the fifth tap.
            AdCounter.count = 0;
            AdCounter.clickCount = 0;
            Activity reader = openAt((Class<? extends Activity>) book[1], 0);
            // Swaps the reader's interstitialAd for one whose tries field counts each is-loaded
            // check.
            Screens.CountingInterstitial interstitial = countInterstitialTries(reader);
            for (int tap = 1; tap <= 4; tap++) {
                reader.findViewById(R.id.BtnNext).performClick();
            }
            assertEquals(0, interstitial.tries);
            reader.findViewById(R.id.BtnPrev).performClick();
            assertEquals(1, interstitial.tries);
            // The assertion sums both counters, so it holds whichever one the reader increments.
            assertEquals(5, AdCounter.count + AdCounter.clickCount);
            // No interstitial showed at the fifth tap, and the count keeps rising (5, 6, 7) rather
            // than restarting, so the sixth tap checks again.
            reader.findViewById(R.id.BtnNext).performClick();
            assertEquals(2, interstitial.tries);
            // Back counts as the seventh event, checks a third time and still finishes the reader.
            reader.onBackPressed();
            assertEquals(3, interstitial.tries);
            assertEquals(7, AdCounter.count + AdCounter.clickCount);
            assertTrue(reader.isFinishing());
        }
    }

    private static String heading(Activity reader) {
        return ((TextView) reader.findViewById(R.id.txthal)).getText().toString();
    }

    private static String page(Activity reader) {
        return shadowOf((WebView) reader.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** The heading of the page that the reader loaded, read from the packaged assets. */
    private static String pageHeading(Activity reader) throws Exception {
        // The URL must begin with the asset-folder prefix; what is left is the path that
        // getAssets().open reads.
        String asset = page(reader).substring("file:///android_asset/".length());
        try (InputStream in = reader.getAssets().open(asset)) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The + 4 skips the four characters of the opening tag, leaving the text up to the
            // first closing tag.
            return html.substring(html.indexOf("<h1>") + 4, html.indexOf("</h1>"));
        }
    }
}
