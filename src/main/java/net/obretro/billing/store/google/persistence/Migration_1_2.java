package net.obretro.billing.store.google.persistence;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Version 2 of the transactions table counts failed restore attempts; rows kept from version 1
 * start at zero.
 */
public class Migration_1_2 extends Migration {

    public Migration_1_2() {
        super(1, 2);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // The default is required: SQLite refuses to add a NOT NULL column without one, because
        // existing rows need a value.
        database.execSQL("ALTER TABLE `transactions` ADD COLUMN `attempts_count` INTEGER NOT NULL DEFAULT 0");
    }
}
