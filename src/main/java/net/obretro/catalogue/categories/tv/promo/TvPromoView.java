/*
 * Display states TvPromoController drives: progress, failure, or loaded promo data.
 */
package net.obretro.catalogue.categories.tv.promo;

public interface TvPromoView {

    void showProgress();

    void setError(Throwable error);

    void setData(TvPromoData data);
}
