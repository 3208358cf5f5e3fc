/*
 * Supplies a drawable resource id picked at random from a fixed set for use as a background. A
 * pick is made in the constructor and again on each reset. getResourceId keeps returning the same
 * id between those calls.
 */
package net.obretro.tv.helpers;

import java.util.Random;

import net.obretro.commons.views.atv.Background;
import net.obretro.tv.R;

public class DefaultBackground implements Background {

    private static final int[] DEFAULT_RES_IDS = new int[]{
            R.drawable.default_background_1,
            R.drawable.default_background_2,
            R.drawable.default_background_3,
            R.drawable.default_background_4,
            R.drawable.default_background_5,
            R.drawable.default_background_6,
            R.drawable.default_background_7,
            R.drawable.default_background_8,
            R.drawable.default_background_9,
            R.drawable.default_background_10,
            R.drawable.default_background_11,
            R.drawable.default_background_12,
            R.drawable.default_background_13,
            R.drawable.default_background_14
    };

    private final Random random = new Random();
    /**
     * Kept as passed in; it must not be empty, because Random.nextInt throws on a bound of zero.
     */
    private final int[] resIds;

    private int currentResId;

    public DefaultBackground() {
        this(DEFAULT_RES_IDS);
    }

    public DefaultBackground(int[] resIds) {
        this.resIds = resIds;
        generate();
    }

    @Override
    public int getResourceId() {
        return currentResId;
    }

    @Override
    public void reset() {
        generate();
    }

    private void generate() {
        // nextInt(n) yields 0 to n-1, so with the 14 defaults the index is 0 to 13; a reset can
        // pick the same image again.
        int randomResIndex = random.nextInt(resIds.length);
        currentResId = resIds[randomResIndex];
    }
}
