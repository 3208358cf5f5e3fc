/*
 * Declares the Dagger Android subcomponent that injects VodPlaybackControlsFragment, built from
 * AtvVodPlayerModule alone plus what its parent exposes. The map binding keyed by the fragment
 * class lets the parent's dispatching injector look up this builder when the fragment asks to be
 * injected.
 */
package net.obretro.player.atv.vod.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.player.atv.vod.controls.VodPlaybackControlsFragment;

@dagger.Module(subcomponents = AtvVodPlayerBindingModule_ControlsFragment.VodPlaybackControlsFragmentSubcomponent.class)
public abstract class AtvVodPlayerBindingModule_ControlsFragment {

    private AtvVodPlayerBindingModule_ControlsFragment() {
    }

    @Subcomponent(modules = AtvVodPlayerModule.class)
    public interface VodPlaybackControlsFragmentSubcomponent extends AndroidInjector<VodPlaybackControlsFragment> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<VodPlaybackControlsFragment> {
        }
    }

    /**
     * The builder becomes that fragment's injector factory.
     */
    @Binds
    @IntoMap
    @ClassKey(VodPlaybackControlsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VodPlaybackControlsFragmentSubcomponent.Builder builder);
}
