/*
 * Hosts a MemberFragment and passes it the member and a background image as Parceler-wrapped
 * intent extras. show builds the intent through createIntent and starts the activity with a scene
 * transition for the given shared view. onCreate adds the fragment only on a fresh start, because
 * after recreation the fragment manager restores it.
 */
package net.obretro.catalogue.atv.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;

import net.obretro.model.Image;
import net.obretro.model.Member;
import net.obretro.navigation.SceneTransitionData;

import org.parceler.Parcels;

public class MemberActivity extends FragmentActivity {

    /**
     * Public because MemberFragment reads the member back from its host activity's intent under
     * this key.
     */
    public static final String EXTRA_MEMBER = "extra_member";
    private static final String EXTRA_BACKGROUND = "extra_background";

    public static final String EXTRA_SHARED_ELEMENT = "hero";

    public static void show(Activity context, Member member,
                            Image background, SceneTransitionData transitionData) {
        Intent intent = createIntent(context, member, background);

        // Animates transitionData's view into the new activity under its shared element name.
        Bundle transition = ActivityOptionsCompat
                .makeSceneTransitionAnimation(context, transitionData.getSharedElementView(),
                        transitionData.getSharedElementName()).toBundle();
        context.startActivity(intent, transition);
    }

    public static Intent createIntent(Context context, Member member, Image background) {
        Intent intent = new Intent(context, MemberActivity.class);
        intent.putExtra(EXTRA_MEMBER, Parcels.wrap(member));
        intent.putExtra(EXTRA_BACKGROUND, Parcels.wrap(background));
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Allow the window to use transitions
        requestWindowFeature(13);

        super.onCreate(savedInstanceState);

        Image background = (Image) Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_BACKGROUND));

        // With saved state the fragment manager brings the fragment back itself; adding one here
        // too would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new MemberFragment())
                    .commit();
        }
    }
}
