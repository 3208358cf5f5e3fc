/*
 * Supplies the story category list as one asynchronous result.
 */
package net.obretro.core.providers;

import io.reactivex.Single;

import java.util.List;

import net.obretro.model.story.StoryCategory;

public interface StoryCategoriesProvider {

    Single<List<StoryCategory>> getStoryCategories();

}
