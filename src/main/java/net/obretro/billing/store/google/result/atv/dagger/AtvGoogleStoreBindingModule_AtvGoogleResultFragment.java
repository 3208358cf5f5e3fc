/*
 * Registers an AndroidInjector.Factory for AtvGoogleResultFragment in the class-keyed injector
 * map, so injecting that fragment finds the subcomponent declared below. The subcomponent installs
 * GoogleResultModule and has no scope annotation, so its bindings are built fresh on each request.
 * The private constructor keeps this holder of annotations from being instantiated.
 */
package net.obretro.billing.store.google.result.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.billing.store.google.result.atv.AtvGoogleResultFragment;

@Module(subcomponents = AtvGoogleStoreBindingModule_AtvGoogleResultFragment.AtvGoogleResultFragmentSubcomponent.class)
public abstract class AtvGoogleStoreBindingModule_AtvGoogleResultFragment {
  private AtvGoogleStoreBindingModule_AtvGoogleResultFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AtvGoogleResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AtvGoogleResultFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = GoogleResultModule.class
  )
  public interface AtvGoogleResultFragmentSubcomponent extends AndroidInjector<AtvGoogleResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtvGoogleResultFragment> {}
  }
}
