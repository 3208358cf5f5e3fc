/*
 * Builds comma-separated subtitles from a video's year, country and genres, at three levels of
 * detail. Each method skips empty parts, and returns null rather than an empty string when nothing
 * is left.
 */
package net.obretro.catalogue.formatters;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.CompactVideo;
import net.obretro.model.Genre;
import net.obretro.utils.LangUtils;

public class CompactVideoSubtitleHelper {

	public static String createVideoSubtitle(CompactVideo video) {
		List<String> subtitle = new ArrayList<>();

		if (!LangUtils.isEmpty(video.getYear()))
			subtitle.add(video.getYear());

		// Country is used only when there are no genres, so this short form holds at most two
		// parts, e.g. "1999, Drama".
		if (video.hasGenres())
			subtitle.add(video.getFirstGenre().getTitle());
		else if (!LangUtils.isEmpty(video.getCountry()))
			subtitle.add(video.getCountry());

		return subtitle.isEmpty() ? null : LangUtils.join(", ", subtitle);
	}


	public static String createVideoExtendedSubtitle(CompactVideo video) {
		List<String> subtitle = new ArrayList<>();

		if (!LangUtils.isEmpty(video.getYear()))
			subtitle.add(video.getYear());

		if (!LangUtils.isEmpty(video.getCountry()))
			subtitle.add(video.getCountry());

		if (video.hasGenres())
			subtitle.add(video.getFirstGenre().getTitle());

		return subtitle.isEmpty() ? null : LangUtils.join(", ", subtitle);
	}

	public static String createVideoFullSubtitle(CompactVideo video) {
		List<String> subtitle = new ArrayList<>();

		if (!LangUtils.isEmpty(video.getYear()))
			subtitle.add(video.getYear());

		if (!LangUtils.isEmpty(video.getCountry()))
			subtitle.add(video.getCountry());

		// Every genre title is listed here: year 2001, country France and two genres give "2001,
		// France, Drama, Comedy".
		if (video.hasGenres())
			for (Genre genre : video.getGenres())
				subtitle.add(genre.getTitle());

		return subtitle.isEmpty() ? null : LangUtils.join(", ", subtitle);
	}

}
