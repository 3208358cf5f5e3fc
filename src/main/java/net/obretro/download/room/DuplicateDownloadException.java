/*
 * Unchecked exception whose message names an objectId already stored in the database.
 */
package net.obretro.download.room;

public class DuplicateDownloadException extends RuntimeException {

    public DuplicateDownloadException(String objectId) {
        super("Download with objectId=" + objectId + " already exist in DB");
    }
}
