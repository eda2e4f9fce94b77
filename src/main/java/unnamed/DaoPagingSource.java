/*
 * Room limit/offset paging source whose row conversion depends on which DAO it was built for. The
 * constructor stores a type code and the DAO. convertRows switches on the code, casts the DAO to
 * the matching class, and runs a conversion lambda built from the page query and that DAO on the
 * DAO's database through DBUtil.performSuspending. The tables passed to the superclass are the
 * ones Room watches to invalidate the source.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import com.mirarel.nextory.database.BaseDao;

import kotlin.coroutines.Continuation;

public final class DaoPagingSource extends LimitOffsetPagingSource {
    /**
     * Selects the DAO class in convertRows: 0 through 3 name specific classes, and any other value
     * is treated as SubscriptionDaoImpl. A code that does not match the DAO's real class fails
     * with ClassCastException.
     */
    public final int type;
    public final BaseDao dao;

    public DaoPagingSource(RoomRawQuery roomRawQuery, BaseDao baseDao, RoomDatabase roomDatabase, String[] tables, int i) {
        super(roomRawQuery, roomDatabase, tables);
        this.type = i;
        this.dao = baseDao;
    }

    @Override
    public final Object convertRows(RoomRawQuery roomRawQuery, int i, Continuation continuation) {
        switch (this.type) {
            case 0:
                LibraryListDaoHolder libraryListDaoHolder = (LibraryListDaoHolder) this.dao;
                SwitchLambda switchLambda = new SwitchLambda(15, roomRawQuery, libraryListDaoHolder);
                // Runs the conversion as a read-only call outside a transaction; the first number
                // given to the lambda class picks which conversion it performs.
                return DBUtil.performSuspending(libraryListDaoHolder.database, true, false, switchLambda, continuation);
            case 1:
                FilterOptionWriter filterOptionWriter = (FilterOptionWriter) this.dao;
                SwitchLambda switchLambda2 = new SwitchLambda(17, roomRawQuery, filterOptionWriter);
                return DBUtil.performSuspending(filterOptionWriter.database, true, false, switchLambda2, continuation);
            case 2:
                ProductPageRepository productPageRepository = (ProductPageRepository) this.dao;
                SwitchLambda switchLambda3 = new SwitchLambda(19, roomRawQuery, productPageRepository);
                return DBUtil.performSuspending(productPageRepository.database, true, false, switchLambda3, continuation);
            case 3:
                BookRepository bookRepository = (BookRepository) this.dao;
                ActionDispatcher4 actionDispatcher = new ActionDispatcher4(3, roomRawQuery, bookRepository);
                return DBUtil.performSuspending(bookRepository.database, true, false, actionDispatcher, continuation);
            default:
                SubscriptionDaoImpl subscriptionDaoImpl = (SubscriptionDaoImpl) this.dao;
                ActionDispatcher4 subscriptionDispatcher = new ActionDispatcher4(12, roomRawQuery, subscriptionDaoImpl);
                return DBUtil.performSuspending(subscriptionDaoImpl.database, true, false, subscriptionDispatcher, continuation);
        }
    }
}
