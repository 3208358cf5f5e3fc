/*
 * Builds a controller from one parameter for the one-argument getOrCreate overload.
 */
package net.obretro.commons.controllers;

public interface ControllerFactory1<T, C extends Controller> {

    C createController(T param);
}
