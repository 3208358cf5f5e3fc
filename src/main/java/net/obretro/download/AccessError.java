/*
 * Access error codes, each with a numeric id. fromId returns the matching constant, and returns
 * null for null, for -1, or for an id that no constant carries.
 */
package net.obretro.download;

public enum AccessError {

    SUBSCRIPTION_EXPIRED(0);

    private final int id;

    AccessError(int id) {
        this.id = id;
    }

    public static AccessError fromId(Integer id) {
        if (id != null && id != -1) {
            for (AccessError error : AccessError.values()) {
                if (error.id == id) {
                    return error;
                }
            }
        }
        return null;
    }

    public int getId() {
        return id;
    }
}
