/*
 * Gives the "channel" Presenter: on each get it reads the Context provider and calls the module's
 * channelPresenter, so every get returns a new TvChannelCardPresenter. The static channelPresenter
 * method makes the same call without a provider, and get delegates to it.
 */
package net.obretro.billing.bundles.atv.dagger;

import android.content.Context;

import androidx.leanback.widget.Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvBundlesPresentersModule_ChannelPresenterFactory implements Factory<Presenter> {
  private final TvBundlesPresentersModule module;

  private final Provider<Context> contextProvider;

  public TvBundlesPresentersModule_ChannelPresenterFactory(TvBundlesPresentersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Presenter get() {
    return channelPresenter(module, contextProvider.get());
  }

  public static TvBundlesPresentersModule_ChannelPresenterFactory create(
      TvBundlesPresentersModule module, Provider<Context> contextProvider) {
    return new TvBundlesPresentersModule_ChannelPresenterFactory(module, contextProvider);
  }

  public static Presenter channelPresenter(TvBundlesPresentersModule instance, Context context) {
    // A null presenter fails here with a NullPointerException carrying this message, instead of
    // reaching an injected field.
    return Preconditions.checkNotNull(instance.channelPresenter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
