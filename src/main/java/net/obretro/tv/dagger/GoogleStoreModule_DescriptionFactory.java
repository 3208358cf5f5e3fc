/*
 * Exposes GoogleStoreModule.description as a Factory. get() takes no dependencies and calls the
 * module method each time.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.billing.store.google.GoogleStoreDescription;

public final class GoogleStoreModule_DescriptionFactory implements Factory<GoogleStoreDescription> {
  private final GoogleStoreModule module;

  public GoogleStoreModule_DescriptionFactory(GoogleStoreModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * A null return would throw NullPointerException with the message below. description() as shown
   * returns a newly constructed object, so the check passes for it.
   */
  @Override public GoogleStoreDescription get() {  
    return Preconditions.checkNotNull(
        module.description(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleStoreDescription> create(GoogleStoreModule module) {  
    return new GoogleStoreModule_DescriptionFactory(module);
  }
}
