/*
 * Dagger module that binds the core PendingPurchaseProvider interface to the Google
 * implementation, built from the Context, the transaction storage and UserManager.
 */
package net.obretro.billing.store.google.dagger;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.UserManager;
import net.obretro.billing.core.pending.PendingPurchaseProvider;
import net.obretro.billing.store.google.pending.GooglePendingPurchaseProvider;
import net.obretro.billing.store.google.persistence.GoogleTransactionStorage;

@Module
public class GooglePendingModule {

    /**
     * Package-private and unscoped: each injection creates a new GooglePendingPurchaseProvider,
     * though the storage passed in is the singleton from GooglePersistenceModule.
     */
    @Provides
    PendingPurchaseProvider pendingPurchaseProvider(
            Context context,
            GoogleTransactionStorage purchaseStorage,
            UserManager userManager) {
        return new GooglePendingPurchaseProvider(context, purchaseStorage, userManager);
    }

}
