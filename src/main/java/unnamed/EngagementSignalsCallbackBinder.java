/*
 * Binder interface carrying only a descriptor, with every '$' turned into '.'.
 */
package unnamed;

import android.os.IInterface;

public interface EngagementSignalsCallbackBinder extends IInterface {
    public static final String DESCRIPTOR = "android$support$customtabs$IEngagementSignalsCallback".replace('$', '.');
}
