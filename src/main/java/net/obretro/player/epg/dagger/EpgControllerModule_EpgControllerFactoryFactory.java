/*
 * Supplies EpgController.Factory by taking each dependency from its Provider and passing it to
 * EpgControllerModule.epgControllerFactory. get() resolves the four providers on every call and
 * asks the module again, as nothing is cached in this class. The static epgControllerFactory
 * method is the path for callers that already hold the dependencies.
 */
package net.obretro.player.epg.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.epg.CurrentProgramProvider;
import net.obretro.epg.ScheduleProvider;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.player.epg.EpgController;
import net.obretro.player.epg.EpgProgramSelectionNotifier;

public final class EpgControllerModule_EpgControllerFactoryFactory
    implements Factory<EpgController.Factory> {
  /**
   * Module instance whose provides method does the real work; it is needed because that method is
   * an instance method.
   */
  private final EpgControllerModule module;

  private final Provider<EpgProgramSelectionNotifier> selectionNotifierProvider;

  private final Provider<CurrentProgramProvider> currentProgramProvider;

  private final Provider<ScheduleProvider> scheduleProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  /**
   * Only stores the providers; none is read until get(), so building this object builds no
   * dependency.
   */
  public EpgControllerModule_EpgControllerFactoryFactory(EpgControllerModule module,
      Provider<EpgProgramSelectionNotifier> selectionNotifierProvider,
      Provider<CurrentProgramProvider> currentProgramProvider,
      Provider<ScheduleProvider> scheduleProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.selectionNotifierProvider = selectionNotifierProvider;
    this.currentProgramProvider = currentProgramProvider;
    this.scheduleProvider = scheduleProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public EpgController.Factory get() {
    // Arguments follow the module method's parameter order; the four types are distinct, so a
    // mismatch would not compile.
    return epgControllerFactory(module, selectionNotifierProvider.get(), currentProgramProvider.get(), scheduleProvider.get(), errorInfoConverterProvider.get());
  }

  /**
   * Static creator doing the same as the constructor.
   */
  public static EpgControllerModule_EpgControllerFactoryFactory create(EpgControllerModule module,
      Provider<EpgProgramSelectionNotifier> selectionNotifierProvider,
      Provider<CurrentProgramProvider> currentProgramProvider,
      Provider<ScheduleProvider> scheduleProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new EpgControllerModule_EpgControllerFactoryFactory(module, selectionNotifierProvider, currentProgramProvider, scheduleProvider, errorInfoConverterProvider);
  }

  public static EpgController.Factory epgControllerFactory(EpgControllerModule instance,
      EpgProgramSelectionNotifier selectionNotifier, CurrentProgramProvider currentProgramProvider,
      ScheduleProvider scheduleProvider, ErrorInfoConverter errorInfoConverter) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so get() never hands out null.
    return Preconditions.checkNotNull(instance.epgControllerFactory(selectionNotifier, currentProgramProvider, scheduleProvider, errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
