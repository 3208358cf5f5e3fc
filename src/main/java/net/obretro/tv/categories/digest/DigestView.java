/*
 * Callbacks a digest screen gets for loading, loaded data and load failure.
 */
package net.obretro.tv.categories.digest;

public interface DigestView {

    void showProgress();
    void setupData(DigestData data);
    void setupError(Throwable e);

}
