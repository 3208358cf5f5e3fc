/*
 * Contract for the screen the controller drives: progress, loaded terms text, or an error.
 */
package net.obretro.tos;

import net.obretro.errors.ErrorInfo;

public interface TosView {

    void showProgress();

    void hideProgress();

    void setData(String data);

    void setErrorInfo(ErrorInfo error);

}
