/*
 * Declares the navigation requests that search screens make, most of them receiving the chosen
 * item. Opening a video or a member also carries SceneTransitionData for the screen transition,
 * while openAuth takes no argument.
 */
package net.obretro.catalogue.categories.search;

import net.obretro.api.UserState;
import net.obretro.model.CompactAudio;
import net.obretro.model.CompactVideo;
import net.obretro.model.EpisodeSearchItem;
import net.obretro.model.Member;
import net.obretro.model.TvChannel;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.search.SearchGroup;
import net.obretro.model.search.SearchItemType;
import net.obretro.navigation.SceneTransitionData;

public interface SearchNavigator {

    void openAuth();

    void openVideo(CompactVideo video, SceneTransitionData transitionData);

    void openAudio(CompactAudio audio);

    void openChannel(TvChannel channel);

    void openPurchase(DomainSubscription subscription);

    /**
     * Takes the whole search context, namely user state, query, region, item type and group,
     * rather than a single item.
     */
    void openSearchGroup(UserState userState, String query, String region, SearchItemType type, SearchGroup group);

    void openMember(Member member, SceneTransitionData transitionData);

    void startEpisodePlayback(EpisodeSearchItem episode);

}
