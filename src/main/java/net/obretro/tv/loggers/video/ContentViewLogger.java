/*
 * Contract for recording that a video was viewed; the implementations send the view to Answers or
 * to the debug log.
 */
package net.obretro.tv.loggers.video;

import net.obretro.model2.Video;

public interface ContentViewLogger {

    void log(Video video);

}
