/*
 * Holds one slider of a feed: its type, the object id or link it points to, display texts, and
 * optional nested image, video, catch-up and promo. SliderType.from maps a wire name to a
 * constant, and equality and hashing use only id.
 */
package net.obretro.model;

import org.parceler.Parcel;

@Parcel
public class Slider {

    /**
     * The wire name differs from the constant name for COLLECTION, so parsing must go through
     * from.
     */
    public enum SliderType {
        URL("url"),
        COLLECTION("feature"),
        OBJECT("object"),
        CATCH_UP("catch_up");

        private final String name;
        SliderType(String name) {
            this.name = name;
        }

        /**
         * Matching is case-insensitive against the wire name, so "Feature" gives COLLECTION.
         * "collection" or a null name gives null, because no wire name equals it.
         */
        public static SliderType from(String name) {

            SliderType result = null;

            for(SliderType event : SliderType.values()) {
                if (event.name.equalsIgnoreCase(name)) {
                    result = event;
                    break;
                }
            }

            return result;
        }
    }

    public int id;

    public SliderType type;

    public int objectId;

    public String title;

    public String description;

    public String link;

    public Image image;

    public CompactVideo video;

    public CatchUp catchUp;

    public Promo promo;

    /**
     * Tracking pixel requested when a collection slider is shown.
     */
    public String zeroPixelLink;


    public int getId() {
        return id;
    }

    public Slider.SliderType getType() {
        return type;
    }

    public int getObjectId() {
        return objectId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public Image getImage() {
        return image;
    }

    public CompactVideo getVideo() {
        return video;
    }

    public CatchUp getCatchUp() {
        return catchUp;
    }

    public Promo getPromo() {
        return promo;
    }

    /**
     * The video part is appended only when video is non-null. For example, a slider without one
     * prints as "id = 3, title = 'News', type = URL, objectId = 0".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("id = ").append(id).append(", ");
        sb.append("title = '").append(title).append("', ");
        sb.append("type = ").append(type).append(", ");
        sb.append("objectId = ").append(objectId);

        if (video != null) {
            sb.append(", { video : ").append(video).append(" }");
        }

        return sb.toString();
    }

    /**
     * Equality rests on id alone, so two sliders with id 7 but different titles or types are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Slider slider = (Slider) o;
        return id == slider.id;
    }

    /**
     * Returning id itself keeps hashCode consistent with equals, which compares only id.
     */
    @Override
    public int hashCode() {
        return id;
    }
}
