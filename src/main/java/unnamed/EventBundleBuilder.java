/*
 * Accumulates filter-evaluation outcomes for one name, keyed by integer filter id, and turns them
 * into a zzhi message. update folds each FilterResult into two BitSets for match value and
 * presence, a map of the largest timestamp per filter, and a map of timestamp lists per filter.
 * build packs the bitsets into long lists, writes the map entries and sorts each timestamp list.
 * It then wraps everything with the given index and the isNew flag. The second constructor resumes
 * from earlier state, so isNew is false there and the saved config is carried into the output.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzfj;
import com.google.android.gms.internal.measurement.zzfr;
import com.google.android.gms.internal.measurement.zzhh;
import com.google.android.gms.internal.measurement.zzhi;
import com.google.android.gms.internal.measurement.zzhj;
import com.google.android.gms.internal.measurement.zzhk;
import com.google.android.gms.internal.measurement.zzib;
import com.google.android.gms.internal.measurement.zzic;
import com.google.android.gms.internal.measurement.zzid;
import com.google.android.gms.internal.measurement.zzie;
import com.google.android.gms.internal.measurement.zzpq;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class EventBundleBuilder {
    public final FilterProcessor owner;
    public final String name;
    public final boolean isNew;
    public zzic config;
    /**
     * Bit n holds the last matched value reported for filter id n; bit n of boolPresent is set
     * once any result for id n is non-null.
     */
    public final BitSet boolValues;
    public final BitSet boolPresent;
    public final MultiMap longValues;
    public final MultiMap listValues;

    public EventBundleBuilder(FilterProcessor processor, String str) {
        this.owner = processor;
        this.name = str;
        this.isNew = true;
        this.boolValues = new BitSet();
        this.boolPresent = new BitSet();
        this.longValues = new MultiMap();
        this.listValues = new MultiMap();
    }

    public EventBundleBuilder(FilterProcessor processor, String str, zzic config, BitSet bitSet, BitSet bitSet2, MultiMap map, MultiMap map2) {
        this.owner = processor;
        this.name = str;
        this.boolValues = bitSet;
        this.boolPresent = bitSet2;
        this.longValues = map;
        this.listValues = new MultiMap();
        // Each saved single Long becomes a one-element list, so update can later append to it or
        // clear it like a list built here.
        for (Integer num : (Iterable<Integer>) (MapKeySet) map2.keySet()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add((Long) map2.get(num));
            this.listValues.put(num, arrayList);
        }
        this.isNew = false;
        this.config = config;
    }

    public final zzhi build(int index) {
        zzhh resultBuilder = zzhi.zzb();
        resultBuilder.zza(index);
        resultBuilder.zzc(this.isNew);
        zzic config = this.config;
        // config is set only by the second constructor, so a fresh builder's message carries no
        // config.
        if (config != null) {
            resultBuilder.zzd(config);
        }
        zzib dataBuilder = zzic.zze();
        dataBuilder.zzb(BitSetUtils.toLongList(this.boolValues));
        dataBuilder.zzd(BitSetUtils.toLongList(this.boolPresent));
        MultiMap map = this.longValues;
        // A null longValues leaves this list null and zza is skipped; entries whose value is null
        // are dropped.
        List<zzhk> arrayList = null;
        if (map != null) {
            arrayList = new ArrayList<>(map.size);
            for (Integer num : (Set<Integer>) map.keySet()) {
                int intValue = num.intValue();
                Long l = (Long) map.get(num);
                if (l != null) {
                    zzhj entryBuilder = zzhk.zzc();
                    entryBuilder.zzb(intValue);
                    entryBuilder.zza(l);
                    arrayList.add((zzhk) entryBuilder.zzba());
                }
            }
        }
        if (arrayList != null) {
            dataBuilder.zza(arrayList);
        }
        MultiMap map2 = this.listValues;
        // A null listValues still yields a call to zzc, with an empty list.
        List<zzie> arrayList2 = Collections.EMPTY_LIST;
        if (map2 != null) {
            ArrayList arrayList3 = new ArrayList(map2.size);
            for (Integer num2 : (Iterable<Integer>) (MapKeySet) map2.keySet()) {
                zzid listBuilder = zzie.zzd();
                listBuilder.zzb(num2);
                List list = (List) map2.get(num2);
                if (list != null) {
                    // Sorts the stored list in place, so the builder's own lists remain sorted
                    // after build.
                    Collections.sort(list);
                    listBuilder.zza(list);
                }
                arrayList3.add((zzie) listBuilder.zzba());
            }
            arrayList2 = arrayList3;
        }
        dataBuilder.zzc(arrayList2);
        resultBuilder.zzb(dataBuilder);
        return (zzhi) resultBuilder.zzba();
    }

    public final void update(FilterResult filterResult) {
        int filterId = 0;
        // For kind 0 the filter is a zzfj read with zzb; any other kind is a zzfr read with zza.
        switch (filterResult.kind) {
            case 0:
                filterId = ((zzfj) filterResult.filter).zzb();
                break;
            default:
                filterId = ((zzfr) filterResult.filter).zza();
                break;
        }
        if (filterResult.result != null) {
            this.boolPresent.set(filterId, true);
        }
        Boolean bool = filterResult.matched;
        if (bool != null) {
            this.boolValues.set(filterId, bool.booleanValue());
        }
        if (filterResult.maxTimestamp != null) {
            SimpleMap longMap = this.longValues;
            Integer key = Integer.valueOf(filterId);
            Long l = (Long) longMap.get(key);
            // Keeps only the largest value after integer division by 1000; with 5 stored, a
            // maxTimestamp of 7999 gives 7 and replaces it, while 4999 gives 4 and is ignored.
            long timestamp = filterResult.maxTimestamp.longValue() / 1000L;
            if (l == null || timestamp > l.longValue()) {
                longMap.put(key, Long.valueOf(timestamp));
            }
        }
        if (filterResult.timestamp != null) {
            SimpleMap listMap = this.listValues;
            Integer key = Integer.valueOf(filterId);
            List timestamps = (List) listMap.get(key);
            // The first timestamp for an id creates its list and registers it in the map.
            if (timestamps == null) {
                timestamps = new ArrayList();
                listMap.put(key, timestamps);
            }
            int i = 0;
            switch (filterResult.kind) {
                case 0:
                    i = 0;
                    break;
                default:
                    i = 1;
                    break;
            }
            // For non-zero kinds the list is cleared, so it ends up holding only the newest
            // timestamp.
            if (i != 0) {
                timestamps.clear();
            }
            zzpq.zzb();
            AppMeasurementHost host = (AppMeasurementHost) this.owner.host;
            // With dedupeListValues enabled for this name, a kind 0 filter whose zzo is true also
            // clears the list first.
            if (host.config.isEnabled(this.name, FlagRegistry.dedupeListValues)) {
                boolean resetList = false;
                switch (filterResult.kind) {
                    case 0:
                        resetList = ((zzfj) filterResult.filter).zzo();
                        break;
                }
                if (resetList) {
                    timestamps.clear();
                }
            }
            zzpq.zzb();
            // With the flag off, every value is appended, duplicates included.
            if (!host.config.isEnabled(this.name, FlagRegistry.dedupeListValues)) {
                timestamps.add(Long.valueOf(filterResult.timestamp.longValue() / 1000L));
                return;
            }
            long timestamp = filterResult.timestamp.longValue() / 1000L;
            // With the flag on, a value already present is skipped; for a list [3], a timestamp of
            // 3500 gives 3, so nothing is added.
            if (timestamps.contains(Long.valueOf(timestamp))) {
                return;
            }
            timestamps.add(Long.valueOf(timestamp));
        }
    }
}
