/*
 * Produces the VodObjectTitleRenderer binding. get() resolves a Context and calls the module,
 * which returns an AtvVodObjectTitleRenderer under the base type, and the static helper
 * null-checks it.
 */
package net.obretro.player.atv.vod.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.utils.VodObjectTitleRenderer;

public final class AtvVodPlayerModule_TitleRendererFactory implements Factory<VodObjectTitleRenderer> {
  private final AtvVodPlayerModule module;

  /**
   * Resolved inside get(), so each renderer receives the Context current at request time.
   */
  private final Provider<Context> contextProvider;

  public AtvVodPlayerModule_TitleRendererFactory(AtvVodPlayerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VodObjectTitleRenderer get() {
    // Each call builds a new renderer through the module.
    return titleRenderer(module, contextProvider.get());
  }

  public static AtvVodPlayerModule_TitleRendererFactory create(AtvVodPlayerModule module,
      Provider<Context> contextProvider) {
    return new AtvVodPlayerModule_TitleRendererFactory(module, contextProvider);
  }

  public static VodObjectTitleRenderer titleRenderer(AtvVodPlayerModule instance, Context context) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.titleRenderer(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
