/*
 * Wraps a deferred database operation as a one-argument function: the repository, item list and
 * kind code are fixed at construction, and invoke applies them to whichever SQLite connection it
 * is handed.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

public final class ConnectionAction implements Function1 {
    public final int kind;
    public final PublisherRepository dao;
    public final List items;

    @Override
    public final Object invoke(Object connection) {
        int i = this.kind;
        PublisherRepository publisherRepository = this.dao;
        List list = this.items;
        SQLiteConnection _connection = (SQLiteConnection) connection;
        // Kind 0 passes the items to the repository's writer and returns Unit; every other kind
        // passes them to its inserter and returns what insertAndReturnIdsList gives back.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                publisherRepository.writer.handleMultiple(_connection, list);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                return publisherRepository.inserter.insertAndReturnIdsList(_connection, list);
        }
    }

    public ConnectionAction(PublisherRepository publisherRepository, List list, int kind) {
        this.kind = kind;
        this.dao = publisherRepository;
        this.items = list;
    }
}
