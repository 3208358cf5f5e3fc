/*
 * Declares one operation that takes an image URL and returns nothing.
 */
package net.obretro.download;

public interface DownloadImageManager {
    void downloadImage(String url);
}
