/*
 * Adapts the module's config reader method to Dagger's Factory interface and keeps the module it
 * calls.
 */
package net.obretro.firebase.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.analytics.firebase.config.FirebaseConfigReader;

public final class FirebaseModule_ConfigReaderFactory implements Factory<FirebaseConfigReader> {
  private final FirebaseModule module;

  public FirebaseModule_ConfigReaderFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseConfigReader get() {
    // This factory does not cache, so each call invokes the module method and so builds a new
    // DefaultConfigReader.
    return configReader(module);
  }

  public static FirebaseModule_ConfigReaderFactory create(FirebaseModule module) {
    return new FirebaseModule_ConfigReaderFactory(module);
  }

  public static FirebaseConfigReader configReader(FirebaseModule instance) {
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.configReader(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
