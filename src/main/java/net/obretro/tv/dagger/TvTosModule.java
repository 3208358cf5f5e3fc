/*
 * Binds TosContentIdentifiers, built from one identifier passed to the constructor plus three
 * keyed entries, where two of the keys map to the same identifier.
 */
package net.obretro.tv.dagger;

import dagger.Provides;

import net.obretro.tos.TosContentIdentifiers;

@dagger.Module
public class TvTosModule {

    @Provides
    TosContentIdentifiers contentIdentifiers() {
        return new TosContentIdentifiers("agreement_mobile_worldwide")
                .addContentId("ua", "agreement_mobile")
                .addContentId("ru", "agreement_mobile_russia")
                .addContentId("qi", "agreement_mobile_russia");
    }
}
