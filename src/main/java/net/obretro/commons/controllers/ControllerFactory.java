/*
 * Builds a controller without arguments when getOrCreate finds none stored under the name.
 */
package net.obretro.commons.controllers;

public interface ControllerFactory<C extends Controller> {

    C createController();
}
