/*
 * Looks up a StreamPlayable by integer id through an RxJava Observable.
 */
package net.obretro.player2.api;

import rx.Observable;

public interface PlayableProvider {

    Observable<StreamPlayable> getPlayable(int id);

}
