/*
 * Dagger subcomponent built from SupportInfoModule that injects the support info overlay.
 */
package net.obretro.supportinfo.dagger;

import dagger.Subcomponent;

import net.obretro.supportinfo.SupportInfoViewOverlay;

@Subcomponent(modules = {
    SupportInfoModule.class
})
public interface SupportInfoComponent {
    void inject(SupportInfoViewOverlay target);
}
