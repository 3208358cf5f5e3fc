/*
 * Callbacks a member screen implements to receive the member, toggle progress, show loaded data or
 * an error, and expand the description with shared-element transitions.
 */
package net.obretro.catalogue.atv.member;

import java.util.List;

import net.obretro.errors.ErrorInfo;
import net.obretro.model.Member;
import net.obretro.navigation.SceneTransitionData;

public interface MemberView {

    void setInitialData(Member member);

    void hideProgress();

    void setupData(Member member);

    void setupError(ErrorInfo error);

    void showProgress();

    void expandDescription(Member member, List<SceneTransitionData> sharedElements);
}
