/*
 * Builds a catch-up subtitle from its genre title, returning null unless that title is present and
 * non-empty.
 */
package net.obretro.core.presenters;

import net.obretro.model.CatchUp;

public class CatchUpSubtitleHelper {

    public static String createCatchUpSubtitle(CatchUp catchUp) throws IllegalArgumentException {
        if (catchUp == null) {
            // A null catch-up is rejected with an exception rather than yielding null.
            throw new IllegalArgumentException();
        }

        String result;
        if (catchUp.getGenre() != null && catchUp.getGenre().getTitle() != null && !catchUp.getGenre().getTitle().isEmpty()) {
            result = catchUp.getGenre().getTitle();
        } else {
            result = null;
        }
        return result;
    }
}
