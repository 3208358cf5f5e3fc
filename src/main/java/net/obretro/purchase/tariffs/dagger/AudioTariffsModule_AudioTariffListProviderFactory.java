/*
 * Produces the audio TariffListProvider from two inputs, the Audio and the list of delivery types.
 * Each input is taken from its Provider only when get() runs. The static audioTariffListProvider
 * holds the single call into the module together with its null check, so get() and direct callers
 * behave the same.
 */
package net.obretro.purchase.tariffs.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.obretro.model.Audio;
import net.obretro.model.billing.DeliveryType;
import net.obretro.purchase.tariffs.TariffListProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioTariffsModule_AudioTariffListProviderFactory implements Factory<TariffListProvider> {
  private final AudioTariffsModule module;

  private final Provider<Audio> audioProvider;

  private final Provider<List<DeliveryType>> deliveryTypesProvider;

  public AudioTariffsModule_AudioTariffListProviderFactory(AudioTariffsModule module,
      Provider<Audio> audioProvider, Provider<List<DeliveryType>> deliveryTypesProvider) {
    this.module = module;
    this.audioProvider = audioProvider;
    this.deliveryTypesProvider = deliveryTypesProvider;
  }

  @Override
  public TariffListProvider get() {
    // The Audio is fetched before the delivery types. Both are fetched again on every call, so the
    // list reflects its Provider's state at this moment.
    return audioTariffListProvider(module, audioProvider.get(), deliveryTypesProvider.get());
  }

  public static AudioTariffsModule_AudioTariffListProviderFactory create(
      AudioTariffsModule module, Provider<Audio> audioProvider,
      Provider<List<DeliveryType>> deliveryTypesProvider) {
    return new AudioTariffsModule_AudioTariffListProviderFactory(module, audioProvider, deliveryTypesProvider);
  }

  public static TariffListProvider audioTariffListProvider(AudioTariffsModule instance, Audio audio,
      List<DeliveryType> deliveryTypes) {
    return Preconditions.checkNotNull(instance.audioTariffListProvider(audio, deliveryTypes), "Cannot return null from a non-@Nullable @Provides method");
  }
}
