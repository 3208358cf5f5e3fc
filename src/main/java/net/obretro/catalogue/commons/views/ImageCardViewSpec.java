/*
 * Describes one card kind: its layout, image ratio and grid column limits.
 */
package net.obretro.catalogue.commons.views;

public interface ImageCardViewSpec {

    int getLayoutResId();

    float getImageRatio();

    int getMinColumnCount();

    int getMaxColumnCount();

    int getMinColumnWidth();
}
