/*
 * Callbacks the controller uses to render a member: progress, errors, preview then full data, and
 * expanding the description.
 */
package net.obretro.tv.member;

import java.util.List;

import net.obretro.commons.views.SceneTransitionData;
import net.obretro.model2.Member;

public interface MemberView {
    void showProgress();
    void hideProgress();

    void setupError(Throwable error);

    void setInitialData(Member data);
    void setupData(Member data);

    void expandDescription(Member data, List<SceneTransitionData> transitionData);
}
