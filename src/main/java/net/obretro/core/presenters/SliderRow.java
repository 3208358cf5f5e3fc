/*
 * A PagerRow for slides, with fixed id -1 and fixed pager settings passed to the base constructor.
 */
package net.obretro.core.presenters;

import net.obretro.core.adapter.ArrayItemsPagerAdapter;
import net.obretro.core.adapter.PagerRow;

public class SliderRow extends PagerRow {

    public SliderRow(ArrayItemsPagerAdapter adapter) {
        super(-1, adapter, true, 10 * 1000);
    }

}
