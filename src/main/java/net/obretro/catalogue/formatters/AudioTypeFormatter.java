/*
 * Maps an audio type to a localized label; any type other than BOOK or PODCAST yields an empty
 * string.
 */
package net.obretro.catalogue.formatters;

import android.content.Context;

import net.obretro.model.AudioType;

public class AudioTypeFormatter {

	public static String formatAudioType(Context context, AudioType audioType) {
		switch (audioType) {
			case BOOK:
				return context.getString(R.string.audiobook);
			case PODCAST:
				return context.getString(R.string.podcast);
			default:
				return "";
		}
	}
}
