/*
 * Drives the whole TV app through AppLauncher with remote-control key presses against a local
 * ApiServer started at the top of each test. The first test goes from the anonymous sign-in card,
 * through the auth screen, to the signed-in rows and a see-all page. The second signs in a user
 * with full shelves and opens each shelf's see-all page. On the favorite channels page it also
 * checks which cards are marked unavailable.
 */
package net.obretro.catalogue.atv.iwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import net.obretro.auth.atv.AtvAuthActivity;
import net.obretro.catalogue.atv.categories.bought.BoughtActivity;
import net.obretro.catalogue.atv.categories.favorite.tv.FavoriteChannelsActivity;
import net.obretro.catalogue.atv.categories.favorite.videos.FavoriteVideosActivity;
import net.obretro.catalogue.atv.categories.history.HistoryActivity;
import net.obretro.catalogue.atv.categories.recommendations.RecommendationsActivity;
import net.obretro.core.catalogue.presenters.atv.TvChannelCardView;
import net.obretro.tv.AppLauncher;
import net.obretro.tv.R;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From the start: an anonymous user's sign-in card on the I-watch tab, then the signed-in user's shelves and their see-all pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class IWatchJobTest {
    @Test
    public void signInThenShelves() throws Exception {
        // Stopped in the finally block so that a failed assertion does not leave the server
        // running for the next test.
        ApiServer server = AppLauncher.startServer();
        try {
            AppLauncher app = new AppLauncher();
            app.launch();
            app.press("DOWN");
            app.press("RIGHT");
            assertTrue(app.show("anonymous").contains("Sign in"));
            // ENTER on the anonymous card must open the auth screen before signIn types into its
            // fields.
            app.press("ENTER");
            assertEquals(AtvAuthActivity.class, app.current().getClass());
            signIn(app, "demo@example.com", "demo123");
            List<String> texts = app.show("signed in");
            assertTrue(texts.toString(), texts.containsAll(List.of("Watch history", "The Long Road")));
            // Three rows down, then ten steps right, lands on a card whose ENTER must open the
            // recommendations' see-all page.
            for (String key : "DOWN DOWN DOWN RIGHT RIGHT RIGHT RIGHT RIGHT RIGHT RIGHT RIGHT RIGHT RIGHT ENTER".split(" ")) app.press(key);
            assertEquals(RecommendationsActivity.class, app.current().getClass());
            // Rendered only to reach the page; nothing is asserted on its texts.
            app.show("see all");
        } finally {
            server.stop();
        }
    }

    @Test
    public void fullShelvesSeeAll() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            AppLauncher app = new AppLauncher();
            app.launch();
            app.press("DOWN");
            app.press("RIGHT");
            app.press("ENTER");
            signIn(app, "viewer@example.com", "viewer1"); // ten items on each shelf but the recommendations
            // Right after sign-in, ENTER on the focused card must open a video's details; BACK
            // returns to the rows.
            app.press("ENTER");
            assertEquals(VideoDetailsActivity.class, app.current().getClass());
            app.press("BACK");
            // the eleventh card of a full shelf opens all of it; the recommendations' two cards are passed by
            Object[][] screens = {{HistoryActivity.class, "Watch history", "Harbor Town"}, {FavoriteVideosActivity.class, "Favorite films", "After Hours"},
                    {FavoriteChannelsActivity.class, "Favorite channels", "Science Hour"}, {BoughtActivity.class, "Bought", "Harbor Town"}};
            // History is the row in focus; each later shelf is one row down, and Bought is two, so
            // that the recommendations row is passed by. Ten RIGHT presses move from the first
            // card to the eleventh.
            for (Object[] screen : screens) {
                if (screen[0] != HistoryActivity.class) app.press("DOWN");
                if (screen[0] == BoughtActivity.class) app.press("DOWN");
                for (int i = 0; i < 10; i++) app.press("RIGHT");
                app.press("ENTER");
                assertEquals(screen[0], app.current().getClass());
                List<String> texts = app.show(screen[1].toString());
                assertTrue(texts.toString(), texts.containsAll(List.of(screen[1], screen[2])));
                if (screen[0] == FavoriteChannelsActivity.class) {
                    // only the channels of the subscription the viewer lacks are marked unavailable
                    List<TvChannelCardView> cards = new ArrayList<>();
                    findCards(app.current().getWindow().getDecorView(), cards);
                    // More than two cards, so both marked and unmarked cards are checked.
                    assertTrue(cards.size() > 2);
                    for (TvChannelCardView card : cards) {
                        String title = card.getTitleText().toString();
                        // The overlay must be visible exactly when the title is one of the two
                        // channels; the title is the assertion message.
                        assertEquals(title, List.of("Sport Arena", "Night Cinema").contains(title),
                                card.findViewById(R.id.unavailable_overlay).getVisibility() == View.VISIBLE);
                    }
                }
                app.press("BACK");
            }
        } finally {
            server.stop();
        }
    }

    /** On the sign-in screen: sign in with email or phone, then back on the I-watch tab, into its rows. */
    private static void signIn(AppLauncher app, String login, String password) {
        // The first ENTER picks the focused choice on the auth screen; then login and password are
        // looked up on whatever activity is current.
        app.press("ENTER");
        for (String[] field : new String[][]{{"login", login}, {"password", password}}) {
            TextView view = app.current().findViewById(field[0].equals("login") ? R.id.login : R.id.password);
            view.setText(field[1]);
            // Each field gets its text and then the keyboard's next action, as typing on the
            // device would.
            view.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        }
        app.settle();
        app.press("RIGHT");
    }

    /**
     * Depth-first walk that collects card views and does not look inside them.
     */
    private static void findCards(View view, List<TvChannelCardView> cards) {
        if (view instanceof TvChannelCardView) {
            cards.add((TvChannelCardView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findCards(((ViewGroup) view).getChildAt(i), cards);
        }
    }
}
