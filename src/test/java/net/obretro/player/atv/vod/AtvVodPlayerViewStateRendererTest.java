/*
 * Builds a FragmentActivity with the player layout, hands its fragment manager and its progress
 * and shutter views to an AtvVodPlayerViewStateRenderer, and drives the renderer through its state
 * calls. View visibility is checked right after each call. Fragment changes are checked only after
 * the main looper has run, through idleUntilOverlayHolds, which polls the overlay container. Each
 * test calls setContentView before building the renderer, because the views it looks up come from
 * that layout. What the tests vary is the order of start() and stop() against the state calls.
 */
package net.obretro.player.atv.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Proxy;

import net.obretro.errors.ErrorInfo;
import net.obretro.player.PlayerControl;
import net.obretro.player.SeekMode;
import net.obretro.player.atv.vod.controls.VodPlaybackControlsFragment;
import net.obretro.player.utils.VodObjectTitle;
import net.obretro.player.vod.ViewData;
import net.obretro.player.vod.VodPlayerConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Playback states: loading shows spinner and shutter, a started playback hides both, and an
 * error that arrives while the screen is stopped shows its fragment only once the screen starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AtvVodPlayerViewStateRendererTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets a fresh activity and
     * fragment manager. setup() takes the activity through create, start and resume.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Fragment transactions can land only after later looper work, so this runs the main looper
     * repeatedly instead of once. It stops as soon as the overlay container holds an instance of
     * the class, or after five seconds of wall-clock time; the assertion after the loop then fails
     * the test if the fragment never arrived.
     */
    private void idleUntilOverlayHolds(Class<?> fragmentClass) {
        long deadline = System.currentTimeMillis() + 5000;
        while (!fragmentClass.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.overlay_container))
                && System.currentTimeMillis() < deadline) {
            // Each pass runs whatever has reached the main looper since the last pass, including
            // work posted from other threads in the meantime.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(fragmentClass.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.overlay_container)));
    }

    @Test
    public void vodStateAddsTheControlsOnLoading() {
        activity.setContentView(R.layout.player_vod_atv__activity_player);
        AtvVodPlayerViewStateRenderer renderer = new AtvVodPlayerViewStateRenderer(activity.getSupportFragmentManager(),
                activity.findViewById(R.id.player_progress), activity.findViewById(R.id.shutter));
        // The renderer is started before any state is set, so the loading state below arrives on a
        // started screen.
        renderer.start();
        renderer.enterVodState();
        // The data is set before the loading state that the controls fragment is expected to
        // appear for.
        renderer.setData(ViewData.create(VodPlayerConfig.video("Demo"), null, null, new VodObjectTitle(), false));
        renderer.setLoadingState();
        idleUntilOverlayHolds(VodPlaybackControlsFragment.class);
    }

    @Test
    public void statesDriveSpinnerShutterAndErrorFragment() {
        activity.setContentView(R.layout.player_vod_atv__activity_player);
        View progress = activity.findViewById(R.id.player_progress);
        View shutter = activity.findViewById(R.id.shutter);
        AtvVodPlayerViewStateRenderer renderer = new AtvVodPlayerViewStateRenderer(
                activity.getSupportFragmentManager(), progress, shutter);
        // The proxy answers true to every PlayerControl method returning boolean and null to all
        // others. A call to a method returning another primitive such as int or long would throw,
        // because null cannot be unboxed.
        PlayerControl control = (PlayerControl) Proxy.newProxyInstance(PlayerControl.class.getClassLoader(),
                new Class[]{PlayerControl.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? true : null);

        renderer.setLoadingState();
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.VISIBLE, shutter.getVisibility());

        renderer.setPlaybackStartedState(control, SeekMode.NONE);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.GONE, shutter.getVisibility());

        renderer.setErrorState(new ErrorInfo.Builder().setIconResId(R.drawable.ic_vector_general_error).setMessageText("broken").setActionText("Retry").build());
        // After the error, the shutter shows again, but without a start() call the overlay
        // container stays empty even once the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, shutter.getVisibility());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.overlay_container));

        // The held error reaches the overlay container only after this call.
        renderer.start();
        idleUntilOverlayHolds(PlaybackErrorFragment.class);
    }

    @Test
    public void retriedControlsStayAfterRestart() throws Exception {
        activity.setContentView(R.layout.player_vod_atv__activity_player);
        AtvVodPlayerViewStateRenderer renderer = new AtvVodPlayerViewStateRenderer(activity.getSupportFragmentManager(),
                activity.findViewById(R.id.player_progress), activity.findViewById(R.id.shutter));
        // The VOD state, the data and the error are all set while the renderer is stopped, so
        // start() is what first brings in the error fragment.
        renderer.enterVodState();
        renderer.setData(ViewData.create(VodPlayerConfig.video("Demo"), null, null, new VodObjectTitle(), false));
        renderer.setErrorState(new ErrorInfo.Builder().setIconResId(R.drawable.ic_vector_general_error).setMessageText("broken").setActionText("Retry").build());
        renderer.start();
        idleUntilOverlayHolds(PlaybackErrorFragment.class);
        // the retry brings the controls back; stopping and starting the screen again keeps them
        renderer.setLoadingState();
        idleUntilOverlayHolds(VodPlaybackControlsFragment.class);
        renderer.stop();
        renderer.start();
        // Sleeping 300 ms of real time before running the looper gives work posted from other
        // threads after the restart time to arrive. A late replacement of the controls by the
        // earlier error fragment would then be caught by the assertion.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.overlay_container) instanceof VodPlaybackControlsFragment);
    }
}
