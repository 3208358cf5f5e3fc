/*
 * Combines a cache provider and a network provider, asking the cache first and the network only
 * for what the cache could not answer. Single lookups take the first program from either source;
 * multi-channel lookups send only the channels missing from the cached result to the network and
 * merge both parts into one list.
 */
package net.obretro.epg;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import net.obretro.model.TvChannel;

public class DefaultProgramProvider extends BaseProgramProvider {

    private final ProgramProvider networkProvider;
    private final ProgramProvider cacheProvider;


    public DefaultProgramProvider(ProgramProvider networkProvider, ProgramProvider cacheProvider) {
        this.networkProvider = networkProvider;
        this.cacheProvider = cacheProvider;
    }


    @Override
    public Observable<ExpiringEpgProgram> getProgram(TvChannel channel, long timeInMillis, SearchPolicy searchPolicy, boolean allowFallbackToFirst) {
        Observable<ExpiringEpgProgram> cache = cacheProvider.getProgram(channel, timeInMillis, searchPolicy, allowFallbackToFirst);
        Observable<ExpiringEpgProgram> network = networkProvider.getProgram(channel, timeInMillis, searchPolicy, allowFallbackToFirst);
        // concat subscribes to the network stream only after the cache stream completes without a
        // value, and firstElement stops after the first program; if neither yields one, the result
        // is empty.
        return Observable.concat(cache, network).firstElement().toObservable();
    }

    @Override
    public Observable<List<ExpiringEpgProgramHolder>> getPrograms(List<TvChannel> channels, long timeInMillis, SearchPolicy searchPolicy, boolean allowFallbackToFirst) {
        return cacheProvider.getPrograms(channels, timeInMillis, searchPolicy, allowFallbackToFirst)
                .flatMap(programHolders -> {

                    List<TvChannel> missingChannels = findMissingChannels(programHolders, channels);
                    // Example: for channels A, B and C with only A cached, the network is asked
                    // for B and C alone.
                    if (missingChannels.isEmpty()) {
                        return Observable.just(programHolders);
                    }

                    // Both parts are gathered into one new list; an error from the network call
                    // fails the whole result.
                    return Observable.merge(
                            networkProvider.getPrograms(missingChannels, timeInMillis, searchPolicy, allowFallbackToFirst),
                            Observable.just(programHolders)
                    ).collect(
                            (Callable<List<ExpiringEpgProgramHolder>>) ArrayList::new,
                            List::addAll
                    ).toObservable();
                });
    }


    private static List<TvChannel> findMissingChannels(List<ExpiringEpgProgramHolder> programHolders, List<TvChannel> channels) {
        List<TvChannel> missingChannels = new ArrayList<>();
        for (TvChannel channel : channels) {
            if (!hasProgramForChannel(programHolders, channel)) {
                missingChannels.add(channel);
            }
        }
        return missingChannels;
    }

    /**
     * Matching uses Objects.equals on the holder's channel, so it depends on how TvChannel defines
     * equality.
     */
    private static boolean hasProgramForChannel(List<ExpiringEpgProgramHolder> programHolders, TvChannel channel) {
        for (ExpiringEpgProgramHolder programHolder : programHolders) {
            if (Objects.equals(programHolder.getChannel(), channel)) {
                return true;
            }
        }
        return false;
    }
}
