/*
 * Supplies the programme DateFormat by handing the Context from its provider to
 * PlayerDataModule.programDateFormat whenever get is called.
 */
package net.obretro.tv.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DateFormat;

import javax.inject.Provider;

public final class PlayerDataModule_ProgramDateFormatFactory implements Factory<DateFormat> {
  private final PlayerDataModule module;

  private final Provider<Context> contextProvider;

  public PlayerDataModule_ProgramDateFormatFactory(
      PlayerDataModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateFormat get() {
    // Each call builds a fresh SimpleDateFormat through the module, reading the pattern resource
    // and the default locale at that moment; null is rejected with this message.
    return Preconditions.checkNotNull(
        module.programDateFormat(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DateFormat> create(
      PlayerDataModule module, Provider<Context> contextProvider) {
    return new PlayerDataModule_ProgramDateFormatFactory(module, contextProvider);
  }
}
