/*
 * Wires the download feature's object graph for Dagger. A Context builds the downloads Room
 * database, and its DAO feeds a RoomPersistenceManager. That one persistence manager is shared by
 * the item validator, two of the status notifiers, the access error checker and the download
 * manager. Every binding is @Singleton, so within one component each object is built once and the
 * same instance reaches every consumer. Dagger orders construction by parameter types, not by
 * method order. Context, SharedPreferences, the net.obretro.api managers,
 * ObretroContentDownloadManager, DownloadImageManager, DownloadStorageChecker and
 * StorageStateNotifier.Factory get no provider here, so the component must bind them elsewhere.
 */
package net.obretro.download.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import net.obretro.api.LocaleProvider;
import net.obretro.api.PlaybackPositionManager;
import net.obretro.api.PlaybackStateManager;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.SubscriptionsManager;
import net.obretro.api.UserManager;
import net.obretro.download.AccessErrorChecker;
import net.obretro.download.AccessErrorCheckerImpl;
import net.obretro.download.CompositeDownloadsStatusNotifier;
import net.obretro.download.DownloadImageManager;
import net.obretro.download.DownloadPersistenceManager;
import net.obretro.download.DownloadValidator;
import net.obretro.download.ExternalDownloadEventsProvider;
import net.obretro.download.ExternalDownloadEventsProviderImpl;
import net.obretro.download.FirstDownloadAttemptPersister;
import net.obretro.download.FirstDownloadAttemptPersisterImpl;
import net.obretro.download.ObretroContentDownloadManager;
import net.obretro.download.ObretroDownloadManager;
import net.obretro.download.ObretroDownloadManagerImpl;
import net.obretro.download.ObretroDownloadsSizeProvider;
import net.obretro.download.ObretroDownloadsSizeProviderImpl;
import net.obretro.download.ObretroDownloadsStatusNotifier;
import net.obretro.download.ObretroDownloadsStatusNotifierImpl;
import net.obretro.download.ValidatingObretroDownloadManager;
import net.obretro.download.model.DownloadItem;
import net.obretro.download.model.DownloadedSeason;
import net.obretro.download.room.ConfigurationDatabase;
import net.obretro.download.room.DownloadDao;
import net.obretro.download.room.DownloadDatabase;
import net.obretro.download.room.RoomPersistenceManager;
import net.obretro.download.room.migration.DownloadDatabaseMigration_1_2;
import net.obretro.download.room.migration.DownloadDatabaseMigration_2_3;
import net.obretro.download.room.migration.DownloadDatabaseMigration_3_4;
import net.obretro.download.room.migration.DownloadDatabaseMigration_4_5;
import net.obretro.download.storage.DownloadItemStorageValidator;
import net.obretro.download.storage.DownloadStorageChecker;
import net.obretro.download.storage.DownloadedSeasonStorageValidator;
import net.obretro.download.storage.DownloadsStorageStatusNotifier;
import net.obretro.download.storage.StorageStateNotifier;

/**
 * Including DownloadStorageModule means a component that lists only this module still gets that
 * module's bindings.
 */
@dagger.Module(includes = DownloadStorageModule.class)
public class DownloadModule {

    /**
     * Room names the on-disk file after these strings. Renaming either one opens a fresh, empty
     * database and leaves the old file's rows unread.
     */
    private static final String DOWNLOADS_DATABASE_NAME = "downloads.db";
    private static final String CONFIGURATION_DATABASE_NAME = "configuration.db";

    @Provides
    @Singleton
    DownloadDatabase database(
            Context context
    ) {
        // Migrations chain one schema version at a time, so a version 3 file runs 3_4 then 4_5 to
        // reach 5. If no chain reaches the current version, fallbackToDestructiveMigration drops
        // and recreates the tables, and stored download records are lost instead of the open
        // failing. Only the 1_2 step needs the Context.
        return Room.databaseBuilder(context, DownloadDatabase.class, DOWNLOADS_DATABASE_NAME)
                .addMigrations(
                        new DownloadDatabaseMigration_1_2(context),
                        new DownloadDatabaseMigration_2_3(),
                        new DownloadDatabaseMigration_3_4(),
                        new DownloadDatabaseMigration_4_5()
                )
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    DownloadDao downloadDao(
            DownloadDatabase database
    ) {
        // The DAO comes from the singleton database, so the persistence manager and the size
        // provider below share one DAO over the same database.
        return database.downloadDao();
    }

    @Provides
    @Singleton
    ConfigurationDatabase configDatabase(Context context) {
        // No migrations are registered, so any schema version change empties this database instead
        // of migrating it.
        return Room.databaseBuilder(context, ConfigurationDatabase.class, CONFIGURATION_DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    DownloadPersistenceManager persistenceManager(
            DownloadDao dao,
            UserManager userManager,
            LocaleProvider localeProvider
    ) {

        // This single persistence manager is the shared state behind the validators, the
        // notifiers, the error checker and the manager. Replacing it here changes what all of them
        // see.
        return new RoomPersistenceManager(dao, userManager, localeProvider);
    }

    @Provides
    @Singleton
    DownloadValidator<DownloadItem> downloadItemValidator(
            DownloadPersistenceManager persistenceManager,
            DownloadStorageChecker storageChecker) {

        return new DownloadItemStorageValidator(persistenceManager, storageChecker);
    }

    @Provides
    @Singleton
    DownloadValidator<DownloadedSeason> downloadedSeasonValidator(
            DownloadValidator<DownloadItem> downloadItemValidator
    ) {
        // Season validation wraps the item validator, so both use the same singleton item
        // validator and its storage checker.
        return new DownloadedSeasonStorageValidator(downloadItemValidator);
    }

    @Provides
    @Singleton
    ObretroDownloadManager downloadManager(
            DownloadPersistenceManager persistenceManager,
            PlaybackPositionManager playbackPositionManager,
            ObretroContentDownloadManager contentDownloadManager,
            DownloadImageManager downloadImageManager,
            DownloadValidator<DownloadItem> downloadItemValidator,
            DownloadValidator<DownloadedSeason> downloadedSeasonValidator
    ) {
        // The plain manager is only a local here and is not bound by this module, so injecting
        // ObretroDownloadManager yields the validating wrapper.
        ObretroDownloadManagerImpl manager = new ObretroDownloadManagerImpl(
                persistenceManager,
                playbackPositionManager,
                contentDownloadManager,
                downloadImageManager
        );

        // The wrapper receives both validators, the same singleton instances that the storage
        // notifier and other consumers get.
        return new ValidatingObretroDownloadManager(
                manager,
                downloadItemValidator,
                downloadedSeasonValidator
        );
    }

    @Provides
    @Singleton
    ObretroDownloadsSizeProvider downloadsSizeProvider(
            DownloadDao downloadDao
    ) {
        // The size provider reads the DAO directly instead of going through the persistence
        // manager.
        return new ObretroDownloadsSizeProviderImpl(downloadDao);
    }

    /**
     * The qualifier names separate three bindings of the same interface. An unqualified injection
     * of ObretroDownloadsStatusNotifier has no binding and fails at compile time.
     */
    @Provides
    @Named("default-downloads-status-notifier")
    @Singleton
    ObretroDownloadsStatusNotifier defaultDownloadsStatusNotifier(
            DownloadPersistenceManager persistenceManager,
            ExternalDownloadEventsProvider externalDownloadEventsProvider
    ) {
        // The events provider passed in is the singleton from currentDownloadStatusProvider,
        // shared with anyone else who injects ExternalDownloadEventsProvider.
        return new ObretroDownloadsStatusNotifierImpl(persistenceManager, externalDownloadEventsProvider);
    }

    @Provides
    @Named("storage-downloads-status-notifier")
    @Singleton
    ObretroDownloadsStatusNotifier storageDownloadsStatusNotifier(
            DownloadPersistenceManager persistenceManager,
            StorageStateNotifier.Factory storageStateNotifierFactory,
            DownloadValidator<DownloadItem> downloadValidator
    ) {
        // Argument order differs from the parameter list: the constructor takes the factory first,
        // then the persistence manager and the validator.
        return new DownloadsStorageStatusNotifier(
                storageStateNotifierFactory,
                persistenceManager,
                downloadValidator
        );
    }

    @Provides
    @Named("ui-downloads-status-notifier")
    @Singleton
    ObretroDownloadsStatusNotifier uiDownloadsStatusNotifier(
            @Named("default-downloads-status-notifier") ObretroDownloadsStatusNotifier defaultNotifier,
            @Named("storage-downloads-status-notifier") ObretroDownloadsStatusNotifier storageNotifier
    ) {
        // The composite holds the two singleton notifiers chosen by qualifier, default first and
        // storage second. Code that injects either name directly shares those same instances.
        return new CompositeDownloadsStatusNotifier(defaultNotifier, storageNotifier);
    }

    @Provides
    @Singleton
    ExternalDownloadEventsProvider currentDownloadStatusProvider() {
        // Dagger binds this by its return type, ExternalDownloadEventsProvider; the method name
        // plays no part in lookup.
        return new ExternalDownloadEventsProviderImpl();
    }

    @Provides
    @Singleton
    AccessErrorChecker errorChecker(
            DownloadPersistenceManager persistenceManager,
            SubscriptionsManager subscriptionsManager,
            PurchaseResultsNotifier purchaseResultsNotifier,
            PlaybackStateManager playbackStateManager) {

        return new AccessErrorCheckerImpl(
                persistenceManager,
                subscriptionsManager,
                purchaseResultsNotifier,
                playbackStateManager
        );
    }

    @Provides
    @Singleton
    FirstDownloadAttemptPersister firstDownloadAttemptPersister(SharedPreferences prefs) {
        // SharedPreferences must be bound elsewhere in the component; this module only hands it to
        // the persister.
        return new FirstDownloadAttemptPersisterImpl(prefs);
    }
}
