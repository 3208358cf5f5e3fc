/*
 * Builds BillingModule.EagerSingletons by calling its no-argument constructor and then running the
 * members injector on the new instance. The returned object therefore already has its
 * subscriptionsStateManager field set. Each get makes a new EagerSingletons.
 */
package net.obretro.tv.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BillingModule_EagerSingletons_Factory implements Factory<BillingModule.EagerSingletons> {

	private final MembersInjector<BillingModule.EagerSingletons> eagerSingletonsMembersInjector;

	public BillingModule_EagerSingletons_Factory(MembersInjector<BillingModule.EagerSingletons>
			                                             eagerSingletonsMembersInjector) {

		assert eagerSingletonsMembersInjector != null;
		this.eagerSingletonsMembersInjector = eagerSingletonsMembersInjector;
	}

	@Override
	public BillingModule.EagerSingletons get() {
		return MembersInjectors.injectMembers(
				eagerSingletonsMembersInjector, new BillingModule.EagerSingletons());
	}

	public static Factory<BillingModule.EagerSingletons> create(MembersInjector<BillingModule.EagerSingletons> eagerSingletonsMembersInjector) {
		return new BillingModule_EagerSingletons_Factory(eagerSingletonsMembersInjector);
	}
}
