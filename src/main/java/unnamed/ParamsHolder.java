/*
 * Result pairing a key with the map passed through KtUtils.copyUnmodifiable.
 */
package unnamed;

import java.util.Map;

public final class ParamsHolder implements ApiResult {
   public final Object key;
   public final FrozenMap params;

   public ParamsHolder(Object key, Map map) {
      this.key = key;
      this.params = KtUtils.copyUnmodifiable(map);
   }
}
