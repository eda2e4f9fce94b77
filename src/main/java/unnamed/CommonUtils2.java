/*
 * Stateless static helpers: string building over StringBuilder, Compose composer group and
 * remembered-value shortcuts, node and path setup, a nullable-aware serializer call, Retrofit
 * service creation that rejects generic interfaces, and a resource closer. No method reads or
 * writes shared state, so they can be called in any order, and each one's preconditions come only
 * from its own arguments. The closer reports failures through a rethrow helper that lets checked
 * exceptions escape without being declared.
 */
package unnamed;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.fragment.app.Fragment;


import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Declared abstract and holding only static members, so it is used without instances.
 */
public abstract class CommonUtils2 {
    /**
     * Appends the four strings in argument order; a null argument is appended by StringBuilder as
     * the text null.
     */
    public static void appendFour(StringBuilder sb, String p1, String p2, String p3, String p4) {
        sb.append(p1);
        sb.append(p2);
        sb.append(p3);
        sb.append(p4);
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * toFlow and toStateFlow build the same SwitchingProvider with a fixed 1 as its last argument
     * and differ only in whether CoroutineScopeFactory.provider or CoroutineScopeFactory.create
     * wraps it.
     */
    public static LazyReference toFlow(AppComponent appComponent, int i) {
        return CoroutineScopeFactory.provider(new SwitchingProvider(appComponent, i, 1));
    }

    /**
     * Closes the caller's current replaceable group, opens a sibling keyed by i and reads the next
     * remembered slot in it. The caller must have a group open beforehand and must end the new
     * one. On first composition the result is Composer.Companion.getEmpty(), which callers compare
     * against before storing a value.
     */
    public static Object rememberValueInReplaceableGroup(Composer composer, int i) {
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(i);
        return composer.rememberedValue();
    }

    /**
     * With a nullable descriptor the serializer is left to write null itself. Otherwise null
     * becomes encodeNull, and a non-null value is preceded by encodeNotNullMark so a decoder can
     * tell presence from absence before reading it.
     */
    public static void encodeNullable(kotlinx.serialization.encoding.Encoder encoder, kotlinx.serialization.SerializationStrategy serializer, Object obj) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        if (serializer.getDescriptor().isNullable()) {
            encoder.encodeSerializableValue(serializer, obj);
        } else if (obj == null) {
            encoder.encodeNull();
        } else {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue(serializer, obj);
        }
    }

    /**
     * Bit 2 of i marks f as defaulted: with i = 2 any passed f is replaced by 0, and with i = 0 it
     * is kept. The chosen f and a fixed 0f are then passed to ComposeJvm.linkTo.
     */
    public static void applyDefaultPadding(HorizontalAnchorable anchorable, androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor horizontalAnchor, float f, int i) {
        if ((i & 2) != 0) {
            f = 0;
        }
        ComposeJvm.linkTo(anchorable, horizontalAnchor, f, 0f);
    }

    /**
     * Shifts f by -f2, scales by f3, then adds f4; for example f = 5, f2 = 1, f3 = 2, f4 = 3 gives
     * (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleAndOffset(float f, float f2, float f3, float f4) {
        return (f - f2) * f3 + f4;
    }

    /**
     * Adds i to the list's hash before multiplying, with int overflow wrapping silently; an empty
     * list hashes to 1, so i = 0 and i2 = 31 yield 31.
     */
    public static int combineHash(int i, int i2, List list) {
        return (list.hashCode() + i) * i2;
    }


    /**
     * Writes the measure policy through composer and the composition locals through composer2,
     * then hands back the composite-key-hash setter so the caller can apply it as the next step.
     */
    public static Function2 setNodeParams(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap compositionLocalMap) {
        ComposeJvm.set_impl_2(composer, measurePolicy, companion.getSetMeasurePolicy());
        ComposeJvm.set_impl_2(composer2, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }

    public static LazyReference toStateFlow(AppComponent appComponent, int i) {
        return CoroutineScopeFactory.create(new SwitchingProvider(appComponent, i, 1));
    }

    public static PathBuilder startPath(float f, float f2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        return pathBuilder;
    }

    /**
     * str is the parameter name reported if retrofit is null, and str2 is the message used if
     * create returns null; retrofit.getClass() also fails fast on a null retrofit.
     */
    public static Object createApiProxy(retrofit2.Retrofit retrofit, String str, Class cls, String str2) {
        Intrinsics.checkNotNullParameter(retrofit, str);
        retrofit.getClass();

        if (!cls.isInterface()) throw new IllegalArgumentException("API declarations must be interfaces.");
        // Rejects generic service interfaces, including inherited ones.
        ArrayDeque arrayDeque = new ArrayDeque(1);
        arrayDeque.add(cls);
        // Breadth-first walk over cls and every superinterface. For example, Api extends Base<T>
        // passes Api, then dequeues Base, finds one type parameter and throws, naming Base as an
        // interface of Api. An interface reached through two parents is simply checked twice.
        while (!arrayDeque.isEmpty()) {
            Class cls2 = (Class) arrayDeque.removeFirst();
            if (cls2.getTypeParameters().length != 0) {
                StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                sb.append(cls2.getName());
                if (cls2 != cls) {
                    sb.append(" which is an interface of ");
                    sb.append(cls.getName());
                }
                throw new IllegalArgumentException(sb.toString());
            }
            Collections.addAll(arrayDeque, cls2.getInterfaces());
        }

        // Retrofit builds the proxy with its own invocation handler.
        Object newProxyInstance = retrofit.create(cls);
        Intrinsics.checkNotNullExpressionValue(newProxyInstance, str2);
        return newProxyInstance;
    }

    public static Object rememberValueInGroup(Composer composer, int i) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(i);
        return composer.rememberedValue();
    }

    /**
     * i counts from the end, so i = 1 removes and returns the last element.
     */
    public static Object removeFromEnd(MutableVector mutableVector, int i) {
        return mutableVector.removeAt(mutableVector.getSize() - i);
    }

    /**
     * Same counting as removeFromEnd: i = 1 reads the last element, while i = 0 indexes size() and
     * throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(ArrayList arrayList, int i) {
        return arrayList.get(arrayList.size() - i);
    }

    /**
     * Interleaves the three strings with the two ints, so (3, 4, w=, , h=, )) yields w=3, h=4).
     */
    public static String formatTwoInts(int i, int i2, String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        sb.append(str3);
        return sb.toString();
    }

    public static String formatIntWithText(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Appends the object's toString after str, or the text null when fileReference is null.
     */
    public static String concatWithObject(Object fileReference, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(fileReference);
        return sb.toString();
    }

    public static String formatFragment(String str, Fragment fragment, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(fragment);
        sb.append(str2);
        return sb.toString();
    }

    public static String concat3(String p1, String p2, String p3) {
        return p1 + p2 + p3;
    }

    public static String concat5(String p1, String p2, String p3, String p4, String p5) {
        StringBuilder sb = new StringBuilder(p1);
        sb.append(p2);
        sb.append(p3);
        sb.append(p4);
        sb.append(p5);
        return sb.toString();
    }

    /**
     * This and the other AndGet helpers mutate the caller's builder and return its whole content,
     * not only the part just appended.
     */
    public static String appendCharAndGet(StringBuilder sb, Object obj, char c) {
        sb.append(obj);
        sb.append(c);
        return sb.toString();
    }

    /**
     * The Object cast selects append(Object), which appends sb's toString; sb itself is left
     * unchanged.
     */
    public static String prependBuilder(StringBuilder sb, String str) {
        StringBuilder sb2 = new StringBuilder(str);
        sb2.append((Object) sb);
        return sb2.toString();
    }

    public static String appendTwoAndGet(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendFourAndGet(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    public static StringBuilder newBuilderWith(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }

    /**
     * Adds a relative reflective curve from the current point and closes the subpath. It then
     * returns every node held by pathBuilder, including any added earlier, such as the moveTo from
     * startPath.
     */
    public static List buildPathNodes(PathBuilder pathBuilder, float p1, float p2, float p3, float p4) {
        pathBuilder.reflectiveCurveToRelative(p1, p2, p3, p4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Both ints are boxed into the map; if str equals str2 the second put overwrites, leaving only
     * i2.
     */
    public static void putTwoEntries(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
    }

    /**
     * A null argument matches no branch and ends in IllegalArgumentException. That exception, and
     * any failure from close, passes through rethrow unchanged, so callers see the original
     * exception type.
     */
    public static void closeResource(AutoCloseable autoCloseable) {
        try {
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
            } else if (autoCloseable instanceof ExecutorService) {
                CompatUtils.shutdownAndAwaitTermination((ExecutorService) autoCloseable);
            } else if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
            } else if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) autoCloseable).release();
            } else if (autoCloseable instanceof MediaDrm) {
                ((MediaDrm) autoCloseable).release();
            } else if (autoCloseable instanceof DrmManagerClient) {
                ((DrmManagerClient) autoCloseable).release();
            } else if (autoCloseable instanceof ContentProviderClient) {
                ((ContentProviderClient) autoCloseable).release();
            } else {
                throw new IllegalArgumentException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is and no
        // ClassCastException arises.
        throw (T) thrown;
    }
}
