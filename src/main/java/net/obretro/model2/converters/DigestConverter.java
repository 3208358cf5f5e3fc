/*
 * Assembles a digest from its sliders, collections and category video blocks, delegating each part
 * to the converter injected for it.
 */
package net.obretro.model2.converters;

import java.util.ArrayList;

import net.obretro.model2.Digest;
import net.obretro.model2.raw.RawDigest;

public class DigestConverter extends BaseConverter<RawDigest, Digest> {

    private final SliderConverter sliderConverter;
    private final CollectionConverter collectionConverter;
    private final CategoryVideosConverter categoryVideosConverter;

    public DigestConverter(SliderConverter sliderConverter,
                           CollectionConverter collectionConverter,
                           CategoryVideosConverter categoryVideosConverter) {
        this.sliderConverter = sliderConverter;
        this.collectionConverter = collectionConverter;
        this.categoryVideosConverter = categoryVideosConverter;
    }

    @Override
    public Digest convert(RawDigest source) {
        // The three lists are always fresh, so the digest never holds null lists even when the
        // source is null.
        Digest result = new Digest();
        result.sliders = new ArrayList<>();
        result.collections = new ArrayList<>();
        result.categories = new ArrayList<>();

        // A null source hands null to each convertAll, so it succeeds only if those calls accept
        // null.
        result.sliders.addAll(sliderConverter.convertAll(source == null ? null : source.sliders));
        result.collections.addAll(collectionConverter.convertAll(source == null ? null : source.collections));
        result.categories.addAll(categoryVideosConverter.convertAll(source == null ? null : source.videos));

        return result;
    }
}
