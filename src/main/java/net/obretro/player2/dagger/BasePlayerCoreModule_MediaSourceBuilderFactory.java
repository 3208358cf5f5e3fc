/*
 * Supplies MediaSourceBuilder through the module's mediaSourceBuilder, fetching a
 * DataSourceFactoryBuilder and a DefaultBandwidthMeter from their providers on each get call.
 */
package net.obretro.player2.dagger;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player2.DataSourceFactoryBuilder;
import net.obretro.player2.MediaSourceBuilder;

public final class BasePlayerCoreModule_MediaSourceBuilderFactory
    implements Factory<MediaSourceBuilder> {
  private final BasePlayerCoreModule module;

  private final Provider<DataSourceFactoryBuilder> dataSourceFactoryBuilderProvider;

  private final Provider<DefaultBandwidthMeter> bandwidthMeterProvider;

  public BasePlayerCoreModule_MediaSourceBuilderFactory(
      BasePlayerCoreModule module,
      Provider<DataSourceFactoryBuilder> dataSourceFactoryBuilderProvider,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider) {
    assert module != null;
    this.module = module;
    assert dataSourceFactoryBuilderProvider != null;
    this.dataSourceFactoryBuilderProvider = dataSourceFactoryBuilderProvider;
    // Like the check above, this holds only when assertions are enabled; otherwise a null provider
    // is kept and fails on first use.
    assert bandwidthMeterProvider != null;
    this.bandwidthMeterProvider = bandwidthMeterProvider;
  }

  @Override
  public MediaSourceBuilder get() {
    // Both providers are queried in argument order, and a null result from the module fails here
    // with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.mediaSourceBuilder(
            dataSourceFactoryBuilderProvider.get(), bandwidthMeterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static entry point that does the same as the constructor, taking both providers in the same
   * order.
   */
  public static Factory<MediaSourceBuilder> create(
      BasePlayerCoreModule module,
      Provider<DataSourceFactoryBuilder> dataSourceFactoryBuilderProvider,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider) {
    return new BasePlayerCoreModule_MediaSourceBuilderFactory(
        module, dataSourceFactoryBuilderProvider, bandwidthMeterProvider);
  }
}
