/*
 * Stores controllers by name in an Android LruCache with room for 32 entries. A controller is
 * disposed only when the cache evicts it to make room, not when it is removed or replaced. Each
 * getOrCreate looks the name up; on a miss it builds the controller with the factory, stores it
 * and returns it, cast unchecked to the caller's type.
 */
package net.obretro.commons.controllers;

import android.util.LruCache;

public class LruControllerStorage implements ControllerStorage {

    /**
     * With LruCache's default size of 1 per entry, the limit of 32 means 32 controllers; adding a
     * 33rd evicts the least recently used one.
     */
    private final LruCache<String, Controller> controllers = new LruCache<String, Controller>(32) {
        @Override
        protected void entryRemoved(boolean evicted, String key, Controller oldValue, Controller newValue) {
            // entryRemoved also runs for remove() and for put() replacing a key, with evicted
            // false; those controllers are not disposed here.
            if (evicted && oldValue != null) {
                oldValue.dispose();
            }
        }
    };

    @Override
    public void add(String name, Controller controller) {
        controllers.put(name, controller);
    }

    @Override
    public void remove(String name) {
        controllers.remove(name);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <C extends Controller> C get(String name) {
        // Unchecked cast: because of erasure, a stored controller of another type fails with
        // ClassCastException where the caller assigns it, not here.
        return (C) controllers.get(name);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <C extends Controller> C getOrCreate(String name, ControllerFactory<C> factory) {
        Controller controller = controllers.get(name);
        // A name whose controller was evicted also misses here, so it gets a new controller while
        // the old one has already been disposed.
        if (controller == null) {
            controller = factory.createController();
            add(name, controller);
        }

        return (C) controller;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T, C extends Controller> C getOrCreate(String name, ControllerFactory1<T, C> factory, T param) {
        Controller controller = controllers.get(name);
        if (controller == null) {
            controller = factory.createController(param);
            add(name, controller);
        }

        return (C) controller;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T1, T2, C extends Controller> C getOrCreate(String name, ControllerFactory2<T1, T2,C> factory, T1 param1, T2 param2) {
        Controller controller = controllers.get(name);
        if (controller == null) {
            controller = factory.createController(param1, param2);
            add(name, controller);
        }

        return (C) controller;
    }
}
