/*
 * Callbacks a result screen implements to show data, progress and errors.
 */
package net.obretro.billing.store.google.result;

import net.obretro.errors.ErrorInfo;

public interface GoogleResultView {

    void setData(GoogleResultData googleResultData);

    void showProgress();
    void hideProgress();

    void setErrorInfo(ErrorInfo errorInfo);
}
