/*
 * Opens a full-screen video screen with a shared-element scene transition and hosts the fragment
 * that renders it. show() turns each SceneTransitionData into a view/name pair, wraps the video
 * into the launch intent under EXTRA_VIDEO and starts this activity. onCreate then enables
 * activity transitions and attaches ExpandedVideoFragment.
 */
package net.obretro.tv.video.expanded;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

import net.obretro.commons.views.SceneTransitionData;
import net.obretro.tv.activities.BaseTvActivity;
import net.obretro.tv.video.VideoViewData;

import org.parceler.Parcels;

public class ExpandedVideoActivity extends BaseTvActivity {

    public static final String EXTRA_VIDEO = "net.obretro.tv.ExpandedVideoActivity.EXTRA_VIDEO";

    public static void show(Activity context, VideoViewData video, List<SceneTransitionData> transitionData) {
        List<Pair<View, String>> pairs = new ArrayList<Pair<View, String>>();
        for(SceneTransitionData data: transitionData) {
            pairs.add(Pair.create(data.getSharedElementView(), data.getSharedElementName()));
        }
        // An empty transitionData list gives an empty pair array, so the activity starts with no
        // shared elements.
        ActivityOptionsCompat op = ActivityOptionsCompat.makeSceneTransitionAnimation(context, pairs.toArray(new Pair[0]));
        Intent intent = new Intent(context, ExpandedVideoActivity.class);
        intent.putExtra(EXTRA_VIDEO, Parcels.wrap(video));
        context.startActivity(intent, op.toBundle());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate so the window feature is set before any content is
        // attached.
        requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the existing fragment, so it is added only
        // on first creation; adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(android.R.id.content, new ExpandedVideoFragment())
                    .commit();
        }
    }
}
