/*
 * Emits one LpdId.createDefault() value and completes. The default is built when getData runs,
 * because Observable.just takes a ready value.
 */
package net.obretro.api.advert.lpdid;

import io.reactivex.Observable;

import net.obretro.api.advert.DataProvider;
import net.obretro.model.advert.LpdId;

public class LpdIdFallbackDataProvider implements DataProvider<LpdId> {

    @Override
    public Observable<LpdId> getData() {
        return Observable.just(LpdId.createDefault());
    }
}
