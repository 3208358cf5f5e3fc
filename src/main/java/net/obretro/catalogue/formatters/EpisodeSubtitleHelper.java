/*
 * Formats episode durations or remaining time as short hour, minute or second strings from string
 * resources. When the position lies strictly inside the duration, the time left is shown;
 * otherwise the full duration is shown.
 */
package net.obretro.catalogue.formatters;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class EpisodeSubtitleHelper {

	public static String formatEpisodeSubtitle(Context context, long duration) {
		return formatDuration(context, duration);
	}

	public static String formatEpisodeSubtitle(Context context, long position, long duration) {
		if (position > 0 && position < duration)
			return formatPosition(context, position, duration);
		else
			return formatDuration(context, duration);
	}

	private static String formatPosition(Context context, long position, long duration) {
		// Remaining time: position 600,000 of 3,600,000 ms leaves 3,000,000 ms, i.e. 50 minutes.
		position = duration - position;
		position = Math.max(0, position);
		String formattedTime = formatDuration(context, position);
		// When less than a second remains, the empty string is returned without the time-left
		// wrapper.
		if (!formattedTime.isEmpty())
			return context.getString(R.string.episode_time_left, formattedTime);
		else
			return formattedTime;
	}

	private static String formatDuration(Context context, long duration) {
		long hours = TimeUnit.MILLISECONDS.toHours(duration);
		// Modulo keeps minutes within the hour: 3,900,000 ms gives 1 hour and 5 minutes.
		long minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % TimeUnit.HOURS.toMinutes(1);
		long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % TimeUnit.MINUTES.toSeconds(1);

		String formattedTime = "";
		if (hours > 0)
			formattedTime += context.getString(R.string.episode_duration_short_hours, hours);

		if (minutes > 0) {
			if (!formattedTime.isEmpty())
				formattedTime += " ";

			formattedTime += context.getString(R.string.episode_duration_short_minutes, minutes);
		}

		// Seconds are shown only when there are no hours or minutes
		if (seconds > 0 && formattedTime.isEmpty())
			formattedTime = context.getString(R.string.episode_duration_short_seconds, seconds);

		return formattedTime;
	}
}
