/*
 * Names the config key and its two string values for picking a video info screen, and provides
 * that choice as an Observable.
 */
package net.obretro.analytics.firebase.config;

import io.reactivex.Observable;

public interface FirebaseConfigReader {

    String KEY_VIDEO_INFO_TO_SHOW = "video_info";

    String VIDEO_INFO_V1 = "v1";
    String VIDEO_INFO_V2 = "v2";

    Observable<VideoInfoScreen> getVideoInfoToShow();
}
