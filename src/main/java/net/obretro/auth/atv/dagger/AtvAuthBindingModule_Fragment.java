/*
 * Registers a subcomponent for AtvAuthFragment and binds its factory into the AndroidInjector map
 * under the AtvAuthFragment class key, so dagger-android can inject that fragment type.
 */
package net.obretro.auth.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.auth.atv.AtvAuthFragment;

@Module(
    subcomponents = {
        AtvAuthBindingModule_Fragment.AtvAuthFragmentSubcomponent.class
    }
)
public abstract class AtvAuthBindingModule_Fragment {
  private AtvAuthBindingModule_Fragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AtvAuthFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtvAuthFragmentSubcomponent.Factory builder);

  // Each fragment injection gets a subcomponent that installs NavModule, whose navigator method
  // supplies the AtvAuthNavigator.
  @Subcomponent(
      modules = {
          AtvAuthBindingModule.NavModule.class
      }
  )
  public interface AtvAuthFragmentSubcomponent extends AndroidInjector<AtvAuthFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtvAuthFragment> {
    }
  }
}
