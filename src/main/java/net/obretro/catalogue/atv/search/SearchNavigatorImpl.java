/*
 * Carries out search result actions on Android TV. It hands the Activity given at construction to
 * a navigation helper or to the member screen. Videos open their details, members open the member
 * screen and channels start TV playback. Subscriptions open their bundle details, and the auth
 * action starts authorization. The navigation helpers come in through the constructor, and the
 * Activity is reused for every call.
 */
package net.obretro.catalogue.atv.search;

import android.app.Activity;

import net.obretro.api.UserState;
import net.obretro.catalogue.atv.member.MemberActivity;
import net.obretro.catalogue.categories.search.SearchNavigator;
import net.obretro.model.CompactAudio;
import net.obretro.model.CompactVideo;
import net.obretro.model.EpisodeSearchItem;
import net.obretro.model.Member;
import net.obretro.model.TvChannel;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.player.TvPlaybackParams;
import net.obretro.model.search.SearchGroup;
import net.obretro.model.search.SearchItemType;
import net.obretro.navigation.AuthNavigation;
import net.obretro.navigation.BundlesNavigation;
import net.obretro.navigation.SceneTransitionData;
import net.obretro.navigation.VideoNavigation;
import net.obretro.navigation.VideoPlaybackNavigation;

public class SearchNavigatorImpl implements SearchNavigator {

    /**
     * Passed as the context to every navigation helper call and to MemberActivity.show below.
     */
    private Activity context;
    private AuthNavigation authNavigation;
    private VideoNavigation videoNavigation;
    private VideoPlaybackNavigation playbackNavigation;
    private BundlesNavigation bundlesNavigation;

    public SearchNavigatorImpl(Activity context, AuthNavigation authNavigation,
                               VideoNavigation videoNavigation,
                               VideoPlaybackNavigation playbackNavigation, BundlesNavigation bundlesNavigation) {
        this.context = context;
        this.authNavigation = authNavigation;
        this.videoNavigation = videoNavigation;
        this.playbackNavigation = playbackNavigation;
        this.bundlesNavigation = bundlesNavigation;
    }

    @Override
    public void openVideo(CompactVideo video, SceneTransitionData transitionData) {
        // The transition data is forwarded unchanged, so the details screen can animate from the
        // selected card.
        videoNavigation.openVideoDetails(context, video, transitionData);
    }

    @Override
    public void openAudio(CompactAudio audio) {
    }

    @Override
    public void openMember(Member member, SceneTransitionData transitionData) {
        // Passes null as the third argument, and the transition data goes through as given.
        MemberActivity.show(context, member, null, transitionData);
    }

    @Override
    public void openChannel(TvChannel channel) {
        // The parameters name only the channel and set remote to false. Every other builder field
        // keeps whatever the builder starts with.
        playbackNavigation.playTv(context, TvPlaybackParams.builder()
                .channel(channel).remote(false).build());
    }

    @Override
    public void openSearchGroup(UserState userState, String query, String source, SearchItemType type,
                                SearchGroup group) {
    }

    @Override
    public void startEpisodePlayback(EpisodeSearchItem item) {
    }

    @Override
    public void openPurchase(DomainSubscription subscription) {
        // Hands the whole subscription to the bundles screen; no purchase happens here.
        bundlesNavigation.openSubscriptionDetails(context, subscription);
    }

    @Override
    public void openAuth() {
        // Needs only the activity to begin the authorization flow.
        authNavigation.startAuthorization(context);
    }

}
