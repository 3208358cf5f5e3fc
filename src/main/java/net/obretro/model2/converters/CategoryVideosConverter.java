/*
 * Turns a raw category block into a domain category with its videos, resolving the category id
 * against the configuration and converting each video with a compact video converter.
 */
package net.obretro.model2.converters;

import net.obretro.model2.Category;
import net.obretro.model2.CategoryVideos;
import net.obretro.model2.raw.RawCategoryVideos;

public class CategoryVideosConverter extends BaseConverter<RawCategoryVideos, CategoryVideos> {
    private final ConfigurationHelper helper;
    private CompactVideoConverter compactVideoConverter;

    public CategoryVideosConverter(ConfigurationHelper helper) {
        this.helper = helper;
        // Without an injected video converter, one is built sharing the same configuration helper.
        compactVideoConverter = new CompactVideoConverter(helper);
    }

    public CategoryVideosConverter(ConfigurationHelper helper, CompactVideoConverter videoConverter) {
        this.helper = helper;
        compactVideoConverter = videoConverter;
    }

    @Override
    public CategoryVideos convert(RawCategoryVideos from) {
        CategoryVideos domainCategoryVideos = new CategoryVideos();

        // An id missing from the configuration is not an error: the block keeps its videos under a
        // bare category, e.g. id 7 unknown gives new Category(7).
        Category category = helper.findCategory(from.categoryId);
        if (category == null) {
            category = createFallbackDomainCategory(from.categoryId);
        }
        domainCategoryVideos.category = category;
        domainCategoryVideos.videos = compactVideoConverter.convertAll(from.videos);

        return domainCategoryVideos;
    }

    private static Category createFallbackDomainCategory(int categoryId) {
        return new Category(categoryId);
    }

}
