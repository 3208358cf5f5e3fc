/*
 * Returns the catch-up's genre title when present and non-empty, otherwise null; a null catch-up
 * throws IllegalArgumentException.
 */
package net.obretro.catalogue.formatters;

import net.obretro.model.CatchUp;

public class CatchUpSubtitleHelper {

	public static String createCatchUpSubtitle(CatchUp catchUp) throws IllegalArgumentException {
		if(catchUp == null){
			throw new IllegalArgumentException();
		}

		if(catchUp.getGenre() != null
				&& catchUp.getGenre().getTitle() != null
				&& !catchUp.getGenre().getTitle().isEmpty()) {
			return catchUp.getGenre().getTitle();
		} else {
			return null;
		}
	}
}
