package net.obretro.tv.deeplinking.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.tv.deeplinking.DeepLinkProxyActivity;
import net.obretro.tv.deeplinking.IntentProvider;

/**
 * Supplies the IntentProvider by taking the DeepLinkProxyActivity from its provider and passing it
 * to DeepLinkModule.intentProvider, failing with a NullPointerException if that returns null.
 */
public final class DeepLinkModule_IntentProviderFactory implements Factory<IntentProvider> {
  private final DeepLinkModule module;

  private final Provider<DeepLinkProxyActivity> activityProvider;

  public DeepLinkModule_IntentProviderFactory(DeepLinkModule module,
      Provider<DeepLinkProxyActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IntentProvider get() {
    // The activity is taken from its provider on each call, so this factory needs a graph in which
    // DeepLinkProxyActivity itself is bound.
    return intentProvider(module, activityProvider.get());
  }

  public static DeepLinkModule_IntentProviderFactory create(DeepLinkModule module,
      Provider<DeepLinkProxyActivity> activityProvider) {
    return new DeepLinkModule_IntentProviderFactory(module, activityProvider);
  }

  public static IntentProvider intentProvider(DeepLinkModule instance,
      DeepLinkProxyActivity activity) {
    return Preconditions.checkNotNull(instance.intentProvider(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
