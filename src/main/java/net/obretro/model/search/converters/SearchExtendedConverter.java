package net.obretro.model.search.converters;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.obretro.model.ConfigSearchGroup;
import net.obretro.model.converters.BaseConverter;
import net.obretro.model.converters.CompactAudioConverter;
import net.obretro.model.converters.CompactVideoConverter;
import net.obretro.model.converters.ConfigurationHelper;
import net.obretro.model.converters.EpisodeSearchItemConverter;
import net.obretro.model.converters.MemberConverter;
import net.obretro.model.converters.PurchaseInfoConverter;
import net.obretro.model.converters.TvChannelConverter;
import net.obretro.model.raw.RawCompactAudio;
import net.obretro.model.raw.RawCompactVideo;
import net.obretro.model.raw.RawEpisodeSearchItem;
import net.obretro.model.raw.RawMember;
import net.obretro.model.raw.RawSearchGroup;
import net.obretro.model.raw.RawSearchGroups;
import net.obretro.model.raw.RawSearchResultGrouped;
import net.obretro.model.raw.RawTvChannel;
import net.obretro.model.search.SearchGroup;
import net.obretro.model.search.SearchItemType;
import net.obretro.model.search.SearchResultsGrouped;

/**
 * Turns a raw grouped search response into SearchResultsGrouped. convert first builds the result
 * groups and then the preferred order, and both steps read the same ConfigurationHelper. Each raw
 * group that is present runs through the converter for its item type and is wrapped with its
 * total, limit and page tokens; absent groups are left out of the map. The response's order list
 * is mapped to types and paired with the configuration entry found for each id. A new item
 * converter is built for each group on every call, but the PurchaseInfoConverter is kept and
 * reused for every channel conversion.
 */
public class SearchExtendedConverter extends BaseConverter<RawSearchResultGrouped, SearchResultsGrouped>
{
    /**
     * Group ids as they appear in the response's order list, compared ignoring case. They equal
     * the matching SearchItemType identifiers.
     */
    private static final String VIDEO = "video";
    private static final String TV = "tv";
    private static final String AUDIO = "audio";
    private static final String PERSON = "person";
    private static final String EPISODE = "episode";

    private final ConfigurationHelper configurationHelper;
    private final PurchaseInfoConverter purchaseInfoConverter;

    /**
     * Builds its own PurchaseInfoConverter; the other constructor takes one supplied by the
     * caller.
     */
    public SearchExtendedConverter(ConfigurationHelper config)
    {
        configurationHelper = config;
        purchaseInfoConverter = new PurchaseInfoConverter();
    }

    public SearchExtendedConverter(ConfigurationHelper config, PurchaseInfoConverter pic)
    {
        configurationHelper = config;
        purchaseInfoConverter = pic;
    }

    @Override
    public SearchResultsGrouped convert(RawSearchResultGrouped raw)
    {
        // raw.groups and raw.groupOrder must be non-null, because createSearchGroups calls methods
        // on the first and createOrder iterates the second.
        Map<SearchItemType, SearchGroup> parsedGroups = createSearchGroups(raw.groups);
        Map<SearchItemType, ConfigSearchGroup> preferredOrder = createOrder(raw.groupOrder);

        return new SearchResultsGrouped(parsedGroups, preferredOrder);
    }

    private Map<SearchItemType, SearchGroup> createSearchGroups(RawSearchGroups groups)
    {
        // LinkedHashMap keeps insertion order, so iterating the groups gives video, audio, tv,
        // person, episode, skipping absent ones. Display order is carried separately by the order
        // map.
        Map<SearchItemType, SearchGroup> groupMap = new LinkedHashMap<>();

        RawSearchGroup<RawCompactVideo> rawVideoGroup = groups.getVideo();
        if (rawVideoGroup != null)
        {
            // Total, limit and both page tokens pass through unchanged from the raw group; only
            // the item list is converted.
            SearchGroup category = new SearchGroup(
                new CompactVideoConverter(configurationHelper).convertAll(rawVideoGroup.getItems()),
                rawVideoGroup.getTotal(),
                rawVideoGroup.getLimit(),
                rawVideoGroup.getNextPageToken(),
                rawVideoGroup.getPrevPageToken()
            );

            groupMap.put(SearchItemType.VIDEO, category);
        }

        RawSearchGroup<RawCompactAudio> rawAudioGroup = groups.getAudio();
        if (rawAudioGroup != null)
        {
            SearchGroup category = new SearchGroup(
                new CompactAudioConverter(configurationHelper).convertAll(rawAudioGroup.getItems()),
                rawAudioGroup.getTotal(),
                rawAudioGroup.getLimit(),
                rawAudioGroup.getNextPageToken(),
                rawAudioGroup.getPrevPageToken()
            );

            groupMap.put(SearchItemType.AUDIO, category);
        }

        RawSearchGroup<RawTvChannel> rawChannelGroup = groups.getTv();
        if (rawChannelGroup != null)
        {
            // Channels are the only group here whose converter also takes the shared purchase info
            // converter.
            SearchGroup category = new SearchGroup(
                new TvChannelConverter(configurationHelper, purchaseInfoConverter)
                    .convertAll(rawChannelGroup.getItems()),
                rawChannelGroup.getTotal(),
                rawChannelGroup.getLimit(),
                rawChannelGroup.getNextPageToken(),
                rawChannelGroup.getPrevPageToken()
            );

            groupMap.put(SearchItemType.CHANNEL, category);
        }

        // The raw person group is stored under MEMBER, whose identifier is also "person".
        RawSearchGroup<RawMember> rawMemberGroup = groups.getPerson();
        if (rawMemberGroup != null)
        {
            SearchGroup category = new SearchGroup(
                new MemberConverter(configurationHelper).convertAll(rawMemberGroup.getItems()),
                rawMemberGroup.getTotal(),
                rawMemberGroup.getLimit(),
                rawMemberGroup.getNextPageToken(),
                rawMemberGroup.getPrevPageToken()
            );

            groupMap.put(SearchItemType.MEMBER, category);
        }

        RawSearchGroup<RawEpisodeSearchItem> rawEpisodeGroup = groups.getEpisode();
        if (rawEpisodeGroup != null)
        {
            // Episode items are converted without the configuration helper.
            SearchGroup category = new SearchGroup(
                new EpisodeSearchItemConverter().convertAll(rawEpisodeGroup.getItems()),
                rawEpisodeGroup.getTotal(),
                rawEpisodeGroup.getLimit(),
                rawEpisodeGroup.getNextPageToken(),
                rawEpisodeGroup.getPrevPageToken()
            );

            groupMap.put(SearchItemType.EPISODE, category);
        }

        return groupMap;
    }

    /**
     * Walks the ids in response order and keeps that order in a LinkedHashMap. An id such as
     * "program" matches none of the checks and is dropped, although findSearchGroup is still
     * called for it. A repeated id replaces the config entry but keeps its first position, so
     * ["tv", "video", "tv"] gives CHANNEL then VIDEO.
     */
    private Map<SearchItemType, ConfigSearchGroup> createOrder(List<String> groupOrder)
    {
        Map<SearchItemType, ConfigSearchGroup> order = new LinkedHashMap<>();
        for (String id : groupOrder)
        {
            // Looked up before the type checks, so it runs once per id, and whatever it returns is
            // stored unchanged.
            ConfigSearchGroup configCategory = configurationHelper.findSearchGroup(id);
            // These are separate ifs rather than else-ifs, but since the constants all differ, at
            // most one matches a given id.
            if (VIDEO.equalsIgnoreCase(id))
            {
                order.put(SearchItemType.VIDEO, configCategory);
            }
            if (AUDIO.equalsIgnoreCase(id))
            {
                order.put(SearchItemType.AUDIO, configCategory);
            }
            if (TV.equalsIgnoreCase(id))
            {
                order.put(SearchItemType.CHANNEL, configCategory);
            }
            if (PERSON.equalsIgnoreCase(id))
            {
                order.put(SearchItemType.MEMBER, configCategory);
            }
            if (EPISODE.equalsIgnoreCase(id))
            {
                order.put(SearchItemType.EPISODE, configCategory);
            }
        }
        return order;
    }
}
