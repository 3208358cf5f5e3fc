/*
 * Reads server JSON with the app's Gson from ApiServiceUtils and maps it with the model
 * converters. A shared configuration string is converted into a ConfigurationHelper, which
 * resolves genre, country, year and search-group ids for the video, member, slider and package
 * converters. Each test builds the converters it needs and checks how ids, missing fields and wire
 * names come through.
 */
package net.obretro.model.converters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import net.obretro.api.ApiServiceUtils;
import net.obretro.model.Configuration;
import net.obretro.model.Member;
import net.obretro.model.Slider;
import net.obretro.model.TvPackage;
import net.obretro.model.VideoList;
import net.obretro.model.raw.RawChannelSearchItem;
import net.obretro.model.raw.RawConfiguration;
import net.obretro.model.raw.RawMember;
import net.obretro.model.raw.RawSearchItemList;
import net.obretro.model.raw.RawSlider;
import net.obretro.model.raw.RawTvPackage;
import net.obretro.model.raw.RawVideoList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Server JSON read with the app's Gson and mapped by the model converters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConvertersTest {

    /**
     * The category lists genres 10, 99 and 30: 10 is a main genre, 30 only an auxiliary one, and
     * 99 is unknown.
     */
    private static final String CONFIGURATION = "{\"categories\":[{\"id\":1,\"title\":\"Films\",\"genres\":[10,99,30]}],"
            + "\"genres\":[{\"id\":10,\"title\":\"Drama\"}],\"auxiliary_genres\":[{\"id\":30,\"title\":\"News\"}],"
            + "\"member_types\":[],\"video_country_filters\":[{\"id\":4,\"title\":\"Ukraine\"}],"
            + "\"video_year_filters\":[{\"id\":2,\"title\":\"2010s\",\"from\":2010,\"to\":2019}],"
            + "\"search_groups\":[{\"id\":7,\"type\":\"tv\",\"title\":\"Channels\"}],\"external_services_urls\":{}}";

    private final Gson gson = ApiServiceUtils.createGson();

    /**
     * Builds a fresh helper for each converter from the same configuration string.
     */
    private ConfigurationHelper helper() {
        return new ConfigurationHelper(new ConfigurationConverter().convert(gson.fromJson(CONFIGURATION, RawConfiguration.class)));
    }

    @Test
    public void configurationResolvesIdsAgainstMainGenresOnly() {
        Configuration configuration = new ConfigurationConverter().convert(gson.fromJson(CONFIGURATION, RawConfiguration.class));
        assertEquals(2, configuration.getGenres().size());
        // Of the category's ids 10, 99 and 30, only 10 is resolved, since 99 is unknown and 30 is
        // not a main genre.
        assertEquals(1, configuration.getCategories().get(0).getGenres().size());
        assertEquals("ua", configuration.geo);

        ConfigurationHelper helper = new ConfigurationHelper(configuration);
        assertEquals(7, helper.findSearchGroup("tv").getId());
        // Year filter id 2 resolves to 2010–2019; in the next check, id 5 has no filter, so only
        // Ukraine comes back.
        assertEquals(2019, helper.getYears(new int[]{2}).get(0).getTo());
        assertEquals("Ukraine", helper.getCountries(new int[]{4, 5}).get(0).getTitle());
    }

    @Test
    public void videoPageKeepsPagingAndDropsUnknownIds() {
        RawVideoList raw = gson.fromJson("{\"video_list\":[{\"id\":42,\"title\":\"Demo\",\"duration\":90,"
                + "\"genres\":[10,11],\"categories\":[1],\"delivery_rules\":[]}],\"total\":3,\"next_page\":\"p2\"}", RawVideoList.class);
        VideoList list = new VideoListConverter(new CompactVideoConverter(helper())).convert(raw);
        assertEquals("p2", list.getNextPageToken());
        assertEquals(3, list.getTotal());
        // A duration of 90 in the JSON becomes 90000 milliseconds.
        assertEquals(90000, list.getItems().get(0).durationMs);
        assertEquals("Drama", list.getItems().get(0).getGenres().get(0).getTitle());
        // Genre 11 is unknown to the configuration and is dropped, leaving only Drama.
        assertEquals(1, list.getItems().get(0).getGenres().size());

        // A null video list must convert to an empty list, not to null.
        raw.videos = null;
        assertTrue(new VideoListConverter(new CompactVideoConverter(helper())).convert(raw).getItems().isEmpty());
    }

    @Test
    public void memberWithoutAvatarGetsImagesWithoutUrl() {
        // No image fields in the JSON, yet both image objects exist, with null URLs.
        Member member = new MemberConverter(helper()).convert(gson.fromJson("{\"id\":7,\"name\":\"Anna Reed\",\"type\":\"actor\"}", RawMember.class));
        assertEquals("Anna Reed", member.getName());
        assertNull(member.getAvatarImage().getUrl());
        assertNull(member.getBackgroundImage().getUrl());
    }

    @Test
    public void sliderTypeComesFromItsWireName() {
        SliderConverter converter = new SliderConverter(new CompactVideoConverter(helper()), null);
        Slider slider = converter.convert(gson.fromJson("{\"id\":1,\"slider_type\":\"feature\",\"image_1600x520\":\"http://i\"}", RawSlider.class));
        // The wire name "feature" maps to COLLECTION, while "tv_channel" below maps to no type at
        // all.
        assertEquals(Slider.SliderType.COLLECTION, slider.getType());
        assertEquals("http://i", slider.getImage().getUrl());
        assertNull(converter.convert(gson.fromJson("{\"slider_type\":\"tv_channel\"}", RawSlider.class)).getType());
    }

    @Test
    public void tvPackageKeepsItsChannelCount() {
        TvPackage tvPackage = new TvPackageConverter(helper(), new PurchaseInfoConverter()).convert(gson.fromJson(
                "{\"id\":3,\"title\":\"Sports\",\"channels_count\":12}", RawTvPackage.class));
        assertEquals(12, tvPackage.channelsCount);
    }

    /**
     * The search item with label "TV" must come back as RawChannelSearchItem. The final parse,
     * with the unknown label "radio", must throw JsonParseException for the test to pass; a failed
     * assertion earlier throws AssertionError instead, which still fails.
     */
    @Test(expected = JsonParseException.class)
    public void searchItemsAreTypedByLabel() {
        RawSearchItemList list = gson.fromJson("{\"items\":[{\"type\":\"TV\",\"item\":{\"id\":5,\"title\":\"Demo TV\"}}]}", RawSearchItemList.class);
        assertEquals("Demo TV", ((RawChannelSearchItem) list.getItems().get(0)).item.title);
        assertEquals("TV", list.getItems().get(0).type);
        gson.fromJson("{\"items\":[{\"type\":\"radio\"}]}", RawSearchItemList.class);
    }
}
