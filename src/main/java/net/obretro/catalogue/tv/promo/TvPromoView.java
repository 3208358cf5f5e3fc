/*
 * Receives the three states the promo controller pushes: progress, loaded data, converted error.
 */
package net.obretro.catalogue.tv.promo;

import net.obretro.errors.ErrorInfo;

public interface TvPromoView {

    void showProgress();

    void setData(TvPromoData data);

    void setError(ErrorInfo errorInfo);

}
