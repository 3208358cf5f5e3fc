/*
 * Launches the TV app against a local API server and walks the Films tab and the pages it opens
 * with remote-control key presses. Each test checks which activity is in front and which texts it
 * shows. Every test that needs data starts the server and stops it in finally, so a failed
 * assertion does not leave it running; serverDown starts none. Pages that play an entrance
 * transition are read through frame, which forces a draw and a layout pass first.
 */
package net.obretro.catalogue.atv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.List;

import apiserver.ApiServer;
import net.obretro.catalogue.atv.categories.category.VideoCategoryActivity;
import net.obretro.catalogue.atv.categories.collection.CollectionDetailsActivity;
import net.obretro.catalogue.atv.categories.collection.CollectionListActivity;
import net.obretro.catalogue.atv.categories.premieres.PremieresActivity;
import net.obretro.tv.AppLauncher;
import net.obretro.tv.categories.main.MainActivity;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From the start: the Films tab (slider, subgroups, groups) and the category (with a filter), collections and premieres pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class CatalogueJobTest {
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own launcher.
     */
    private final AppLauncher app = new AppLauncher();

    /** From the start to the Films tab's subgroup chips: All films, Premieres, Collections, Best of the year. */
    private void filmsSubgroups(String... keys) {
        app.launch();
        // Two DOWNs and a RIGHT reach the Films tab, as in featuredTab, and the final DOWN moves
        // from it to the subgroup chips, starting on All films.
        for (String key : "DOWN DOWN RIGHT DOWN".split(" ")) app.press(key);
        for (String key : keys) app.press(key);
    }

    /** A frame of the window (the host draws none), after which a page's entrance transition shows its cards. */
    private List<String> frame(String step) throws Exception {
        View root = app.current().getWindow().getDecorView();
        // The bitmap takes the decor view's size, so the view must already be laid out, because
        // createBitmap rejects a zero width or height.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        // requestLayout followed by settle lets the page lay out again after the draw, before its
        // texts are read.
        root.requestLayout();
        app.settle();
        return app.show(step);
    }

    @Test
    public void featuredTab() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            app.launch();
            app.press("DOWN");
            app.press("DOWN");
            app.press("RIGHT");
            List<String> texts = app.show("films");
            // The texts go into the failure message, so a missing title shows what the screen held
            // instead.
            assertTrue(texts.toString(), texts.containsAll(List.of("Crown of Sand", "Northern Lights")));
            // ENTER on the focused slider card opens that video's details.
            app.press("ENTER");
            assertEquals(VideoDetailsActivity.class, app.current().getClass());
            assertTrue(app.show("slider card").contains("A desert kingdom at war."));
        } finally {
            server.stop();
        }
    }

    @Test
    public void categoryGrid() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            // ENTER on the first chip, All films, opens the category grid.
            filmsSubgroups("ENTER");
            assertEquals(VideoCategoryActivity.class, app.current().getClass());
            List<String> texts = frame("all films");
            assertTrue(texts.toString(), texts.containsAll(List.of("Popular", "Genre", "Country", "Year", "Northern Lights", "Crown of Sand")));
            for (String key : "UP RIGHT ENTER DOWN ENTER".split(" ")) app.press(key); // the genre filter: Drama
            texts = app.show("drama");
            // The filter must both bring in the Drama films and drop Crown of Sand.
            assertTrue(texts.toString(), texts.containsAll(List.of("Drama", "Northern Lights", "After Hours")) && !texts.contains("Crown of Sand"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void collections() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            // Two RIGHTs move from All films past Premieres to Collections.
            filmsSubgroups("RIGHT", "RIGHT", "ENTER");
            assertEquals(CollectionListActivity.class, app.current().getClass());
            assertTrue(frame("collections").containsAll(List.of("Best of the year", "Family night")));
            // ENTER on the focused collection opens its details, which are expected to be Best of
            // the year with Crown of Sand.
            app.press("ENTER");
            assertEquals(CollectionDetailsActivity.class, app.current().getClass());
            List<String> texts = frame("best of the year");
            assertTrue(texts.toString(), texts.contains("Crown of Sand"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void premieres() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            // One RIGHT moves from All films to the Premieres chip.
            filmsSubgroups("RIGHT", "ENTER");
            assertEquals(PremieresActivity.class, app.current().getClass());
            List<String> texts = frame("premieres");
            assertTrue(texts.toString(), texts.containsAll(List.of("Genre", "Crown of Sand", "Midnight Verdict")));
        } finally {
            server.stop();
        }
    }

    @Test
    public void emptyCategory() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            // A deep link opens category 99 directly, without key presses; the expected text is
            // the empty-state message.
            app.open("obretro://category/99");
            assertEquals(VideoCategoryActivity.class, app.current().getClass());
            assertTrue(frame("empty category").contains("No videos"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void serverDown() throws Exception {
        // No server is started here, so the main screen's load fails and the screen offers Retry.
        app.launch();
        assertEquals(MainActivity.class, app.current().getClass());
        List<String> texts = app.show("server down");
        assertTrue(texts.toString(), texts.contains("Retry"));
    }
}
