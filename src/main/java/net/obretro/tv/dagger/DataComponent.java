/*
 * A subcomponent under @DataScope that uses DataModule's bindings to fill the injected members of
 * the overlay and fullscreen support views.
 */
package net.obretro.tv.dagger;

import dagger.Subcomponent;

import net.obretro.tv.support.SupportViewFullscreen;
import net.obretro.tv.support.SupportViewOverlay;

@DataScope
@Subcomponent(modules = {
        DataModule.class,
})
public interface DataComponent {

    void inject(SupportViewOverlay supportView);

    void inject(SupportViewFullscreen supportView);
}
