/*
 * Wraps the module's audio product method as a Factory. Each get() fetches the current Audio from
 * its Provider and passes it to the module. The static audioPurchase lets callers that already
 * hold an Audio skip the Provider.
 */
package net.obretro.purchase.tariffs.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.core.store.Product;
import net.obretro.model.Audio;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioTariffsModule_AudioPurchaseFactory implements Factory<Product> {
  private final AudioTariffsModule module;

  private final Provider<Audio> audioProvider;

  public AudioTariffsModule_AudioPurchaseFactory(AudioTariffsModule module,
      Provider<Audio> audioProvider) {
    this.module = module;
    this.audioProvider = audioProvider;
  }

  @Override
  public Product get() {
    return audioPurchase(module, audioProvider.get());
  }

  public static AudioTariffsModule_AudioPurchaseFactory create(AudioTariffsModule module,
      Provider<Audio> audioProvider) {
    return new AudioTariffsModule_AudioPurchaseFactory(module, audioProvider);
  }

  public static Product audioPurchase(AudioTariffsModule instance, Audio audio) {
    // Throws NullPointerException with this message if the module returns null, because the
    // provider method is not marked nullable.
    return Preconditions.checkNotNull(instance.audioPurchase(audio), "Cannot return null from a non-@Nullable @Provides method");
  }
}
