/*
 * Supplies PinForParentalControlController instances from ParentalControlModule. It needs only the
 * module, since the controller takes no constructor arguments. Each get returns a new controller
 * after a null check.
 */
package net.obretro.parentalcontrol.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.parentalcontrol.pin.PinForParentalControlController;

public final class ParentalControlModule_PinForParentalControlControllerFactory implements Factory<PinForParentalControlController> {
  private final ParentalControlModule module;

  public ParentalControlModule_PinForParentalControlControllerFactory(ParentalControlModule module) {
    this.module = module;
  }

  @Override
  public PinForParentalControlController get() {
    // No providers are read; the module method alone decides the result, and a null from it raises
    // a NullPointerException.
    return Preconditions.checkNotNull(
        module.pinForParentalControlController(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParentalControlModule_PinForParentalControlControllerFactory create(ParentalControlModule module) {
    return new ParentalControlModule_PinForParentalControlControllerFactory(module);
  }

  /** Proxies {@link ParentalControlModule#pinForParentalControlController()}. */
  public static PinForParentalControlController pinForParentalControlController(
      ParentalControlModule instance) {
    // Static form of get, for callers that hold the module instance.
    return Preconditions.checkNotNull(
        instance.pinForParentalControlController(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
