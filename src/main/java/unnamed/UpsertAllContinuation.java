/*
 * Holds the suspended state of BaseDao.upsertAll. On resume it records the result, sets the sign
 * bit of label and re-enters the static suspendImpl with the stored DAO and a null list so it
 * continues from saved state. daoRef and items are not touched here.
 */
package unnamed;

import com.mirarel.nextory.database.BaseDao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpsertAllContinuation extends ContinuationImpl {
    public BaseDao daoRef;
    public List items;
    public Object result;
    public int label;
    public final BaseDao dao;

    public UpsertAllContinuation(BaseDao baseDao, Continuation continuation) {
        super(continuation);
        this.dao = baseDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BaseDao.upsertAll$suspendImpl(this.dao, null, this);
    }
}
