/*
 * Thin static wrappers over Android APIs. These are the typed Bundle getters, the flag-based
 * package lookup, and the back-invoked dispatcher, which exist only on recent Android releases.
 * Calling one on an older device fails at run time, so callers must check the platform level
 * first. Each method passes its arguments straight through and adds at most null checks or casts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class PlatformCompat {
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
               // A null dispatcher makes checkNotNullExpressionValue throw rather than return.
               OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
               Intrinsics.checkNotNullExpressionValue(dispatcher, "activity.getOnBackInvokedDispatcher()");
               return dispatcher;
           }

    public static PackageInfo getPackageInfo(PackageManager pm, Context context) throws PackageManager.NameNotFoundException {
               // Flags of 0 ask for no optional fields. The lookup throws NameNotFoundException if
               // the package is not installed.
               return pm.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
           }

    public static Object getParcelable(Bundle bundle, String key, Class clazz) {
               // Returns null when the key is missing or holds a value of another class.
               return bundle.getParcelable(key, clazz);
           }

    public static Object[] getParcelableArray(Bundle bundle, String key, Class clazz) {
               // Returns null when the key is missing or the array is of another type.
               return bundle.getParcelableArray(key, clazz);
           }

    public static ArrayList getParcelableArrayList(Bundle bundle, String key, Class clazz) {
               // Returns null when the key is missing or holds no list of that type.
               return bundle.getParcelableArrayList(key, clazz);
           }

    public static Serializable getSerializable(Bundle bundle, String key, Class clazz) {
               // Returns null when the key is missing or the value does not match clazz.
               return bundle.getSerializable(key, clazz);
           }

    public static SparseArray getSparseParcelableArray(Bundle bundle, String key, Class clazz) {
               return bundle.getSparseParcelableArray(key, clazz);
           }

    /**
     * The arguments are typed Object, so wrong types throw ClassCastException at the cast.
     * Priority 0 is the default priority.
     */
    public static void registerBackCallback(Object dispatcher, Object callback) {
               Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
               Intrinsics.checkNotNullParameter(callback, "callback");
               ((OnBackInvokedDispatcher)dispatcher).registerOnBackInvokedCallback(0, (OnBackInvokedCallback)callback);
           }

    /**
     * The same callback instance used when registering must be passed here.
     */
    public static void unregisterBackCallback(Object dispatcher, Object callback) {
               Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
               Intrinsics.checkNotNullParameter(callback, "callback");
               ((OnBackInvokedDispatcher)dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback)callback);
           }

}
