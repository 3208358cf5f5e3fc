/*
 * Assembles a Digest from three parts of a raw digest (sliders, collections and category video
 * rows), each converted by its injected converter.
 */
package net.obretro.model.converters;

import java.util.ArrayList;

import net.obretro.model.Digest;
import net.obretro.model.raw.RawDigest;

public class DigestConverter extends BaseConverter<RawDigest, Digest> {

    private final SliderConverter sliderConverter;
    private final CollectionConverter collectionConverter;
    private final CategoryVideosConverter categoryVideosConverter;

    public DigestConverter(SliderConverter sliderConverter, CollectionConverter collectionConverter,
                           CategoryVideosConverter categoryVideosConverter) {
        this.sliderConverter = sliderConverter;
        this.collectionConverter = collectionConverter;
        this.categoryVideosConverter = categoryVideosConverter;
    }

    @Override
    public Digest convert(RawDigest v) {
        // All three lists are created before anything is added, so the Digest never holds a null
        // list.
        Digest result = new Digest();

        result.sliders = new ArrayList<>();
        result.collections = new ArrayList<>();
        result.categories = new ArrayList<>();

        // A null raw digest passes null to each convertAll rather than failing here. The results
        // are copied into the fresh lists with addAll, so the Digest owns its lists.
        result.sliders.addAll(sliderConverter.convertAll(v == null ? null : v.sliders));
        result.collections.addAll(collectionConverter.convertAll(v == null ? null : v.collections));
        result.categories.addAll(categoryVideosConverter.convertAll(v == null ? null : v.videos));

        return result;
    }

}
