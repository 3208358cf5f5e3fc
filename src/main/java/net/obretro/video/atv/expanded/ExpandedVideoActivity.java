/*
 * Opens a screen for one video with a shared-element scene transition from the calling activity.
 * show turns each transition entry into a view/name pair, wraps the video with Parceler into the
 * intent extra, and starts the activity with those transition options. onCreate enables activity
 * transitions, then attaches ExpandedVideoFragment only on first creation; the fragment reads the
 * video back from the same extra.
 */
package net.obretro.video.atv.expanded;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.Video;
import net.obretro.navigation.SceneTransitionData;

import org.parceler.Parcels;

public class ExpandedVideoActivity extends FragmentActivity {

    public static final String EXTRA_VIDEO = "net.obretro.tv.ExpandedVideoActivity.EXTRA_VIDEO";

    public static void show(Activity activity, Video video, List<SceneTransitionData> sharedElements) {
        List<Pair<android.view.View, String>> transitionElements = new ArrayList<>();
        for(SceneTransitionData data: sharedElements) {
            transitionElements.add(Pair.create(data.getSharedElementView(), data.getSharedElementName()));
        }
        // The pair list is copied into an array for the varargs call; an empty list gives a scene
        // transition with no shared elements.
        ActivityOptionsCompat transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, transitionElements.toArray(new Pair[(transitionElements.size())]));
        Intent intent = new Intent(activity, ExpandedVideoActivity.class);
        intent.putExtra(EXTRA_VIDEO, Parcels.wrap(video));
        activity.startActivity(intent, transitionActivityOptions.toBundle());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added to the window, so this
        // comes ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);

        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the existing fragment, so adding again here
        // would stack a second copy.
        if(savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ExpandedVideoFragment()).commit();
        }
    }
}
