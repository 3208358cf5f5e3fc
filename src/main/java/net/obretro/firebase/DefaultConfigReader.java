/*
 * Ignores any remote setting and emits VideoInfoScreen.V2 as the single item of an Observable,
 * then completes.
 */
package net.obretro.firebase;

import io.reactivex.Observable;

import net.obretro.analytics.firebase.config.FirebaseConfigReader;
import net.obretro.analytics.firebase.config.VideoInfoScreen;

public class DefaultConfigReader implements FirebaseConfigReader {

    @Override
    public Observable<VideoInfoScreen> getVideoInfoToShow() {
        return Observable.just(VideoInfoScreen.V2);
    }
}
