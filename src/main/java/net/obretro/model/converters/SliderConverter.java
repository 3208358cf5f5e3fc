/*
 * Turns a raw slider into a Slider. It copies the plain fields and parses the type, and it always
 * attaches an Image. It converts the optional video and catch-up with the converters it was given,
 * and the promo with a PromoConverter it creates itself.
 */
package net.obretro.model.converters;

import net.obretro.model.Image;
import net.obretro.model.Slider;
import net.obretro.model.raw.RawSlider;
import net.obretro.utils.LangUtils;

public class SliderConverter extends BaseConverter<RawSlider, Slider> {

    private final CompactVideoConverter compactVideoConverter;
    private final CatchUpConverter catchUpConverter;
    private final PromoConverter promoConverter;

    public SliderConverter(CompactVideoConverter compactVideoConverter, CatchUpConverter catchUpConverter) {
        this.compactVideoConverter = compactVideoConverter;
        this.catchUpConverter = catchUpConverter;
        this.promoConverter = new PromoConverter();
    }

    @Override
    public Slider convert(RawSlider rawSlider) {
        Slider slider = new Slider();
        slider.id = rawSlider.id;
        slider.type = Slider.SliderType.from(rawSlider.type);
        slider.objectId = rawSlider.objectId;
        slider.title = rawSlider.title;
        slider.description = rawSlider.description;
        slider.link = rawSlider.link;

        // The Image is always created, so slider.image is never null. Its url is set only when the
        // raw image string is not empty, and otherwise keeps the Image default.
        slider.image = new Image();
        if (LangUtils.isNotEmpty(rawSlider.image)) {
            slider.image.url = rawSlider.image;
        }

        if (rawSlider.video != null) {
            slider.video = compactVideoConverter.convert(rawSlider.video);
        }
        // A catch-up is built only when both the channel and the catch-up are present. The
        // slider's channel is first written onto the raw catch-up object, changing the input, so
        // the catch-up converter receives it.
        if ((rawSlider.channel != null) && (rawSlider.catchUp != null)) {
            rawSlider.catchUp.channel = rawSlider.channel;
            slider.catchUp = catchUpConverter.convert(rawSlider.catchUp);
        }

        slider.promo = promoConverter.convert(rawSlider.promo);

        slider.zeroPixelLink = rawSlider.zeroPixelLink;

        return slider;
    }

}
