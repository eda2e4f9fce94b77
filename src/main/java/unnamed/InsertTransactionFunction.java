/*
 * Callback that runs against a database connection. Kind 0 hands the entity list to the owner's
 * deleteOrUpdateAdapter and returns Unit, while any other kind inserts the list through
 * insertAdapter and returns the list of ids it produces.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InsertTransactionFunction implements Function1 {
    public final int kind;
    public final SearchHistoryRepository owner;
    public final List entities;

    public InsertTransactionFunction(SearchHistoryRepository searchHistoryRepository, List list, int i) {
        this.kind = i;
        this.owner = searchHistoryRepository;
        this.entities = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SearchHistoryRepository searchHistoryRepository = this.owner;
        // The argument is the open connection; a null connection is rejected by the not-null check
        // before either adapter runs.
        cb3 _connection = (cb3) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                searchHistoryRepository.deleteOrUpdateAdapter.handleMultiple(_connection, this.entities);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                return searchHistoryRepository.insertAdapter.insertAndReturnIdsList(_connection, this.entities);
        }
    }
}
