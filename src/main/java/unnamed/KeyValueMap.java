/*
 * Wraps a HashMap and defines equality by first requiring equal sizes, then walking this map's
 * keys and comparing each value with the other map's value under the same key. Assets and String,
 * long, float and byte arrays get type-specific checks; every other value goes through
 * CommonUtils.equalsNullable. toString delegates to the map.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import com.google.android.gms.wearable.Asset;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;

/** Map of string keys to values; assets and arrays are compared by content. */
public class KeyValueMap {
  /**
   * Backing storage that equals, hashCode and toString all read.
   */
  public final HashMap map = new HashMap();

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof KeyValueMap)) {
      return false;
    }
    KeyValueMap dataMap = (KeyValueMap) obj;
    HashMap hashMap = this.map;
    if (hashMap.size() != dataMap.map.size()) {
      return false;
    }
    // Keys are treated as Strings; the first mismatch ends the walk with false.
    for (String str : (Set<String>) hashMap.keySet()) {
      Object obj2 = this.map.get(str);
      Object obj3 = dataMap.map.get(str);
      boolean z = obj2 instanceof Asset;
      if (z) {
        if (!(obj3 instanceof Asset)) {
          return false;
        }
        Asset asset = (Asset) obj2;
        Asset asset2 = (Asset) obj3;
        if (asset == null || asset2 == null) {
          if (asset != asset2) {
            return false;
          }
        } else if (!TextUtils.isEmpty(asset.t0())) {
          String t0 = asset.t0();
          Intrinsics.checkNotNull(t0);
          if (!t0.equals(asset2.t0())) {
            return false;
          }
        } else if (!Arrays.equals(asset.w0(), asset2.w0())) {
          return false;
        }
      } else if (obj2 instanceof String[]) {
        if (!(obj3 instanceof String[])
            || !Arrays.equals((String[]) obj2, (String[]) obj3)) {
          return false;
        }
      } else if (obj2 instanceof long[]) {
        if (!(obj3 instanceof long[])
            || !Arrays.equals((long[]) obj2, (long[]) obj3)) {
          return false;
        }
      } else if (obj2 instanceof float[]) {
        if (!(obj3 instanceof float[])
            || !Arrays.equals((float[]) obj2, (float[]) obj3)) {
          return false;
        }
      } else if (obj2 instanceof byte[]) {
        if (!(obj3 instanceof byte[])
            || !Arrays.equals((byte[]) obj2, (byte[]) obj3)) {
          return false;
        }
      } else if (!CommonUtils.equalsNullable(obj2, obj3)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Hashes only the keys, since equal maps always have equal key sets while values such as
    // arrays and assets are compared by content.
    return this.map.keySet().hashCode() * 29;
  }

  @Override
  public final String toString() {
    return this.map.toString();
  }
}
