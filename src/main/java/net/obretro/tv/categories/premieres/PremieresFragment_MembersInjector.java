/*
 * Dagger MembersInjector that sets a PremieresFragment's controller field from a Provider; the
 * fragment's component inject call relies on it. Each injectMembers or injectController call asks
 * the provider again, so whether a fragment gets a shared or a fresh controller depends on how the
 * provider is bound.
 */
package net.obretro.tv.categories.premieres;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.categories.premieres.PremieresController;

public final class PremieresFragment_MembersInjector implements MembersInjector<PremieresFragment> {

    private final Provider<PremieresController> controllerProvider;

    public PremieresFragment_MembersInjector(Provider<PremieresController> controllerProvider) {
        assert controllerProvider != null;
        this.controllerProvider = controllerProvider;
    }

    public static MembersInjector<PremieresFragment> create(Provider<PremieresController> controllerProvider) {
        return new PremieresFragment_MembersInjector(controllerProvider);
    }

    @Override
    public void injectMembers(PremieresFragment instance) {
        if (instance == null) {
            // A null fragment fails fast here, before the provider is asked for anything.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.controller = controllerProvider.get();
    }

    /**
     * Static variant with no null guard: a null instance fails on the assignment, after the
     * provider has already been called.
     */
    public static void injectController(PremieresFragment instance, Provider<PremieresController> controllerProvider) {
        instance.controller = controllerProvider.get();
    }
}
