/*
 * Supplies, as an Observable, the list of recommendation channels to publish.
 */
package net.obretro.tv.recommendation;

import io.reactivex.Observable;

import java.util.List;

public interface RecommendationChannelsManager {

    Observable<List<RecommendationChannel>> getRecommendationChannels();

}
