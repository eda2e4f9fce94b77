/*
 * Wraps one database write of a book settings entity as a function of an SQLite connection. The
 * int given at construction picks the write: 0 runs the upsert adapter, and any other value runs
 * the insert adapter that returns the new row id. The caller supplies the connection when it
 * invokes the function, and invoke returns whatever the chosen adapter returns.
 */
package unnamed;

import com.mirarel.nextory.database.booksettings.BookSettingsEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

public final class BookSettingsWriter implements Function1 {
    public final BookSettingsDao_BookSettingsDaoImpl $dao;
    public final BookSettingsEntity $settings;
    public final int $type;

    public BookSettingsWriter(BookSettingsDao_BookSettingsDaoImpl bookSettingsDao_BookSettingsDaoImpl, BookSettingsEntity bookSettingsEntity, int i) {
        this.$type = i;
        this.$dao = bookSettingsDao_BookSettingsDaoImpl;
        this.$settings = bookSettingsEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$type;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        // Only 0 selects upsert; every other value, negatives included, takes the insert branch.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                return this.$dao.__upsertAdapterOfBookSettingsEntity.handle(sQLiteConnection, this.$settings);
            default:
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                return this.$dao.__insertAdapterOfBookSettingsEntity.insertAndReturnId(sQLiteConnection, this.$settings);
        }
    }
}
