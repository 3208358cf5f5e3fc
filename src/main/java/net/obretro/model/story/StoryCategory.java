package net.obretro.model.story;

import java.util.List;
import java.util.Objects;

import net.obretro.model.Image;

import org.parceler.Parcel;

/**
 * Groups stories under an id, title and image. isWatched is true only when every story is watched,
 * and also true for an empty list. equals and hashCode use id alone through Objects, so two
 * categories with null ids are equal.
 */
@Parcel
public class StoryCategory
{
    public String id;
    public String title;
    public Image image;
    public List<Story> stories;

    public StoryCategory()
    {
    }

    public StoryCategory(String id, String title, Image image, List<Story> stories)
    {
        this.id = id;
        this.title = title;
        this.image = image;
        this.stories = stories;
    }

    public String getId()
    {
        return id;
    }

    public String getTitle()
    {
        return title;
    }

    public Image getImage()
    {
        return image;
    }

    public List<Story> getStories()
    {
        return stories;
    }

    public boolean isWatched()
    {
        // The list is iterated directly, so stories must be set before calling; the loop stops at
        // the first unwatched story.
        for (Story story : stories)
        {
            if (!story.isWatched())
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StoryCategory that = (StoryCategory) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(id);
    }
}
