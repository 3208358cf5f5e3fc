/*
 * Creative backed by a list of MediaSpec files, passed through LangUtils.sanitize, alongside the
 * inherited duration, click-through and tracking data.
 */
package net.obretro.model.advert;

import java.util.List;

import net.obretro.model.player.MediaSpec;
import net.obretro.utils.LangUtils;

public class LinearCreative extends Creative {

    private final List<MediaSpec> mediaFiles;

    public LinearCreative(List<MediaSpec> mediaFiles, long durationMs) {
        super(durationMs);
        this.mediaFiles = LangUtils.sanitize(mediaFiles);
    }

    public List<MediaSpec> getMediaFiles() {
        return mediaFiles;
    }
}
