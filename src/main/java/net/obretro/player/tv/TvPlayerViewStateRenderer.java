/*
 * Extends the DVR renderer contract with TV specifics: the current channel, adjacent media
 * availability, preview lines, parental control state and a full view-state reset.
 */
package net.obretro.player.tv;

import net.obretro.model.player.PreviewLinesHolder;
import net.obretro.parentalcontrol.TvParentalControlInfo;
import net.obretro.player.DvrVideoPlayerViewStateRenderer;

public interface TvPlayerViewStateRenderer extends DvrVideoPlayerViewStateRenderer {

    void setChannel(TvChannelHolder channel);

    void resetViewState();

    void setAdjacentMediaAvailability(boolean hasPrevious, boolean hasNext);

    void setPreviewLines(PreviewLinesHolder previewLines);

    void setParentalControlState(TvParentalControlInfo info);
}
