/*
 * Screen contract for a video page: receive data or an error, expand the description with
 * transitions, close, toggle progress, and show messages as a resource, with an icon, or as text.
 */
package net.obretro.tv.video;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import java.util.List;

import net.obretro.commons.views.SceneTransitionData;

public interface VideoView {

    void setData(VideoData video);
    void setError(Throwable error);

    void expandDescription(List<SceneTransitionData> transitions);
    void close();

    void showProgress();
    void hideProgress();

    void showMessage(@StringRes int messageRes);
    void showMessage(@StringRes int messageRes, @DrawableRes int iconRes);
    void showMessage(String message);

}
