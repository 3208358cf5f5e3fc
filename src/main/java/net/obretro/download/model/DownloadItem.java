/*
 * Common contract for download entries: the Download record and an error check.
 */
package net.obretro.download.model;

public interface DownloadItem {

    Download getDownload();

    boolean hasError();

}
