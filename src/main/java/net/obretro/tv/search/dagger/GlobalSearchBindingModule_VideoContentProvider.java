/*
 * Registers a subcomponent that injects VideoContentProvider, keyed in the injector map by the
 * provider's class. That subcomponent installs GlobalSearchModule, so the SearchGroupProvider
 * binding exists only there.
 */
package net.obretro.tv.search.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.tv.search.VideoContentProvider;

@Module(subcomponents = GlobalSearchBindingModule_VideoContentProvider.VideoContentProviderSubcomponent.class)
public abstract class GlobalSearchBindingModule_VideoContentProvider {
  /**
   * A private constructor keeps the abstract module from being instantiated or subclassed from
   * outside.
   */
  private GlobalSearchBindingModule_VideoContentProvider() {}

  @Binds
  @IntoMap
  @ClassKey(VideoContentProvider.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoContentProviderSubcomponent.Factory builder);

  /**
   * Installing GlobalSearchModule here lets this subcomponent satisfy the provider field while its
   * other dependencies come from the parent component.
   */
  @Subcomponent(modules = GlobalSearchModule.class)
  public interface VideoContentProviderSubcomponent extends AndroidInjector<VideoContentProvider> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoContentProvider> {}
  }
}
