/*
 * Builds the subtitle for a catch-up item from its genre title. A null item is rejected with
 * IllegalArgumentException.
 */
package net.obretro.core.catalogue.presenters.atv;

import net.obretro.model.CatchUp;

public class CatchUpSubtitleHelper {

    public static String createCatchUpSubtitle(CatchUp model) throws IllegalArgumentException {
        if (model == null) {
            throw new IllegalArgumentException();
        }
        // Returns null when the genre is missing or its title is null or empty. Callers must
        // accept a null subtitle.
        if (model.getGenre() != null && model.getGenre().getTitle() != null && !model.getGenre().getTitle().isEmpty()) {
            return model.getGenre().getTitle();
        } else {
            return null;
        }
    }

}
