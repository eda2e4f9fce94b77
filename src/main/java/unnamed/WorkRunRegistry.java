/*
 * Keeps WorkRun objects keyed by F64 ids in insertion order. It creates a run on first request and
 * removes runs either singly or by matching the string in each key's a field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WorkRunRegistry {
   public final LinkedHashMap runs = new LinkedHashMap();

   /**
    * Returns null when no run is stored under id.
    */
   public final WorkRun remove(final F64 id) {
      Intrinsics.checkNotNullParameter(id, "id");
      return (WorkRun)this.runs.remove(id);
   }

   /**
    * Matching entries are copied out first and removed in a second pass, because removing from
    * runs while iterating its entry set would fail. Returns the removed runs in insertion order,
    * or an empty list when nothing matches.
    */
   public final List removeAll(final String workSpecId) {
      Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
      LinkedHashMap allRuns = this.runs;
      Map filteredMap = new LinkedHashMap();
      Iterator iterator = allRuns.entrySet().iterator();

      Map.Entry entry;
      while (iterator.hasNext()) {
         entry = (Map.Entry) iterator.next();
         if (Intrinsics.areEqual(((F64) entry.getKey()).a, workSpecId)) {
            filteredMap.put(entry.getKey(), entry.getValue());
         }
      }

      iterator = filteredMap.keySet().iterator();

      while (iterator.hasNext()) {
         F64 generationalId = (F64) iterator.next();
         allRuns.remove(generationalId);
      }

      return CollectionsKt.toList((Iterable) filteredMap.values());
   }

   /**
    * A missing key gets a new WorkRun stored under that id, so repeated calls with equal ids
    * return the same object.
    */
   public final WorkRun getOrCreate(final F64 id) {
      LinkedHashMap allRuns = this.runs;
      Object run = allRuns.get(id);
      if (run == null) {
         run = new WorkRun(id);
         allRuns.put(id, run);
      }

      return (WorkRun) run;
   }
}
