/*
 * Binds the store activity's injector factory into the class-keyed map that
 * AndroidInjection.inject searches in AtvGoogleStoreActivity.onCreate. Its subcomponent combines
 * GoogleStoreModule, NavModule and StoreActivityModule under GoogleStoreScope. Scoped bindings are
 * therefore shared for the life of one subcomponent, which is created per injected activity. The
 * private constructor keeps the class from being instantiated.
 */
package net.obretro.billing.store.google.result.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.billing.store.google.dagger.GoogleStoreModule;
import net.obretro.billing.store.google.dagger.GoogleStoreScope;
import net.obretro.billing.store.google.result.atv.AtvGoogleStoreActivity;

@Module(subcomponents = AtvGoogleStoreBindingModule_AtvGoogleStoreActivity.AtvGoogleStoreActivitySubcomponent.class)
public abstract class AtvGoogleStoreBindingModule_AtvGoogleStoreActivity {
  private AtvGoogleStoreBindingModule_AtvGoogleStoreActivity() {}

  /**
   * The key is the exact class AtvGoogleStoreActivity, so subclasses are not matched by this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AtvGoogleStoreActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AtvGoogleStoreActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          GoogleStoreModule.class,
          AtvGoogleStoreBindingModule.NavModule.class,
          AtvGoogleStoreBindingModule.StoreActivityModule.class
      }
  )
  @GoogleStoreScope
  public interface AtvGoogleStoreActivitySubcomponent extends AndroidInjector<AtvGoogleStoreActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtvGoogleStoreActivity> {}
  }
}
