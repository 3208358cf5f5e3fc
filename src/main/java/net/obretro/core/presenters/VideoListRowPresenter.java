/*
 * Adds nothing to ListRowPresenter; it exists as a separate presenter type.
 */
package net.obretro.core.presenters;

public class VideoListRowPresenter extends ListRowPresenter {
}
