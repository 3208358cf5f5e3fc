/*
 * Emits one Weborama.createDefault() value and completes. The default is built when getData is
 * called, because Observable.just takes a ready value.
 */
package net.obretro.api.advert.weborama;

import io.reactivex.Observable;

import net.obretro.api.advert.DataProvider;
import net.obretro.model.advert.weborama.Weborama;

public class WeboramaFallbackDataProvider implements DataProvider<Weborama> {

    @Override
    public Observable<Weborama> getData() {
        return Observable.just(Weborama.createDefault());
    }
}
