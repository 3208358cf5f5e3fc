/*
 * Supplies the screen size by passing the context given at construction to ExoPlayer's
 * Util.getCurrentDisplayModeSize on each call.
 */
package net.obretro.player.utils;

import android.content.Context;
import android.graphics.Point;

import com.google.android.exoplayer2.util.Util;

import net.obretro.vendor.ScreenSizeProvider;

public class ScreenSizeProviderImpl implements ScreenSizeProvider {

    private final Context context;

    public ScreenSizeProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public Point getScreenSize() {
        return Util.getCurrentDisplayModeSize(context);
    }
}
