/*
 * Injects the title renderer into a VodPlaybackControlsFragment's field. Each injectMembers call
 * takes a fresh value from the provider. The static injectTitleRenderer lets component code set
 * the field directly with an instance it already holds.
 */
package net.obretro.player.atv.vod.controls;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.player.vod.VodObjectTitleRenderer;

public final class VodPlaybackControlsFragment_MembersInjector implements MembersInjector<VodPlaybackControlsFragment> {
    private final Provider<VodObjectTitleRenderer> titleRendererProvider;

    public VodPlaybackControlsFragment_MembersInjector(Provider<VodObjectTitleRenderer> titleRendererProvider) {
        this.titleRendererProvider = titleRendererProvider;
    }

    public static MembersInjector<VodPlaybackControlsFragment> create(Provider<VodObjectTitleRenderer> titleRendererProvider) {
        return new VodPlaybackControlsFragment_MembersInjector(titleRendererProvider);
    }

    @Override
    public void injectMembers(VodPlaybackControlsFragment instance) {
        injectTitleRenderer(instance, titleRendererProvider.get());
    }

    public static void injectTitleRenderer(VodPlaybackControlsFragment instance, VodObjectTitleRenderer titleRenderer) {
        // Writes straight to the field, so titleRenderer must stay non-private and visible from
        // this package.
        instance.titleRenderer = titleRenderer;
    }
}
