/*
 * Screen actions the video info controller drives: progress, restriction or PIN prompts, errors
 * and closing.
 */
package net.obretro.video;

import net.obretro.errors.ErrorInfo;
import net.obretro.model.CompactVideo;

public interface VideoInfoRootView {

    void showProgress();
    void hideProgress();

    void showAgeRestriction(CompactVideo video);
    void showParentalControl(CompactVideo video, String pinCode);

    void setError(ErrorInfo errorInfo);
    void close();

}
