/*
 * Keeps controllers under string names so they can be found again. The getOrCreate overloads
 * return the stored controller, or build one with a factory taking zero, one or two parameters.
 */
package net.obretro.commons.controllers;

public interface ControllerStorage {

    void add(String name, Controller controller);

    void remove(String name);

    <C extends Controller> C get(String name);

    <C extends Controller> C getOrCreate(String name, ControllerFactory<C> factory);

    <T, C extends Controller> C getOrCreate(String name, ControllerFactory1<T, C> factory, T param);

    <T1, T2, C extends Controller> C getOrCreate(String name, ControllerFactory2<T1, T2,C> factory, T1 param, T2 param2);
}
