/*
 * Produces the InteractiveInputEventParser by handing a Gson from its provider to
 * InteractiveModule.interactiveEventParser. Construction only stores the module and the provider.
 * Gson is resolved at each get(), which calls the module again each time rather than reusing an
 * earlier parser.
 */
package net.obretro.player.interactive.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.interactive.utils.InteractiveInputEventParser;

public final class InteractiveModule_InteractiveEventParserFactory implements Factory<InteractiveInputEventParser> {
  private final InteractiveModule module;

  private final Provider<Gson> gsonProvider;

  public InteractiveModule_InteractiveEventParserFactory(InteractiveModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public InteractiveInputEventParser get() {
    return interactiveEventParser(module, gsonProvider.get());
  }

  public static InteractiveModule_InteractiveEventParserFactory create(InteractiveModule module,
      Provider<Gson> gsonProvider) {
    return new InteractiveModule_InteractiveEventParserFactory(module, gsonProvider);
  }

  /**
   * Static entry point for a caller that already holds a Gson. A null parser from the module fails
   * here with NullPointerException instead of being returned.
   */
  public static InteractiveInputEventParser interactiveEventParser(InteractiveModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.interactiveEventParser(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
