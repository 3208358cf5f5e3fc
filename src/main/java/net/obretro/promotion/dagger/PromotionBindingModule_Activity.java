/*
 * Registers, in the class-keyed map of AndroidInjector factories, the factory that builds a
 * PromotionActivity subcomponent, so dagger.android can inject a PromotionActivity by looking up
 * its class. The subcomponent installs PromotionModule, so that module's bindings are available
 * while injecting this activity.
 */
package net.obretro.promotion.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.promotion.PromotionActivity;

/**
 * A module that binds PromotionActivitySubcomponent.
 */
@Module(subcomponents = PromotionBindingModule_Activity.PromotionActivitySubcomponent.class)
public abstract class PromotionBindingModule_Activity {

  private PromotionBindingModule_Activity() {}

  @Binds
  @IntoMap
  @ClassKey(PromotionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PromotionActivitySubcomponent.Factory builder);

  @Subcomponent(modules = { PromotionModule.class })
  public interface PromotionActivitySubcomponent extends AndroidInjector<PromotionActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PromotionActivity> {}
  }
}
