/*
 * Shows a member screen with a background image, using SceneTransitionData for a shared-element
 * transition from the Activity.
 */
package net.obretro.navigation;

import android.app.Activity;

import net.obretro.model.Image;
import net.obretro.model.Member;

public interface MemberNavigation {

    void showMember(Activity activity, Member member, Image backgroundImage, SceneTransitionData transitionData);

}
