/*
 * Fills a SeriesFragment's injected fields from three providers: the child fragment injector of
 * the base class, the controller storage and the controller factory. injectMembers pulls a fresh
 * value from each provider on every call and hands it to the static setters, which can also be
 * called one at a time.
 */
package net.obretro.catalogue.series;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.controllers.ControllerStorage;

public final class SeriesFragment_MembersInjector implements MembersInjector<SeriesFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ControllerStorage> storageProvider;

  private final Provider<VideoSeriesController.Factory> factoryProvider;

  public SeriesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ControllerStorage> storageProvider,
      Provider<VideoSeriesController.Factory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.storageProvider = storageProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SeriesFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ControllerStorage> storageProvider,
      Provider<VideoSeriesController.Factory> factoryProvider) {
    return new SeriesFragment_MembersInjector(
        childFragmentInjectorProvider, storageProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SeriesFragment instance) {
    // The base class's child injector is set first, then the fragment's own fields, storage before
    // factory.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectStorage(instance, storageProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectStorage(
      SeriesFragment instance, ControllerStorage storage) {
    // Direct assignment works because the fragment's injected fields are package-private and this
    // class shares their package.
    instance.storage = storage;
  }

  public static void injectFactory(
      SeriesFragment instance, VideoSeriesController.Factory factory) {
    instance.factory = factory;
  }
}
