/*
 * Robolectric tests that drive the app as a user would, beginning from its launch intent. Each
 * test starts home, clicks a button or a list row, reads the intent that the click recorded, and
 * starts that activity itself through start(). List contents are read from laid-out rows. PDF
 * requests are read from the copies that viewers leave in the cache folder, and asked() deletes
 * them as it reads. Ads come from the stub SDK, whose fill flag is static and which answers on the
 * main looper, so the tests idle that looper to let answers in.
 */
package com.sybevan.a9mathsolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.MobileAds;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Each job from the app's start, as the app joins its screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // tall enough to lay out all 15 rows of a list
public class AppTest {

    @Before
    public void decodePdfsInLine() {
        // The PDF viewer copies its asset in an AsyncTask: run it at once, so a run sees the copy.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Turns the static fill flag off after every test, so a test that turned ads on leaves every
     * later test starting with none.
     */
    @After
    public void serveNoAds() {
        MobileAds.setFilled(false);
    }

    @Test
    public void startShowsHomeWhoseButtonsOpenTheThreeParts() throws Exception {
        Activity home = home();
        assertEquals("Solutions", ((Button) home.findViewById(R.id.Solutions)).getText());
        assertEquals("Textbook", ((Button) home.findViewById(R.id.Book)).getText());
        assertEquals("Formulas", ((Button) home.findViewById(R.id.Formula)).getText());
        // Each click records one intent, and open() takes it at once, so the three opens from one
        // home do not mix.
        assertTrue(open(home, R.id.Solutions) instanceof Math_Solution);
        assertTrue(open(home, R.id.Book) instanceof Math_Book);
        assertTrue(open(home, R.id.Formula) instanceof WebFormula);
    }

    @Test
    public void solutionsListShowsItsChaptersInOrderFadingIn() throws Exception {
        Activity list = open(home(), R.id.Solutions);
        // The solutions list shows Chapter_0 to Chapter_14, with each dash shown as a space.
        assertEquals(shownTitles(0), shown(list));
        RecyclerView rows = list.findViewById(R.id.PythonTutorials);
        // A fresh holder is built and bound at position 0 only to check that binding sets an
        // animation on the row.
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(row, 0);
        assertNotNull(row.itemView.getAnimation());
    }

    @Test
    public void textbookListShowsItsChaptersInOrder() throws Exception {
        // The textbook list shows Chapter_15 to Chapter_29.
        assertEquals(shownTitles(15), shown(open(home(), R.id.Book)));
    }

    @Test
    public void searchNarrowsEitherListAndAnEmptyQueryRestoresIt() throws Exception {
        for (int button : new int[] {R.id.Solutions, R.id.Book}) {
            Activity list = open(home(), button);
            search(list, "tri");
            assertEquals(Arrays.asList("Chapter 7   Triangles", "Chapter 9   Areas of Parallelograms and Triangles"), shown(list));
            search(list, "");
            assertEquals(15, shown(list).size());
        }
    }

    @Test
    public void searchIgnoresCaseAndMatchesTheDash() throws Exception {
        Activity list = open(home(), R.id.Solutions);
        search(list, "POLY");
        assertEquals(Arrays.asList("Chapter 2   Polynomials"), shown(list));
        // "2 poly" finds nothing while "2 - poly" finds one row, so the filter matches text that
        // still holds the dash, not the text shown.
        search(list, "2 poly");
        assertEquals(0, shown(list).size());
        search(list, "2 - poly");
        assertEquals(1, shown(list).size());
    }

    @Test
    public void tappingASolutionOpensItsPdfAlsoAfterASearch() throws Exception {
        Activity list = open(home(), R.id.Solutions);
        tapEachRow(list, ((Math_Solution) list).mData, Web_View.class, ".pdf");
        search(list, "circ");
        // After the search, row 0 is Circles, not the first chapter, so a tap uses the filtered
        // item rather than its place in the full list.
        assertEquals(Arrays.asList("Chapter 10 - Circles.pdf"), asked(tap(list, 0)));
    }

    @Test
    public void tappingATextbookChapterOpensItsBookPdf() throws Exception {
        Activity list = open(home(), R.id.Book);
        tapEachRow(list, ((Math_Book) list).mData, Web_View_New.class, " Book.pdf");
    }

    @Test
    public void formulaSheetOpensItsPdf() throws Exception {
        assertEquals(Arrays.asList("nineformula.pdf"), asked(open(home(), R.id.Formula)));
    }

    @Test
    public void withNoAdTheBannerIsGoneAndBackClosesAtOnce() throws Exception {
        for (Activity viewer : viewers()) {
            assertEquals(View.GONE, viewer.findViewById(R.id.adView).getVisibility());
            viewer.onBackPressed();
            assertTrue(viewer.isFinishing());
        }
    }

    @Test
    public void withAnAdTheBannerShowsAndBackClosesOnlyWhenTheAdIsClosed() throws Exception {
        // This is set before viewers() builds any viewer, because each ad load reads the flag when
        // it is called.
        MobileAds.setFilled(true);
        for (Activity viewer : viewers()) {
            assertEquals(View.VISIBLE, viewer.findViewById(R.id.adView).getVisibility());
            viewer.onBackPressed();
            // Back only shows the interstitial, and the stub posts onAdClosed to the main looper.
            // The viewer finishes once the idle below runs that post.
            assertFalse(viewer.isFinishing());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(viewer.isFinishing());
        }
    }

    @Test
    public void upFromEitherListGoesHome() throws Exception {
        for (int button : new int[] {R.id.Solutions, R.id.Book}) {
            AppCompatActivity list = (AppCompatActivity) open(home(), button);
            // The Up arrow is on only if the DISPLAY_HOME_AS_UP bit is set among the action bar's
            // options.
            assertTrue((list.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            assertEquals(MainActivity.class.getName(), list.getSupportParentActivityIntent().getComponent().getClassName());
        }
    }

    @Test
    public void aViewerWithNoExtrasAsksForNoPdf() throws Exception {
        for (Class<?> type : new Class<?>[] {Web_View.class, Web_View_New.class}) {
            // A viewer started with no extras leaves no copy, so asked() finds none.
            assertEquals(0, asked(start(new Intent(home(), type))).size());
        }
    }

    // Starts the activity that the intent names, as Android would, and lets its first answers in.
    private static Activity start(Intent intent) throws Exception {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling runs what was posted during setup, such as the stub's ad answers.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Activity home() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent names the activity that the manifest marks as the launcher.
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    private static Activity open(Activity from, int buttonId) throws Exception {
        from.findViewById(buttonId).performClick();
        // Robolectric records the intent instead of starting the activity. getNextStartedActivity
        // takes it from the queue and gives null if nothing started.
        return start(shadowOf(from).getNextStartedActivity());
    }

    private static Activity tap(Activity list, int row) throws Exception {
        ((RecyclerView) list.findViewById(R.id.PythonTutorials)).getChildAt(row).performClick();
        return start(shadowOf(list).getNextStartedActivity());
    }

    // Taps each row in turn: it opens the viewer, which asks for the row's title plus the suffix.
    private static void tapEachRow(Activity list, List<String> titles, Class<?> viewer, String suffix) throws Exception {
        // getChildAt reaches only rows that are laid out, so the 15 rows depend on the tall
        // h2000dp screen.
        for (int row = 0; row < 15; row++) {
            Activity opened = tap(list, row);
            assertEquals(viewer, opened.getClass());
            // The viewer must ask for exactly one asset, its title plus the suffix, for example
            // "Chapter 2 - Polynomials" plus ".pdf".
            assertEquals(Arrays.asList(titles.get(row) + suffix), asked(opened));
        }
    }

    private static List<Activity> viewers() throws Exception {
        // Each viewer comes from its own fresh home: the first solution, the first textbook
        // chapter and the formula sheet.
        return Arrays.asList(tap(open(home(), R.id.Solutions), 0), tap(open(home(), R.id.Book), 0), open(home(), R.id.Formula));
    }

    // Types into the toolbar's search box, waits for the filter on its own thread, then lays out.
    private static void search(Activity list, String query) throws Exception {
        Toolbar toolbar = list.findViewById(R.id.ToolbarAnother);
        ((SearchView) toolbar.getMenu().findItem(R.id.Search).getActionView()).setQuery(query, false);
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper()) {
                // The filter's worker looper is idled first, so its result is posted to the main
                // looper before that looper is idled.
                shadowOf(looper).idle();
            }
        }
        // Running the main looper delivers the filter result to the adapter and lays out the new
        // rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The titles that the list shows, top to bottom.
    private static List<String> shown(Activity list) {
        RecyclerView rows = list.findViewById(R.id.PythonTutorials);
        List<String> titles = new ArrayList<>();
        // Only laid-out children are read, so a row that is scrolled off screen would be missed.
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    // Constants.Chapter_first and the 14 after it, as a list shows them.
    private static List<String> shownTitles(int first) throws Exception {
        List<String> titles = new ArrayList<>();
        for (int i = first; i < first + 15; i++) {
            // Reads the public static field Chapter_<i> by reflection and throws
            // NoSuchFieldException if there is no such field.
            titles.add(((String) Constants.class.getField("Chapter_" + i).get(null)).replace("-", " "));
        }
        return titles;
    }

    // The PDFs that the viewer has asked for since the last look: its copies in the cache folder.
    private static List<String> asked(Activity viewer) {
        List<String> assets = new ArrayList<>();
        // A viewer copies an asset to <asset>-pdfview.pdf, so "nineformula.pdf-pdfview.pdf" gives
        // back "nineformula.pdf".
        for (File copy : viewer.getCacheDir().listFiles((dir, name) -> name.endsWith("-pdfview.pdf"))) {
            assets.add(copy.getName().replace("-pdfview.pdf", ""));
            // Deleting each copy means the next call sees only the requests made after this one.
            copy.delete();
        }
        return assets;
    }
}
