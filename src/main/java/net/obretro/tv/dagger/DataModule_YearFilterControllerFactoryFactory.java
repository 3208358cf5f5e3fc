/*
 * Exposes DataModule.yearFilterControllerFactory as a Factory. It needs no dependencies, so get()
 * simply calls the module method.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.catalogue.filters.YearFilterController;

public final class DataModule_YearFilterControllerFactoryFactory implements Factory<YearFilterController.Factory> {
  private final DataModule module;

  public DataModule_YearFilterControllerFactoryFactory(DataModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * The module method is called anew on each get(), and a null result throws NullPointerException
   * with the message below.
   */
  @Override public YearFilterController.Factory get() {  
    return Preconditions.checkNotNull(
        module.yearFilterControllerFactory(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YearFilterController.Factory> create(DataModule module) {  
    return new DataModule_YearFilterControllerFactoryFactory(module);
  }
}
