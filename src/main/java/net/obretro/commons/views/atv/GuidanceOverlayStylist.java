/*
 * Guidance stylist for guided steps that inflates a layout with an overlay.
 */
package net.obretro.commons.views.atv;

import androidx.leanback.widget.GuidanceStylist;

public class GuidanceOverlayStylist extends GuidanceStylist {
    @Override
    public int onProvideLayoutId() {
        return R.layout.layout_guidance_with_overlay;
    }
}
