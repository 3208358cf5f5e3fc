/*
 * Kinds of storage, each tied to a lowercase raw string that lookup matches and that StorageSpec
 * uses as a storage id.
 */
package net.obretro.model.player;

public enum StorageType {
    INTERNAL("internal"),
    EXTERNAL_EMULATED("external_emulated"),
    EXTERNAL("external");

    String rawType;

    StorageType(String rawType) {
        this.rawType = rawType;
    }

    public String rawType() {
        return rawType;
    }

    /**
     * Matches case-insensitively, so "EXTERNAL" gives EXTERNAL. Unknown or null input gives null.
     */
    public static StorageType from(String rawType) {
        for (StorageType type : values()) {
            if (type.rawType.equalsIgnoreCase(rawType)) {
                return type;
            }
        }
        return null;
    }
}
