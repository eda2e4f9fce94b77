/*
 * Fills a MultiMap passed to invoke, using the owner and the connection captured at construction;
 * mode 0 calls fillRelationMap, and any other mode calls fillSecondaryRelationMap.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TmpMapCallback2 implements Function1 {

    public final int mode;
    public final LibraryListDaoHolder owner;
    public final cb3 connection;

    public TmpMapCallback2(LibraryListDaoHolder libraryListDaoHolder, cb3 connection, int i) {
        this.mode = i;
        this.owner = libraryListDaoHolder;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                MultiMap _tmpMap = (MultiMap) obj;
                // A null map is rejected before the owner is called; both branches return eS3.a
                // whatever the fill does.
                Intrinsics.checkNotNullParameter(_tmpMap, "_tmpMap");
                this.owner.fillRelationMap(this.connection, _tmpMap);
                return eS3.a;
            default:
                MultiMap _tmpMap2 = (MultiMap) obj;
                Intrinsics.checkNotNullParameter(_tmpMap2, "_tmpMap");
                this.owner.fillSecondaryRelationMap(this.connection, _tmpMap2);
                return eS3.a;
        }
    }
}
