/*
 * Parsed story category holding its raw stories, which StoryCategoryConverter converts.
 */
package net.obretro.model.story.raw;

import java.util.List;

public class RawStoryCategory {

    public String id;

    public String title;

    public String image;

    public List<RawStory> stories;

}
