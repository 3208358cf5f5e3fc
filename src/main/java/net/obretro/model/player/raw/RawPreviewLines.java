/*
 * Simple XML model for a thumbnail strip. Attributes on the root "thumbsline" give the duration,
 * thumbnail size and image count, and each inline "line" child adds its own id, count and raw
 * offset text. strict = false lets unknown elements and attributes pass.
 */
package net.obretro.model.player.raw;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "thumbsline", strict = false)
public class RawPreviewLines {

    /**
     * Attributes are required by default, so a document missing any of these fails to deserialize.
     */
    @Attribute(name = "vduration")
    public String duration;

    @Attribute(name = "thwidth")
    public int thumbnailWidth;

    @Attribute(name = "thheight")
    public int thumbnailHeight;

    @Attribute(name = "imgcount")
    public int thumbnailsCount;

    @ElementList(entry = "line", inline = true)
    public List<RawLine> lines;


    @Root(strict = false)
    public static class RawLine {

        @Attribute(name = "id")
        public int id;

        @Attribute(name = "imgcount")
        public int thumbnailsCount;

        /**
         * required = false allows an empty line, which leaves this null; the text is kept
         * unparsed.
         */
        @Text(data = true, required = false)
        public String rawOffsets;

    }
}
