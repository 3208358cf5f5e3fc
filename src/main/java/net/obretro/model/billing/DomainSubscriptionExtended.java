/*
 * Holds a subscription's channel, video and audio groups and its payment tokens. It derives flat
 * item lists, counts and product classifications from them. The item-list, count and
 * classification methods iterate the group lists directly, so they expect channelGroups,
 * videoGroups and audioGroups to be set. findPrimaryPaymentToken and hasPaymentTokens accept a
 * null token list.
 */
package net.obretro.model.billing;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.CompactAudio;
import net.obretro.model.CompactVideo;
import net.obretro.model.TvChannel;
import net.obretro.model.TvChannelGroup;

import org.parceler.Parcel;

@Parcel
public class DomainSubscriptionExtended extends DomainSubscription {

    public List<TvChannelGroup> channelGroups;
    public int videosTotalCount;
    public List<VideoGroup> videoGroups;
    public int audioTotalCount;
    public List<AudioGroup> audioGroups;
    /**
     * Identifies which entry in paymentTokens is the primary one; findPrimaryPaymentToken matches
     * against it.
     */
    public int tokenId;
    public List<PaymentToken> paymentTokens;

    public List<TvChannelGroup> getChannelGroups() {
        return channelGroups;
    }

    public List<VideoGroup> getVideoGroups() {
        return videoGroups;
    }

    public List<AudioGroup> getAudioGroups() {
        return audioGroups;
    }

    /**
     * Counted by flattening every group, so a channel listed in two groups counts twice; groups of
     * 3 and 2 channels give 5. Unlike the video and audio totals, it is computed rather than
     * stored.
     */
    public int getChannelsTotalCount() {
        return getChannelGroupsItems().size();
    }

    public int getVideosTotalCount() {
        return videosTotalCount;
    }

    public int getAudioTotalCount() {
        return audioTotalCount;
    }

    /**
     * Builds a new list on each call by concatenating the groups' channels in group order.
     */
    public List<TvChannel> getChannelGroupsItems() {
        List<TvChannel> channelList = new ArrayList<>();
        for (TvChannelGroup channelGroup : channelGroups) {
            channelList.addAll(channelGroup.getChannels());
        }
        return channelList;
    }

    public List<CompactVideo> getVideoGroupsItems() {
        List<CompactVideo> videoList = new ArrayList<>();
        for (VideoGroup videoGroup : videoGroups) {
            videoList.addAll(videoGroup.getItems());
        }
        return videoList;
    }

    public List<CompactAudio> getAudioGroupsItems() {
        List<CompactAudio> audioList = new ArrayList<>();
        for (AudioGroup audioGroup : audioGroups) {
            audioList.addAll(audioGroup.getItems());
        }
        return audioList;
    }

    /**
     * Returns the first token whose tokenId equals this subscription's tokenId. It returns null
     * when the list is null, empty or has no match.
     */
    public PaymentToken findPrimaryPaymentToken() {
        if (hasPaymentTokens()) {
            for (PaymentToken paymentToken : paymentTokens) {
                if (paymentToken.tokenId == tokenId) {
                    return paymentToken;
                }
            }
        }
        return null;
    }

    /**
     * Counts how many of the channel, video and audio lists are non-empty and returns true only
     * when at least two are. Channels plus audio with no video gives 2, so true; audio alone gives
     * 1, so false.
     */
    @Override
    public boolean isMultiProduct() {
        int complexity = 0;

        if (!channelGroups.isEmpty()) {
            complexity++;
        }

        if (!videoGroups.isEmpty()) {
            complexity++;
        }

        if (!audioGroups.isEmpty()) {
            complexity++;
        }

        return complexity > 1;
    }

    /**
     * Any non-empty audio list marks this as an audio product, even when channels or video are
     * also present.
     */
    public boolean isAudioProduct() {
        return !audioGroups.isEmpty();
    }

    public boolean hasPaymentTokens() {
        return paymentTokens != null && !paymentTokens.isEmpty();
    }
}
