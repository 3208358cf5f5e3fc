/*
 * Extends a Subtitle with a selection flag and a numeric type parsed from its type string, and
 * marks SRT subtitles as external.
 */
package net.obretro.player2.api.track;

import net.obretro.model2.player.Subtitle;

import org.parceler.Parcel;

@Parcel
public class SelectableSubtitle extends Subtitle implements TaggedSelectable, LocalizedSelectable
{

    public static final int SUBTITLE_TYPE_UNKNOWN = 0;
    public static final int SUBTITLE_TYPE_SRT = 1;
    public static final int SUBTITLE_TYPE_WEB_VTT = 2;

    private static final String SUBTITLE_API_TYPE_SRT = "srt";
    private static final String SUBTITLE_API_TYPE_VTT = "vtt";

    int parsedType;
    boolean isSelected;
    boolean isExternal;

    public SelectableSubtitle() {
        //for parceler
    }

    public SelectableSubtitle(Subtitle subtitle, boolean isSelected) {
        super(subtitle);
        this.isSelected = isSelected;
        // parsedType and isExternal are set only here; the no-argument constructor leaves them at
        // 0 and false until Parceler fills them.
        this.parsedType = parseSubtitleType(subtitle.type);
        this.isExternal = (parsedType == SUBTITLE_TYPE_SRT);
    }

    public int getType() {
        return parsedType;
    }

    /**
     * Returns the raw type string, while getType returns the parsed constant.
     */
    public String getTypeString() {
        return type;
    }

    public boolean isExternal() {
        return isExternal;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Compares case-insensitively against "srt" and "vtt", so "SRT" maps to SUBTITLE_TYPE_SRT. Any
     * other value, including null, gives SUBTITLE_TYPE_UNKNOWN.
     */
    private static int parseSubtitleType(String type) {
        int subtitleType = SUBTITLE_TYPE_UNKNOWN;
        if (SUBTITLE_API_TYPE_SRT.equalsIgnoreCase(type)) {
            subtitleType = SUBTITLE_TYPE_SRT;
        } else if (SUBTITLE_API_TYPE_VTT.equalsIgnoreCase(type)){
            subtitleType = SUBTITLE_TYPE_WEB_VTT;
        }
        return subtitleType;
    }
}
