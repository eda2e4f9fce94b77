/*
 * Database action run against a SQLite connection, with kind choosing the statement. Kind 0 sets
 * the TOKEN column of the PROFILE_ENTITY row whose _id is profileId to value. Any other kind
 * deletes the SEARCH_HISTORY_ENTRY_ENTITY rows whose query equals value for that profileId.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProfileQueryAction implements Function1 {
    public final int kind;
    public final String value;
    public final long profileId;

    public ProfileQueryAction(String str, long j, int i) {
        this.kind = i;
        this.value = str;
        this.profileId = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                long j = this.profileId;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Placeholders are 1-based: index 1 takes the token and index 2 the row id.
                SQLiteStatement statement = connection.prepare("UPDATE `PROFILE_ENTITY` SET TOKEN = ? WHERE _id = ?");
                String str = this.value;
                try {
                    // A null token is bound as SQL NULL, so a null value clears the column.
                    if (str == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, str);
                    }
                    statement.bindLong(2, j);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            default: {
                String str = this.value;
                long j = this.profileId;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("DELETE FROM SEARCH_HISTORY_ENTRY_ENTITY WHERE query = ? AND profile_id = ?");
                try {
                    statement.bindText(1, str);
                    statement.bindLong(2, j);
                    // A single step runs the delete; matching no rows is not an error and still
                    // returns Unit.
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
