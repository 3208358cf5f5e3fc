/*
 * Builds an AtvAuthNavigator by calling NavModule.navigator with the fragment and the
 * DeviceBindingNavigation taken from two providers. get() resolves both providers on each call and
 * goes through the static navigator method, which rejects a null result.
 */
package net.obretro.auth.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.auth.atv.AtvAuthFragment;
import net.obretro.auth.atv.AtvAuthNavigator;
import net.obretro.navigation.DeviceBindingNavigation;

public final class AtvAuthBindingModule_NavModule_NavigatorFactory implements Factory<AtvAuthNavigator> {
  /**
   * Held because navigator is an instance method of the module.
   */
  private final AtvAuthBindingModule.NavModule module;

  private final Provider<AtvAuthFragment> fragmentProvider;

  private final Provider<DeviceBindingNavigation> navigationProvider;

  public AtvAuthBindingModule_NavModule_NavigatorFactory(AtvAuthBindingModule.NavModule module,
      Provider<AtvAuthFragment> fragmentProvider,
      Provider<DeviceBindingNavigation> navigationProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public AtvAuthNavigator get() {
    // Nothing is cached here, so each get() calls the module method again.
    return navigator(module, fragmentProvider.get(), navigationProvider.get());
  }

  public static AtvAuthBindingModule_NavModule_NavigatorFactory create(
      AtvAuthBindingModule.NavModule module, Provider<AtvAuthFragment> fragmentProvider,
      Provider<DeviceBindingNavigation> navigationProvider) {
    return new AtvAuthBindingModule_NavModule_NavigatorFactory(module, fragmentProvider, navigationProvider);
  }

  public static AtvAuthNavigator navigator(AtvAuthBindingModule.NavModule instance,
      AtvAuthFragment fragment, DeviceBindingNavigation navigation) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.navigator(fragment, navigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
