/*
 * Download error codes with numeric ids, looked up by id.
 */
package net.obretro.download;

public enum DownloadError {
    UNKNOWN(0),
    INSUFFICIENT_STORAGE(1),
    WIFI_UNAVAILABLE(2),
    NETWORK_UNAVAILABLE(3),
    UNAVAILABLE_STORAGE(4);

    private final int id;

    DownloadError(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Unlike AccessError, an unmatched id maps to UNKNOWN: fromId(9) gives UNKNOWN, while null or
     * -1 gives null.
     */
    public static DownloadError fromId(Integer id) {
        if (id != null && id != -1) {
            for (DownloadError error : DownloadError.values()) {
                if (error.id == id) {
                    return error;
                }
            }

            return UNKNOWN;
        }

        return null;
    }

}
