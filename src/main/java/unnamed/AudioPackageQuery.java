/*
 * Loads one audio package row, matched by id and preview flag, together with two lists of related
 * rows, all on the given database connection. The first pass over the result collects each row id
 * into two keyed maps. The statement is then reset, and the repository fills the maps from related
 * tables. The second pass builds an AudioPackageEntity from the first row and pairs it with both
 * lists in an AudioFileBundle. It returns null when no row matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.SQLiteStatementUtil;

import com.mirarel.nextory.database.audio.AudioPackageEntity;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.List;
import java.time.OffsetDateTime;
import kotlin.jvm.functions.Function1;

public final class AudioPackageQuery implements Function1 {
    /**
     * Chooses the switch branch in invoke; both branches run the same query and produce the same
     * bundle type.
     */
    public final int kind;
    public final long packageId;
    public final boolean isPreview;
    public final AudioPackageRepository relations;

    public AudioPackageQuery(long packageId, boolean isPreview, AudioPackageRepository relations, int kind) {
        this.kind = kind;
        this.packageId = packageId;
        this.isPreview = isPreview;
        this.relations = relations;
    }

    @Override
    public final Object invoke(Object db) {
        AudioFileBundle audioFileBundle = null;
        // Case 0 and every other value run identical steps, so kind does not change the result.
        switch (this.kind) {
            case 0:
                DbConnection connection = (DbConnection) db;
                AudioPackageRepository this$0 = this.relations;
                String selectQuery = "SELECT * FROM AUDIO_PACKAGE_ENTITY WHERE _id = ? AND IS_PREVIEW = ?";
                // Throws at once when invoke receives a null connection, before any statement is
                // prepared.
                Intrinsics.checkNotNullParameter(connection, "_connection");
                DbStatement prepare = connection.prepare(selectQuery);
                try {
                    prepare.bindLong(1, this.packageId);
                    // The preview flag is stored as an integer, 1 for true and 0 for false; for
                    // example packageId 42 with isPreview true binds 42 and 1.
                    prepare.bindLong(2, this.isPreview ? 1L : 0L);
                    // Column positions are resolved by name before stepping, so a missing column
                    // throws before any row is read.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "_id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "PRODUCT_ID");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "DURATION");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "IS_PREVIEW");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "SLICED_AT");
                    // One map per relation, both keyed by package id; the loaders receive these
                    // maps after the scan.
                    KeyedRelationMap keyedRelationMap = new KeyedRelationMap(null);
                    KeyedRelationMap keyedRelationMap2 = new KeyedRelationMap(null);
                    while (prepare.step()) {
                        long j = prepare.getLong(columnIndexOrThrow);
                        // Each id gets an empty list only once, so duplicate ids in the result
                        // keep a single entry and every id has a non-null list before the loaders
                        // run.
                        if (!keyedRelationMap.containsKey(j)) {
                            keyedRelationMap.put(j, new ArrayList());
                        }
                        long j2 = prepare.getLong(columnIndexOrThrow);
                        if (!keyedRelationMap2.containsKey(j2)) {
                            keyedRelationMap2.put(j2, new ArrayList());
                        }
                    }
                    // Rewinds the statement so the second pass can step the rows again after the
                    // relation loaders have used the same connection.
                    prepare.reset();
                    this$0.loadFirstRelations(connection, keyedRelationMap);
                    this$0.loadSecondRelations(connection, keyedRelationMap2);
                    // Only the first row is turned into a bundle; any further matching rows are
                    // ignored.
                    if (prepare.step()) {
                        long j3 = prepare.getLong(columnIndexOrThrow);
                        long j4 = prepare.getLong(columnIndexOrThrow2);
                        // DURATION is narrowed from long to int, so values outside the int range
                        // wrap.
                        int i = (int) prepare.getLong(columnIndexOrThrow3);
                        // Any nonzero IS_PREVIEW value reads as true.
                        boolean z = ((int) prepare.getLong(columnIndexOrThrow4)) != 0;
                        // A NULL SLICED_AT column gives a null string, which is passed to the
                        // converter unchanged.
                        String str = prepare.isNull(columnIndexOrThrow5) ? null : prepare.getText(columnIndexOrThrow5);
                        OffsetDateTime it = this$0.getDateConverter().toOffsetDateTime(str);
                        AudioPackageEntity audioPackageEntity = new AudioPackageEntity(j3, j4, i, z, it);
                        Object obj = keyedRelationMap.get(prepare.getLong(columnIndexOrThrow));
                        // A missing map entry for the row's id is treated as an error rather than
                        // as an empty relation.
                        if (obj == null) {
                            throw new IllegalStateException("Required value was null.".toString());
                        }
                        List list = (List) obj;
                        Object obj2 = keyedRelationMap2.get(prepare.getLong(columnIndexOrThrow));
                        if (obj2 == null) {
                            throw new IllegalStateException("Required value was null.".toString());
                        }
                        audioFileBundle = new AudioFileBundle(audioPackageEntity, list, (List) obj2);
                    }
                    // Stays null when the second pass finds no row.
                    return audioFileBundle;
                } finally {
                    // The statement is closed on every exit, including the exceptions from column
                    // lookup or the null checks.
                    prepare.close();
                }
            // Same steps as case 0, on a separate set of local variables.
            default:
                DbConnection connection2 = (DbConnection) db;
                AudioPackageRepository this$02 = this.relations;
                String selectQuery2 = "SELECT * FROM AUDIO_PACKAGE_ENTITY WHERE _id = ? AND IS_PREVIEW = ?";
                Intrinsics.checkNotNullParameter(connection2, "_connection");
                DbStatement prepare2 = connection2.prepare(selectQuery2);
                try {
                    prepare2.bindLong(1, this.packageId);
                    prepare2.bindLong(2, this.isPreview ? 1L : 0L);
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "_id");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "PRODUCT_ID");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "DURATION");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "IS_PREVIEW");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "SLICED_AT");
                    KeyedRelationMap keyedRelationMap3 = new KeyedRelationMap(null);
                    KeyedRelationMap keyedRelationMap4 = new KeyedRelationMap(null);
                    while (prepare2.step()) {
                        long j5 = prepare2.getLong(columnIndexOrThrow6);
                        if (!keyedRelationMap3.containsKey(j5)) {
                            keyedRelationMap3.put(j5, new ArrayList());
                        }
                        long j6 = prepare2.getLong(columnIndexOrThrow6);
                        if (!keyedRelationMap4.containsKey(j6)) {
                            keyedRelationMap4.put(j6, new ArrayList());
                        }
                    }
                    prepare2.reset();
                    this$02.loadFirstRelations(connection2, keyedRelationMap3);
                    this$02.loadSecondRelations(connection2, keyedRelationMap4);
                    if (prepare2.step()) {
                        long j7 = prepare2.getLong(columnIndexOrThrow6);
                        long j8 = prepare2.getLong(columnIndexOrThrow7);
                        int i2 = (int) prepare2.getLong(columnIndexOrThrow8);
                        boolean z2 = ((int) prepare2.getLong(columnIndexOrThrow9)) != 0;
                        String str2 = prepare2.isNull(columnIndexOrThrow10) ? null : prepare2.getText(columnIndexOrThrow10);
                        OffsetDateTime it2 = this$02.getDateConverter().toOffsetDateTime(str2);
                        AudioPackageEntity audioPackageEntity2 = new AudioPackageEntity(j7, j8, i2, z2, it2);
                        Object obj3 = keyedRelationMap3.get(prepare2.getLong(columnIndexOrThrow6));
                        if (obj3 == null) {
                            throw new IllegalStateException("Required value was null.".toString());
                        }
                        List list2 = (List) obj3;
                        Object obj4 = keyedRelationMap4.get(prepare2.getLong(columnIndexOrThrow6));
                        if (obj4 == null) {
                            throw new IllegalStateException("Required value was null.".toString());
                        }
                        audioFileBundle = new AudioFileBundle(audioPackageEntity2, list2, (List) obj4);
                    }
                    return audioFileBundle;
                } finally {
                    prepare2.close();
                }
        }
    }
}
