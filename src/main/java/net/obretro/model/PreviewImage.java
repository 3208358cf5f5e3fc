package net.obretro.model;

/**
 * One sprite image of the seek preview thumbnails, referenced by id from the preview lines.
 */
public class PreviewImage {

    private final int id;
    private final Image image;

    /**
     * Stands for an image id the stream did not list: id 0 and an image without url.
     */
    public PreviewImage() {
        // The Image is a new instance rather than null, so getImage() can be used without a null
        // check.
        this(0, new Image());
    }

    public PreviewImage(int id, Image image) {
        this.id = id;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }
}
