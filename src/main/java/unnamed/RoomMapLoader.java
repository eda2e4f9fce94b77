/*
 * Loads one of six relations into a KeyedRelationMap through ItemsRepository, using the captured
 * DatabaseConnection. kind is fixed at construction and picks which fetch method runs; the map
 * arrives as invoke's argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RoomMapLoader implements Function1
{
    /**
     * Values 0 through 4 pick the first to fifth fetch method; any other value, negatives
     * included, picks the sixth.
     */
    public final int kind;
    public final ItemsRepository dao;
    public final DatabaseConnection statement;
    
    public RoomMapLoader(final ItemsRepository dao, final DatabaseConnection statement, final int n) {
        this.kind = n;
        this.dao = dao;
        this.statement = statement;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        // The cast comes before the null check. A value of the wrong type throws
        // ClassCastException, while a null passes the cast and is then rejected by
        // checkNotNullParameter.
        final KeyedRelationMap keyedRelationMap = (KeyedRelationMap)o;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(keyedRelationMap, "_tmpMap");
                this.dao.fetchFirstRelation(this.statement, keyedRelationMap);
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(keyedRelationMap, "_tmpMap");
                this.dao.fetchSecondRelation(this.statement, keyedRelationMap);
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(keyedRelationMap, "_tmpMap");
                this.dao.fetchThirdRelation(this.statement, keyedRelationMap);
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(keyedRelationMap, "_tmpMap");
                this.dao.fetchFourthRelation(this.statement, keyedRelationMap);
                return Unit.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(keyedRelationMap, "_tmpMap");
                this.dao.fetchFifthRelation(this.statement, keyedRelationMap);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(keyedRelationMap, "_tmpMap");
                this.dao.fetchSixthRelation(this.statement, keyedRelationMap);
                // Every branch returns Unit, so the result carries no data.
                return Unit.INSTANCE;
            }
        }
    }
}
