/*
 * Puts a subcomponent factory into the injector map under the TermsOfServiceFragment class.
 * AndroidSupportInjection.inject finds the fragment's injector through this entry.
 */
package net.obretro.tos.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.tos.atv.TermsOfServiceFragment;
import net.obretro.tos.dagger.TosModule;

/**
 * Module that declares how Dagger gets the {@link TermsOfServiceFragment} injector factory bound to
 * the type {@link TermsOfServiceFragment}.
 */
@Module(subcomponents = TvTosBindingModule_TermsOfServiceFragment.TermsOfServiceFragmentSubcomponent.class)
public abstract class TvTosBindingModule_TermsOfServiceFragment {
  /**
   * Private constructor: the class only carries binding declarations and is never instantiated.
   */
  private TvTosBindingModule_TermsOfServiceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TermsOfServiceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TermsOfServiceFragmentSubcomponent.Factory builder);

  /** Subcomponent for {@link TermsOfServiceFragment}. */
  @Subcomponent(modules = TosModule.class)
  public interface TermsOfServiceFragmentSubcomponent extends AndroidInjector<TermsOfServiceFragment> {
    /**
     * The factory builds a subcomponent for each injected fragment. TosModule is installed in it,
     * so whatever that module needs but does not provide must come from the parent component.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsOfServiceFragment> {}
  }
}
