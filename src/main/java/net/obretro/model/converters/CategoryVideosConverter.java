/*
 * Pairs a category, looked up by id in the shared ConfigurationHelper, with its videos converted
 * by a CompactVideoConverter. The one-argument constructor builds that video converter itself on
 * the same helper and without an HTML converter, so titles stay as received. The two-argument
 * constructor takes a ready instance instead.
 */
package net.obretro.model.converters;

import net.obretro.model.Category;
import net.obretro.model.CategoryVideos;
import net.obretro.model.raw.RawCategoryVideos;

public class CategoryVideosConverter extends BaseConverter<RawCategoryVideos, CategoryVideos> {

    private final ConfigurationHelper helper;
    private CompactVideoConverter compactVideoConverter;

    public CategoryVideosConverter(ConfigurationHelper helper) {
        this.helper = helper;
        this.compactVideoConverter = new CompactVideoConverter(helper);
    }

    public CategoryVideosConverter(ConfigurationHelper helper, CompactVideoConverter compactVideoConverter) {
        this.helper = helper;
        this.compactVideoConverter = compactVideoConverter;
    }

    @Override
    public CategoryVideos convert(RawCategoryVideos rawModel) {
        CategoryVideos result = new CategoryVideos();

        Category category = helper.findCategory(rawModel.categoryId);
        // An id the helper does not know still yields a Category carrying that id, so
        // result.category is never null.
        result.category = category != null ? category : createFallbackDomainCategory(rawModel.categoryId);
        result.videos = compactVideoConverter.convertAll(rawModel.videos);

        return result;
    }

    /**
     * Creates a partially filled {@link Category} for an id that isn't found
     * with {@link ConfigurationHelper}.
     */
    private static Category createFallbackDomainCategory(int id) {
        return new Category(id);
    }
}
