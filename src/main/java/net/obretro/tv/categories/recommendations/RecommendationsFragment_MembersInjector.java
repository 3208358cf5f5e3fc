/*
 * Dagger MembersInjector that fills a RecommendationsFragment's controller field from a Provider;
 * the fragment's component inject call goes through it. The provider is fixed at construction,
 * through the constructor or create, and queried once per injection.
 */
package net.obretro.tv.categories.recommendations;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.categories.recommendation.RecommendationsController;

public final class RecommendationsFragment_MembersInjector implements MembersInjector<RecommendationsFragment> {

    private final Provider<RecommendationsController> controllerProvider;

    public RecommendationsFragment_MembersInjector(Provider<RecommendationsController> controllerProvider) {
        // This check only runs when Java assertions are enabled; otherwise a null provider is
        // stored and fails later at get().
        assert controllerProvider != null;
        this.controllerProvider = controllerProvider;
    }

    public static MembersInjector<RecommendationsFragment> create(Provider<RecommendationsController> controllerProvider) {
        return new RecommendationsFragment_MembersInjector(controllerProvider);
    }

    @Override
    public void injectMembers(RecommendationsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.controller = controllerProvider.get();
    }

    /**
     * Unlike injectMembers, this has no null guard on the instance.
     */
    public static void injectController(RecommendationsFragment instance, Provider<RecommendationsController> controllerProvider) {
        instance.controller = controllerProvider.get();
    }
}
