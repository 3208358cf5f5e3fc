/*
 * Wraps another channels provider and puts the three QA channels at the head of every channel list
 * it emits, with the delegate's channels following in their original order.
 */
package net.obretro.player2.fake;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model2.TvChannel;
import net.obretro.player2.api.tv.ChannelsProvider;

import rx.Observable;
import rx.functions.Func1;

public class QaChannelsProvider implements ChannelsProvider {

    private final ChannelsProvider delegate;

    public QaChannelsProvider(ChannelsProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Observable<List<TvChannel>> getChannels() {
        return delegate.getChannels()
                .map(new Func1<List<TvChannel>, List<TvChannel>>() {
                    @Override
                    public List<TvChannel> call(List<TvChannel> channels) {
                        // New QA channel objects are built for each emitted list, and addAll(0,
                        // ...) inserts them into the list received from the delegate, which is
                        // returned itself rather than a copy.
                        List<TvChannel> qaChannels = new ArrayList<>();
                        qaChannels.add(FakeUtils.createFirstQaTvChannel());
                        qaChannels.add(FakeUtils.createSecondQaTvChannel());
                        qaChannels.add(FakeUtils.createThirdQaTvChannel());
                        channels.addAll(0, qaChannels);
                        return channels;
                    }
                });
    }
}
