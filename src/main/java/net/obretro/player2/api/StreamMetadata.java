/*
 * Holds a stream's ids, title, type strings, embed flag and watch-statistics address, copied from
 * a Stream so the player can carry them through parceling. The previous and next ids are
 * normalised so that hasPrevious and hasNext can test against the single marker
 * StreamUtils.UNKNOWN_ID.
 */
package net.obretro.player2.api;

import net.obretro.model2.player.Stream;

import org.parceler.Parcel;

@Parcel
public class StreamMetadata {

    int id;
    int parentId;
    int previousId;
    int nextId;

    String title;
    String contentType;
    String streamType;
    String drmType;

    boolean embed;
    String watchStatInfoUrl;

    public StreamMetadata() {
    }

    public StreamMetadata(Stream stream) {
        this.id = stream.id;
        this.parentId = stream.parentId;

        // Any id that is not positive becomes UNKNOWN_ID (0). For example, a previousId of -1 is
        // stored as 0, so hasPrevious returns false. The id and parentId fields are copied without
        // this check.
        this.previousId = StreamUtils.isValidId(stream.previousId) ? stream.previousId : StreamUtils.UNKNOWN_ID;
        this.nextId = StreamUtils.isValidId(stream.nextId) ? stream.nextId : StreamUtils.UNKNOWN_ID;

        this.title = stream.title;
        this.contentType = stream.contentType;

        this.streamType = stream.streamType;
        this.drmType = stream.drmType;

        this.embed = stream.isEmbed;
        this.watchStatInfoUrl = stream.watchStatUrl;
    }

    public String title() {
        return title;
    }

    public String streamType() {
        return streamType;
    }

    public String drmType() {
        return drmType;
    }

    public String contentType() {
        return contentType;
    }

    public boolean isEmbed() {
        return embed;
    }

    public int id() {
        return id;
    }

    public int parent() {
        return parentId;
    }

    public int previous() {
        return previousId;
    }

    public boolean hasPrevious() {
        // This relies on the normalisation in the constructor. An instance made with the
        // no-argument constructor also has 0 here, so it reports no previous or next stream.
        return previousId != StreamUtils.UNKNOWN_ID;
    }

    public int next() {
        return nextId;
    }

    public boolean hasNext() {
        return nextId != StreamUtils.UNKNOWN_ID;
    }

    public String watchStatInfoUrl() {
        return watchStatInfoUrl;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StreamMetadata: ");
        sb.append("\n\tid: ").append(id).append(", ");
        sb.append("\n\ttitle: '").append(title).append("'");
        return sb.toString();
    }
}
