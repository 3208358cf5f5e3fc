/*
 * Describes a piece of media to play: its parsed URI, its format, whether it is offline, and
 * optional storage details. Instances are immutable, so a change means building a new one.
 */
package net.obretro.model.player;

import android.net.Uri;

public class MediaSpec {

    /**
     * Builds a new spec with a different media string, keeping the type, offline flag and storage
     * spec; the original stays untouched.
     */
    public static MediaSpec overrideMedia(MediaSpec mediaSpec, String media) {
        return new MediaSpec(media, mediaSpec.type, mediaSpec.offline, mediaSpec.storageSpec);
    }

    private final Uri uri;
    private final MediaType type;
    private final boolean offline;
    private final StorageSpec storageSpec;

    public MediaSpec(String uri, MediaType type) {
        // Online by default, with no storage spec.
        this(uri, type, false, null);
    }

    public MediaSpec(String uri, MediaType type, boolean offline, StorageSpec storageSpec) {
        // The string is parsed once here, so getUri returns the same Uri object each time.
        this.uri = Uri.parse(uri);
        this.type = type;
        this.offline = offline;
        this.storageSpec = storageSpec;
    }

    public Uri getUri() {
        return uri;
    }

    public MediaType getType() {
        return type;
    }

    public boolean isOffline() {
        return offline;
    }

    public StorageSpec getStorageSpec() {
        return storageSpec;
    }
}
