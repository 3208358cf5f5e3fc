/*
 * Maps a requested pixel width onto one entry of a fixed table of width-by-height pairs and
 * appends that pair to an image URL as a "/pt/r<w>x<h>" path suffix. Selection is either the
 * nearest width, or the smallest width not below the request. Both searches keep the earlier entry
 * on ties, so table order decides the winner. Several widths appear with different heights; 300,
 * for instance, has five entries, and 300x423 is always the one returned because it is listed
 * first.
 */
package net.obretro.utils;

import java.util.ArrayList;
import java.util.List;

public class ImageResizer {

    /**
     * Filled once by the static initializer and only read afterwards. Entry order matters because
     * ties are settled in favour of the earlier entry.
     */
    private static final List<Resolution> RESOLUTIONS = new ArrayList<>();

    static {

        RESOLUTIONS.add(new Resolution(1920, 1080));
        RESOLUTIONS.add(new Resolution(1600, 520));
        RESOLUTIONS.add(new Resolution(1350, 510));
        RESOLUTIONS.add(new Resolution(1280, 720));
        RESOLUTIONS.add(new Resolution(1080, 340));
        RESOLUTIONS.add(new Resolution(980, 560));
        RESOLUTIONS.add(new Resolution(900, 340));
        RESOLUTIONS.add(new Resolution(700, 1000));
        RESOLUTIONS.add(new Resolution(675, 255));
        RESOLUTIONS.add(new Resolution(540, 2000));
        RESOLUTIONS.add(new Resolution(492, 284));
        RESOLUTIONS.add(new Resolution(480, 330));
        RESOLUTIONS.add(new Resolution(470, 270));
        RESOLUTIONS.add(new Resolution(462, 270));
        RESOLUTIONS.add(new Resolution(440, 200));
        RESOLUTIONS.add(new Resolution(426, 270));
        RESOLUTIONS.add(new Resolution(386, 544));
        RESOLUTIONS.add(new Resolution(370, 520));
        RESOLUTIONS.add(new Resolution(370, 370));
        RESOLUTIONS.add(new Resolution(352, 200));
        RESOLUTIONS.add(new Resolution(352, 450));
        RESOLUTIONS.add(new Resolution(350, 500));
        RESOLUTIONS.add(new Resolution(345, 345));
        RESOLUTIONS.add(new Resolution(330, 460));
        RESOLUTIONS.add(new Resolution(300, 423));
        RESOLUTIONS.add(new Resolution(300, 200));
        RESOLUTIONS.add(new Resolution(300, 168));
        RESOLUTIONS.add(new Resolution(300, 300));
        RESOLUTIONS.add(new Resolution(300, 170));
        RESOLUTIONS.add(new Resolution(282, 414));
        RESOLUTIONS.add(new Resolution(264, 150));
        RESOLUTIONS.add(new Resolution(260, 260));
        RESOLUTIONS.add(new Resolution(260, 375));
        RESOLUTIONS.add(new Resolution(260, 374));
        RESOLUTIONS.add(new Resolution(260, 140));
        RESOLUTIONS.add(new Resolution(236, 107));
        RESOLUTIONS.add(new Resolution(236, 132));
        RESOLUTIONS.add(new Resolution(236, 338));
        RESOLUTIONS.add(new Resolution(230, 230));
        RESOLUTIONS.add(new Resolution(230, 130));
        RESOLUTIONS.add(new Resolution(225, 225));
        RESOLUTIONS.add(new Resolution(220, 100));
        RESOLUTIONS.add(new Resolution(220, 125));
        RESOLUTIONS.add(new Resolution(220, 318));
        RESOLUTIONS.add(new Resolution(215, 120));
        RESOLUTIONS.add(new Resolution(208, 290));
        RESOLUTIONS.add(new Resolution(200, 112));
        RESOLUTIONS.add(new Resolution(193, 272));
        RESOLUTIONS.add(new Resolution(193, 110));
        RESOLUTIONS.add(new Resolution(193, 278));
        RESOLUTIONS.add(new Resolution(180, 180));
        RESOLUTIONS.add(new Resolution(180, 256));
        RESOLUTIONS.add(new Resolution(172, 96));
        RESOLUTIONS.add(new Resolution(170, 170));
        RESOLUTIONS.add(new Resolution(170, 240));
        RESOLUTIONS.add(new Resolution(162, 2000));
        RESOLUTIONS.add(new Resolution(160, 225));
        RESOLUTIONS.add(new Resolution(155, 220));
        RESOLUTIONS.add(new Resolution(150, 85));
        RESOLUTIONS.add(new Resolution(150, 150));
        RESOLUTIONS.add(new Resolution(140, 140));
        RESOLUTIONS.add(new Resolution(140, 200));
        RESOLUTIONS.add(new Resolution(130, 187));
        RESOLUTIONS.add(new Resolution(130, 70));
        RESOLUTIONS.add(new Resolution(125, 70));
        RESOLUTIONS.add(new Resolution(120, 120));
        RESOLUTIONS.add(new Resolution(105, 105));
    }

    /**
     * Defaults to the nearest-width search.
     */
    public String resizeImage(String imageUrl, int desiredWidth) {
        return resizeImage(imageUrl, desiredWidth, false);
    }

    /**
     * With prefereGreaterWidth set, the pick is the smallest listed width not below
     * desiredWidth; only if none exists does it fall back to the nearest width.
     */
    public String resizeImage(String imageUrl, int desiredWidth, boolean prefereGreaterWidth) {

        // Never null at the format call, because the table is non-empty and findNearestWidth then
        // always returns an entry.
        Resolution nearestResolution;

        if (prefereGreaterWidth) {
            nearestResolution = findGreaterWidth(desiredWidth);

            if (nearestResolution == null) {
                // can't find greater width, try to find nearest
                nearestResolution = findNearestWidth(desiredWidth);
            }

        } else {
            nearestResolution = findNearestWidth(desiredWidth);
        }

        // For example, with desiredWidth 1000 the nearest entry is 980 (difference 20, against 80
        // for 1080), giving "<url>/pt/r980x560". With the greater-width preference the result is
        // 1080x340 instead.
        return String.format("%s/pt/r%dx%d", imageUrl, nearestResolution.width, nearestResolution.height);
    }

    /**
     * A linear scan over the whole table. The comparison is strict, so for a request of 1030,
     * which is 50 away from both 1080 and 980, the earlier 1080x340 wins.
     */
    private static Resolution findNearestWidth(int width) {
        Resolution nearestWidth = null;

        for (Resolution res : RESOLUTIONS) {

            if (nearestWidth == null) {
                nearestWidth = res;

            } else {
                int lastDiff = Math.abs(width - nearestWidth.width);
                int currentDiff = Math.abs(width - res.width);

                if (currentDiff < lastDiff) {
                    nearestWidth = res;
                }
            }
        }

        return nearestWidth;
    }

    private static Resolution findGreaterWidth(int width) {
        Resolution greaterWidth = null;

        for (Resolution res : RESOLUTIONS) {

            // Only entries at or above the requested width are considered.
            if (res.width >= width) {

                if (greaterWidth == null) {
                    greaterWidth = res;

                } else {
                    int lastDiff = greaterWidth.width - width;
                    int currentDiff = res.width - width;

                    // Strict comparison again keeps the first-listed entry among equal widths.
                    if (currentDiff < lastDiff) {
                        greaterWidth = res;
                    }
                }
            }
        }

        // Null when width is above the largest entry, 1920.
        return greaterWidth;
    }

    /**
     * Immutable width and height pair used only as a table entry.
     */
    private static class Resolution {
        final int width;
        final int height;

        Resolution(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
