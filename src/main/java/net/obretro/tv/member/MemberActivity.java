/*
 * Hosts the member details screen. Callers build an intent that carries a parcel-wrapped member
 * and a background image, and can start the screen with a shared-element scene transition.
 * onCreate applies the background and adds a MemberFragment, which reads the member back from this
 * activity's intent under EXTRA_MEMBER.
 */
package net.obretro.tv.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.Window;

import net.obretro.commons.views.SceneTransitionData;
import net.obretro.model2.Image;
import net.obretro.model2.Member;
import net.obretro.tv.activities.ContainerActivity;

import org.parceler.Parcels;

public class MemberActivity extends ContainerActivity  {

    public static final String EXTRA_MEMBER = "extra_member";
    private static final String EXTRA_BACKGROUND = "extra_background";

    public static final String EXTRA_SHARED_ELEMENT = "hero";

    /**
     * transitionData must not be null because both of its getters are called directly. Its view
     * and name become the shared element that the new screen animates in from.
     */
    public static void show(Activity activity, Member member, Image background, SceneTransitionData transitionData) {
        Intent intent = createIntent(activity, member, background);

        Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                transitionData.getSharedElementView(), transitionData.getSharedElementName()).toBundle();

        activity.startActivity(intent, options);
    }

    public static Intent createIntent(Context context, Member member, Image background) {
        Intent intent = new Intent(context, MemberActivity.class);
        intent.putExtra(EXTRA_MEMBER, Parcels.wrap(member));
        intent.putExtra(EXTRA_BACKGROUND, Parcels.wrap(background));
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested ahead of super.onCreate because window features must be set before any content
        // is added to the window.
        requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);

        super.onCreate(savedInstanceState);

        Image background = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_BACKGROUND));
        // A null background leaves the window background as it is.
        if (background != null) {
            setWindowBackground(background);
        }

        // Only on a fresh start, because after recreation the fragment manager restores the
        // existing MemberFragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new MemberFragment()).commit();
        }
    }

    @Override
    protected boolean isEntranceTransitionEnabled() {
        return true;
    }

}
