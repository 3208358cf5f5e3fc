/*
 * Supplies TosContentIdentifiers by calling the module's contentIdentifiers method. It needs no
 * providers because that method takes no arguments.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.tos.TosContentIdentifiers;

public final class TvTosModule_ContentIdentifiersFactory implements Factory<TosContentIdentifiers> {
  private final TvTosModule module;

  public TvTosModule_ContentIdentifiersFactory(TvTosModule module) {
    this.module = module;
  }

  @Override
  public TosContentIdentifiers get() {
    // Each call gets a newly built object from the module, since the module method is unscoped.
    return contentIdentifiers(module);
  }

  public static TvTosModule_ContentIdentifiersFactory create(TvTosModule module) {
    return new TvTosModule_ContentIdentifiersFactory(module);
  }

  public static TosContentIdentifiers contentIdentifiers(TvTosModule module) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.contentIdentifiers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
