/*
 * Supplies the bandwidth meter binding by passing each get call on to the module's bandwidthMeter
 * method.
 */
package net.obretro.player2.dagger;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerSharedModule_BandwidthMeterFactory
    implements Factory<DefaultBandwidthMeter> {
  private final PlayerSharedModule module;

  public PlayerSharedModule_BandwidthMeterFactory(PlayerSharedModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DefaultBandwidthMeter get() {
    // Each call reaches the module again and gets a new DefaultBandwidthMeter. A null result
    // throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.bandwidthMeter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DefaultBandwidthMeter> create(PlayerSharedModule module) {
    return new PlayerSharedModule_BandwidthMeterFactory(module);
  }
}
