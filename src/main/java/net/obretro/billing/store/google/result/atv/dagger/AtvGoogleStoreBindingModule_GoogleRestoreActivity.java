/*
 * Binds the restore activity's injector factory into the class-keyed injector map. Its
 * subcomponent installs GoogleRestoreModule and NavModule under GoogleStoreScope, so restore
 * scoped bindings live as long as one injected activity's subcomponent. Unlike the store
 * activity's subcomponent, it does not include StoreActivityModule. The private constructor keeps
 * the class from being instantiated.
 */
package net.obretro.billing.store.google.result.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.billing.store.google.dagger.GoogleRestoreModule;
import net.obretro.billing.store.google.dagger.GoogleStoreScope;
import net.obretro.billing.store.google.result.atv.AtvGoogleRestoreActivity;

@Module(subcomponents = AtvGoogleStoreBindingModule_GoogleRestoreActivity.AtvGoogleRestoreActivitySubcomponent.class)
public abstract class AtvGoogleStoreBindingModule_GoogleRestoreActivity {
  private AtvGoogleStoreBindingModule_GoogleRestoreActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AtvGoogleRestoreActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AtvGoogleRestoreActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          GoogleRestoreModule.class,
          AtvGoogleStoreBindingModule.NavModule.class
      }
  )
  @GoogleStoreScope
  public interface AtvGoogleRestoreActivitySubcomponent extends AndroidInjector<AtvGoogleRestoreActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtvGoogleRestoreActivity> {}
  }
}
