/*
 * Picks, once at class load, the dispatcher types behind the shared static fields by the
 * java.vm.name system property: RoboVM, Dalvik and any other VM each get their own set, and on
 * Dalvik the choice also depends on API level 24.
 */
package unnamed;

import android.os.Build;

public abstract class CollectionPoolFactory {

    public static ExecutorAdapter2 optionalCache;
    public static TaggedDispatcher largePool;
    public static TaggedDispatcher smallPool;

    static {
        String spec = System.getProperty("java.vm.name");
        // Throws NullPointerException here if the property is unset, so the switch never sees
        // null.
        spec.getClass();
        switch (spec) {
            case "RoboVM":
                optionalCache = null;
                largePool = new TaggedDispatcher(16);
                smallPool = new TaggedDispatcher(5);
                break;
            case "Dalvik":
                // optionalCache is non-null only on Dalvik; the other branches leave it null.
                optionalCache = new ExecutorAdapter2();
                if (Build.VERSION.SDK_INT >= 24) {
                    largePool = new Api24TaggedDispatcher(16);
                    smallPool = new SmallTaggedDispatcher(5);
                } else {
                    largePool = new TaggedDispatcher(16);
                    smallPool = new TaggedDispatcher(5);
                }
                break;
            default:
                optionalCache = null;
                largePool = new JvmTaggedDispatcher();
                smallPool = new SmallTaggedDispatcher(5);
                break;
        }
    }
}
