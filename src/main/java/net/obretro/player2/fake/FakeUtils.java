/*
 * Builds the fixed QA data that the QA providers inject: three channel objects, a playable stream
 * for them, and a helper that turns "HH:mm:ss" offsets into dates for fake schedules. The channel,
 * stream and schedule providers each compare incoming ids against the three id constants to decide
 * whether to answer locally. Each factory call returns a new object with new lists.
 */
package net.obretro.player2.fake;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.obretro.model2.Genre;
import net.obretro.model2.Image;
import net.obretro.model2.TvChannel;
import net.obretro.model2.player.Stream;

public class FakeUtils {

    /**
     * Each constant is the id and epgId of one QA channel and the id of its fake stream and
     * schedule, so changing a value changes which requests the QA providers intercept.
     */
    public static final int FIRST_MAGIC_ID = 28071984;
    public static final int SECOND_MAGIC_ID = 26041986;
    public static final int THIRD_MAGIC_ID = 27081986;

    /**
     * Returns a channel flagged as VOD, favorite and available, with a single "Test" genre of id 0
     * and an empty programs list.
     */
    public static TvChannel createFirstQaTvChannel() {
        TvChannel result = new TvChannel();
        result.id = FIRST_MAGIC_ID;
        result.epgId = FIRST_MAGIC_ID;
        result.title = "[QA] 1st channel";
        result.isVod = true;
        result.isFavorite = true;
        result.isAvailable = true;
        result.image = new Image("https://s30.postimg.org/dihgwrq01/mgg-qa-channel-logo.jpg");

        List<Genre> genres = new ArrayList<>();
        genres.add(new Genre(0, "Test"));
        result.genres = genres;

        result.programs = new ArrayList<>();
        return result;
    }

    /**
     * Same as the first channel except for the id and title.
     */
    public static TvChannel createSecondQaTvChannel() {
        TvChannel result = new TvChannel();
        result.id = SECOND_MAGIC_ID;
        result.epgId = SECOND_MAGIC_ID;
        result.title = "[QA] 2nd channel";
        result.isVod = true;
        result.isFavorite = true;
        result.isAvailable = true;
        result.image = new Image("https://s30.postimg.org/dihgwrq01/mgg-qa-channel-logo.jpg");

        List<Genre> genres = new ArrayList<>();
        genres.add(new Genre(0, "Test"));
        result.genres = genres;

        result.programs = new ArrayList<>();
        return result;
    }

    public static TvChannel createThirdQaTvChannel() {
        TvChannel result = new TvChannel();
        result.id = THIRD_MAGIC_ID;
        result.epgId = THIRD_MAGIC_ID;
        result.title = "[QA] 3rd channel";
        result.isVod = true;
        result.isFavorite = true;
        result.isAvailable = true;
        result.image = new Image("https://s30.postimg.org/dihgwrq01/mgg-qa-channel-logo.jpg");

        List<Genre> genres = new ArrayList<>();
        genres.add(new Genre(0, "Test"));
        result.genres = genres;

        result.programs = new ArrayList<>();
        return result;
    }

    /**
     * Builds a live HLS stream of content type "tv_linear" at a fixed test playlist, with id and
     * parentId both set to the given id and empty bitrate, audio track and subtitle lists.
     */
    public static Stream createFakeStream(int id, String title) {
        Stream result = new Stream();
        result.id = id;
        result.parentId = id;
        result.title = title;
        result.media = "https://devimages.apple.com.edgekey.net/streaming/examples/bipbop_16x9/bipbop_16x9_variant.m3u8";
        result.contentType = "tv_linear";
        result.streamType = "hls";
        result.isLive = true;
        result.bitrates = new ArrayList<>();
        result.audioTracks = new ArrayList<>();
        result.subtitles = new ArrayList<>();
        return result;
    }

    // Adds an "HH:mm:ss" offset to the anchor time and drops the milliseconds.
    public static Date createDateWithOffset(long anchorTimeMs, String time) {
        // At least three colon-separated parts are required; any extra parts are ignored, and a
        // non-numeric part makes parseInt throw NumberFormatException.
        String[] chunks = time.split(":");
        if (chunks.length < 3) {
            throw new IllegalStateException("Wrong format.");
        }
        int hours = Integer.parseInt(chunks[0]);
        int minutes = Integer.parseInt(chunks[1]);
        int seconds = Integer.parseInt(chunks[2]);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(anchorTimeMs);
        // Calendar.add carries overflowing fields, so "00:90:00" adds 90 minutes; an anchor of
        // 10:00:00.750 with "01:02:06" gives 11:02:06, which the millisecond reset below turns
        // into 11:02:06.000.
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        calendar.add(Calendar.MINUTE, minutes);
        calendar.add(Calendar.SECOND, seconds);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
