/*
 * Passes a request to show a member straight to MemberActivity.show, with the activity, member,
 * image and scene transition data unchanged, and keeps no state between calls.
 */
package net.obretro.tv.navigation;

import android.app.Activity;

import net.obretro.catalogue.atv.member.MemberActivity;
import net.obretro.model.Image;
import net.obretro.model.Member;
import net.obretro.navigation.MemberNavigation;
import net.obretro.navigation.SceneTransitionData;

public class MemberNavigationImpl implements MemberNavigation {
    @Override
    public void showMember(Activity context, Member model, Image image, SceneTransitionData transitionData) {
        MemberActivity.show(context, model, image, transitionData);
    }
}
