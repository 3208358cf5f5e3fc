/*
 * Opens a full-screen view of one member with a shared-element scene transition. show() wraps the
 * member into the launch intent with Parceler and builds the transition options from the given
 * views. onCreate then adds ExpandedMemberFragment, which reads the member back from the same
 * extra.
 */
package net.obretro.tv.member.expanded;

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
import net.obretro.model2.Member;
import net.obretro.tv.activities.BaseTvActivity;

import org.parceler.Parcels;

public class ExpandedMemberActivity extends BaseTvActivity {

    /**
     * Package-private so ExpandedMemberFragment can read the wrapped member from the launching
     * intent under this key.
     */
    static final String EXTRA_MEMBER = "net.obretro.tv.ExpandedMemberActivity.EXTRA_MEMBER";

    public static void show(Activity context, Member member, List<SceneTransitionData> transitionElements) {
        List<Pair<View, String>> sharedPairs = new ArrayList<>();
        // Each pair links a view to its transition name; an empty list launches with no shared
        // elements.
        for (SceneTransitionData transitionElement : transitionElements) {
            sharedPairs.add(Pair.create(transitionElement.getSharedElementView(), transitionElement.getSharedElementName()));
        }

        ActivityOptionsCompat op = ActivityOptionsCompat
                .makeSceneTransitionAnimation(context, sharedPairs.toArray(new Pair[]{}));

        Intent intent = new Intent(context, ExpandedMemberActivity.class);
        intent.putExtra(EXTRA_MEMBER, Parcels.wrap(member));

        context.startActivity(intent, op.toBundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is set, so this comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the existing fragment, so adding only on a
        // fresh start avoids a second copy over the content.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new ExpandedMemberFragment()).commit();
        }
    }
}
