/*
 * Maps a raw slider to a domain slider and resolves its type through Slider.SliderType.from. The
 * image URL is wrapped in an Image, and an embedded video or channel is converted with the
 * injected converters when present. The program field is copied unchanged.
 */
package net.obretro.model2.converters;

import android.text.TextUtils;

import net.obretro.model2.Image;
import net.obretro.model2.Slider;
import net.obretro.model2.raw.RawSlider;

public class SliderConverter extends BaseConverter<RawSlider, Slider> {

    private final CompactVideoConverter compactVideoConverter;
    private final TvChannelConverter tvChannelConverter;

    public SliderConverter(CompactVideoConverter compactVideoConverter, TvChannelConverter tvChannelConverter) {
        this.compactVideoConverter = compactVideoConverter;
        this.tvChannelConverter = tvChannelConverter;
    }

    @Override
    public Slider convert(RawSlider from) {
        Slider result = new Slider();
        result.id = from.id;
        result.type = Slider.SliderType.from(from.type);
        result.objectId = from.objectId;
        result.title = from.title;
        result.description = from.description;
        result.link = from.link;
        result.repeatDays = from.repeatDays;


        // An Image is always attached, but its url is set only for a non-empty string. An empty or
        // null source leaves url at its default.
        Image domainImage = new Image();
        if (!TextUtils.isEmpty(from.image)) {
            domainImage.url = from.image;
        }
        result.image = domainImage;

        if (from.video != null) {
            result.video = compactVideoConverter.convert(from.video);
        }

        if (from.channel != null) {
            result.channel = tvChannelConverter.convert(from.channel);
        }

        result.program = from.program;

        return result;
    }


}
