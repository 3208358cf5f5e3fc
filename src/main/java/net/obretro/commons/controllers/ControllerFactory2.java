/*
 * Builds a controller from two parameters for the two-argument getOrCreate overload.
 */
package net.obretro.commons.controllers;

public interface ControllerFactory2<T1,T2, C extends Controller> {

    C createController(T1 param1, T2 param2);
}
