/*
 * Makes the leanback guidance panel inflate an overlay layout resource instead of the default one.
 */
package net.obretro.tv.views;

import androidx.leanback.widget.GuidanceStylist;

import net.obretro.tv.R;

public class GuidanceOverlayStylist extends GuidanceStylist {
    @Override
    public int onProvideLayoutId() {
        return R.layout.layout_guidance_with_overlay;
    }
}
