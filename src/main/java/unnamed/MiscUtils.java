/*
 * Static helpers of three kinds: joiners that put strings, numbers, chars and objects together in
 * a fixed order, Compose helpers that close or wrap composer groups, and small arithmetic and
 * factory helpers. None keep state, so call order between them does not matter. Argument order
 * often differs from output order, so check each one before reusing it.
 */
package unnamed;

import android.os.Parcel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.res.StringResources_androidKt;

import com.google.android.gms.internal.wearable.zzbw;
import com.google.android.gms.internal.wearable.zzc;

import java.util.Iterator;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KProperty1;
import kotlinx.coroutines.CoroutineScope;

public abstract class MiscUtils {

    /**
     * Passes the parcel to zzc.zzb first, then returns, rather than throws, a new
     * UnsupportedOperationException, leaving the throw to the caller.
     */
    public static UnsupportedOperationException newUnsupportedOperation(Parcel parcel) { zzc.zzb(parcel); return new UnsupportedOperationException(); }

    /**
     * Closes one replace group and then two nodes, in that order, and returns whether a Compose
     * trace is in progress.
     */
    public static boolean endGroups(Composer composer) { composer.endReplaceGroup(); composer.endNode(); composer.endNode(); return ComposerKt.isTraceInProgress(); }

    public static String concat4(String first, String second, String third, String fourth) { return first + second + third + fourth; }

    /**
     * Bit value 2 in mask replaces margin with 0: mask 3 with margin 8 applies 0, mask 1 applies
     * 8; the second margin is always 0.
     */
    public static void drawWithDefaultPadding(ConstraintAnchorResolver resolver, VerticalAnchor anchor, float margin, int mask) { if ((mask & 2) != 0) { margin = 0.0f; } resolver.applyVerticalAnchor(anchor, margin, 0.0f); }

    /**
     * Example: value 2, scale 3, offset 1, factor 0.5 gives (6 + 1) * 0.5 = 3.5.
     */
    public static float scaleAndOffset(float value, float scale, float offset, float factor) { return (value * scale + offset) * factor; }

    /**
     * Adds first and second to what zzbw.zzz returns for tag.
     */
    public static int sumInts(int tag, int first, int second) { return zzbw.zzz(tag) + first + second; }

    /**
     * Overflow wraps silently, as with any int arithmetic. A null text counts as 0.
     */
    public static int hashMix(int seed, int multiplier, String text) { return ((text == null ? 0 : text.hashCode()) + seed) * multiplier; }

    /**
     * Wraps a one-argument property reference to owner's member name, with the given signature and
     * flags, and returns whatever factory.property1 makes of it.
     */
    public static KProperty1 resolveWith(Class owner, String name, String signature, int flags, ReflectionFactory factory) { return factory.property1(new PropertyReference1Impl(owner, name, signature, flags)); }

    /**
     * Stores the new canceller as the composer's remembered value before returning it, so caller
     * and composer hold the same instance.
     */
    public static CompositionScopedCoroutineScopeCanceller rememberCanceller(CoroutineScope scope, Composer composer) { CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope); composer.updateRememberedValue(canceller); return canceller; }

    /**
     * Consumes one element, failing with NullPointerException if it is null, and returns a
     * ClassCastException for the caller to throw.
     */
    public static ClassCastException throwClassCast(Iterator iterator) { iterator.next().getClass(); return new ClassCastException(); }

    /**
     * Prefix comes first in the output though last but one in the parameters: 3, 7, "w=", "x"
     * gives "w=3x7".
     */
    public static String concatIntsAndStrings(int first, int second, String prefix, String separator) { return new StringBuilder(prefix).append(first).append(separator).append(second).toString(); }

    /**
     * The int follows the prefix: 5 with "id" gives "id5".
     */
    public static String concatIntString(int value, String prefix) { return new StringBuilder(prefix).append(value).toString(); }

    /**
     * Appends to the caller's builder, which keeps the added text, and returns its whole content,
     * not just the two new values.
     */
    public static String appendLongAndString(long value, String suffix, StringBuilder builder) { builder.append(value); builder.append(suffix); return builder.toString(); }

    /**
     * The resource lookup runs inside a replace group keyed by key on composer, while
     * resourceComposer and changed go to the lookup itself.
     */
    public static String stringResourceInGroup(Composer composer, int key, int resId, Composer resourceComposer, int changed) { composer.startReplaceGroup(key); String text = StringResources_androidKt.stringResource(resId, resourceComposer, changed); composer.endReplaceGroup(); return text; }

    /**
     * Uses Class.toString, so String.class with prefix "t:" gives "t:class java.lang.String".
     */
    public static String concatClass(Class type, String prefix) { return new StringBuilder(prefix).append(type).toString(); }

    /**
     * A null value appends the text null.
     */
    public static String concatObject(Object value, String prefix) { return new StringBuilder(prefix).append(value).toString(); }

    public static String concatChar(String prefix, char value) { return new StringBuilder(prefix).append(value).toString(); }

    public static String concatLong(String prefix, long value) { return new StringBuilder(prefix).append(value).toString(); }

    public static String concat4Strings(String first, String second, String third, String fourth) { return new StringBuilder(first).append(second).append(third).append(fourth).toString(); }

    /**
     * Like appendLongAndString, the append helpers down to appendThreeStrings change the given
     * builder and return all of its text.
     */
    public static String appendIntAndString(StringBuilder builder, int value, String suffix) { builder.append(value); builder.append(suffix); return builder.toString(); }

    public static String appendObjectAndString(StringBuilder builder, Object value, String suffix) { builder.append(value); builder.append(suffix); return builder.toString(); }

    public static String appendStringAndChar(StringBuilder builder, String text, char value) { builder.append(text); builder.append(value); return builder.toString(); }

    public static String appendStringAndInt(StringBuilder builder, String text, int value) { builder.append(text); builder.append(value); return builder.toString(); }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) { builder.append(first); builder.append(second); builder.append(third); return builder.toString(); }

    /**
     * Returns the builder unfinished so more can be appended; 1, 2, "(", ",", ")" builds "(1,2)".
     */
    public static StringBuilder buildMixed(int first, int second, String prefix, String separator, String suffix) { return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix); }

    public static StringBuilder buildLongSandwich(String prefix, long value, String suffix) { return new StringBuilder(prefix).append(value).append(suffix); }
}
