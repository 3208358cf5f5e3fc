/*
 * Opens a full-screen view of a member with shared-element transitions and hosts the fragment that
 * renders it. show() turns each transition entry into a view and name pair, wraps the member with
 * Parceler into the intent, and starts the activity. onCreate then adds ExpandedMemberFragment,
 * which reads the member back from that same intent.
 */
package net.obretro.catalogue.atv.member.expanded;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.Member;
import net.obretro.navigation.SceneTransitionData;

import org.parceler.Parcels;

public class ExpandedMemberActivity extends FragmentActivity {

    /**
     * Key shared with ExpandedMemberFragment, which unwraps the member from the intent under this
     * name.
     */
    static final String EXTRA_MEMBER = "net.obretro.tv.ExpandedMemberActivity.EXTRA_MEMBER";


    public static void show(Activity parent, Member member, List<SceneTransitionData> sceneTransitions) {
        List<Pair> pairs = new ArrayList<>();
        for (SceneTransitionData sceneTransitionData : sceneTransitions) {
            pairs.add(Pair.create(
                    sceneTransitionData.getSharedElementView(),
                    sceneTransitionData.getSharedElementName()));
        }

        ActivityOptionsCompat options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(parent,
                        pairs.toArray(new Pair[pairs.size()]));

        Intent intent = new Intent(parent, ExpandedMemberActivity.class);
        intent.putExtra(EXTRA_MEMBER, Parcels.wrap(member));
        parent.startActivity(intent, options.toBundle());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before content is added, so this call precedes
        // super.onCreate and the fragment transaction.
        requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the existing fragment, so adding one only on
        // first creation avoids stacking a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, new ExpandedMemberFragment())
                    .commit();
        }
    }
}
