/*
 * Stateless static helpers for string building, Compose Composer group and node sequences,
 * Placeable size arithmetic, Room SQLite statement work, and small map and exception builders.
 * Each method works only on its arguments. Several Compose helpers finish a node or group and then
 * return ComposerKt.isTraceInProgress(), so a caller can close a node and check tracing in a
 * single call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.collection.LongSparseArray;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutNode;
import androidx.navigation.NavBackStackEntry;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.lang.annotation.Annotation;
import java.util.Collections;

import java.util.HashMap;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

public abstract class ComposeHelpers
{
    /**
     * Leftover height after the placeable, split by divisor with integer division. For example,
     * total 100, height 40 and divisor 2 give 30. A divisor of 0 throws ArithmeticException.
     */
    public static int divideRemainingHeight(final Placeable placeable, final int total, final int divisor) {
        return (total - placeable.getHeight()) / divisor;
    }

    public static String concat(final String first, final String second) {
        return first + second;
    }

    /**
     * Runs content with the composer and the changed flags, then closes the current node. The
     * content must open that node for the calls to stay balanced.
     */
    public static boolean invokeAndEndNode(final Function2 content, final Composer composer, final int changed) {
        content.invoke(composer, changed);
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Closes the replace group before the enclosing node, the reverse of the order in which they
     * were opened.
     */
    public static boolean endReplaceGroupAndNode(final Composer composer) {
        composer.endReplaceGroup();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    public static float subtractDp(final float value, final float amount) {
        return value - amount;
    }

    /**
     * Binds the key stored at index, not the value, to bindIndex. The returned sum is independent
     * of the binding: base 3 and amount 1 give 4.
     */
    public static int bindLongAndAdd(final LongSparseArray longSparseArray, final int index, final SQLiteStatement statement, final int bindIndex, final int base, final int amount) {
        statement.bindLong(bindIndex, longSparseArray.keyAt(index));
        return base + amount;
    }

    /**
     * Width counterpart of divideRemainingHeight: total 90, width 30 and divisor 4 give 15, since
     * integer division drops the remainder.
     */
    public static int divideRemainingWidth(final Placeable placeable, final int total, final int divisor) {
        return (total - placeable.getWidth()) / divisor;
    }

    /**
     * Follows the layout node's node chain to its head and returns that node's aggregate child
     * kind set.
     */
    public static int getAggregateChildKindSet(final LayoutNode layoutNode) {
        return layoutNode.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release();
    }

    /**
     * Reads intValue before the null checks, so a Double of 2.9 yields 2. scopeName and entryName
     * are the parameter names reported if either argument is null.
     */
    public static int checkScopeAndIntValue(final Number number, final AnimatedContentScope animatedContentScope, final String scopeName, final NavBackStackEntry navBackStackEntry, final String entryName) {
        final int intValue = number.intValue();
        Intrinsics.checkNotNullParameter(animatedContentScope, scopeName);
        Intrinsics.checkNotNullParameter(navBackStackEntry, entryName);
        return intValue;
    }

    /**
     * Mutates sb by appending one placeholder per entry in longSparseArray and then suffix, and
     * prepares the resulting SQL on connection. message is only used if the built string is null.
     */
    public static SQLiteStatement prepareStatement(final LongSparseArray longSparseArray, final StringBuilder sb, final String suffix, final String message, final SQLiteConnection connection) {
        StringUtil.appendPlaceholders(sb, longSparseArray.size());
        sb.append(suffix);
        final String sql = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sql, message);
        return connection.prepare(sql);
    }

    /**
     * The character goes last: ('!', "a", "b") gives "ab!". A null prefix throws, because the
     * StringBuilder(String) constructor rejects null.
     */
    public static String concatCharSuffix(final char c, final String prefix, final String text) {
        return new StringBuilder(prefix).append(text).append(c).toString();
    }

    /**
     * ("x", 5, ';') gives "x5;".
     */
    public static String concatIntChar(final String prefix, final int value, final char c) {
        return new StringBuilder(prefix).append(value).append(c).toString();
    }

    public static String concatStrings(final String prefix, final String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    public static String concatThree(final String first, final String second, final String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Appends to the caller's builder and returns its whole contents, not only the appended part.
     */
    public static String appendIntAndChar(final StringBuilder sb, final int value, final char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendBooleanAndString(final StringBuilder sb, final boolean value, final String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String, so the caller can keep appending.
     */
    public static StringBuilder buildIntStringBuilder(final int value, final String prefix, final String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Starts from an empty builder, so a null first argument appends "null" instead of throwing as
     * the String constructor would.
     */
    public static StringBuilder newStringBuilder(final String first, final String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newStringBuilderWith3(final String first, final String second, final String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder newStringBuilderWith5(final String first, final String second, final String third, final String fourth, final String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Despite the name, returns a mutable HashMap holding the one class-to-annotation entry.
     */
    public static HashMap singletonMap(final Class clazz, final Annotation binding) {
        final HashMap<Class, Annotation> hashMap = new HashMap<Class, Annotation>();
        hashMap.put(clazz, binding);
        return hashMap;
    }

    /**
     * Copies before wrapping, so later changes to hashMap do not show through. Writes to the
     * result throw UnsupportedOperationException.
     */
    public static Map unmodifiableCopy(final HashMap hashMap) {
        return Collections.unmodifiableMap(new HashMap<>(hashMap));
    }

    /**
     * The returned exception is reached only if the preceding call returns. Callers throw the
     * result to satisfy Kotlin's Nothing type.
     */
    public static KotlinNothingValueException nullCheckFailure(final String message) {
        InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(message);
        return new KotlinNothingValueException();
    }

    /**
     * Opens and closes an empty replace group under key, so the composer's group structure stays
     * balanced. The exception is returned, not thrown.
     */
    public static NoWhenBranchMatchedException noWhenBranchMatchedException(final Composer composer, final int key) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    /**
     * Stores rememberedValue in the composer before applying block with value.
     */
    public static void updateAndApply(final int rememberedValue, final Composer composer, final int value, final Function2 block) {
        composer.updateRememberedValue(rememberedValue);
        composer.apply(value, block);
    }

    /**
     * Same sequence as invokeAndEndNode without the trace query.
     */
    public static void invokeAndEndNodeVoid(final Function2 content, final Composer composer, final int changed) {
        content.invoke(composer, changed);
        composer.endNode();
    }

    /**
     * Returns quietly for null, and any non-null argument throws ClassCastException.
     */
    public static void throwIfNotNull(final Object o) {
        if (o == null) {
            return;
        }
        throw new ClassCastException();
    }

    public static void appendThree(final StringBuilder sb, final String first, final String second, final String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }

    /**
     * Unlike invokeAndEndNode, leaves the current node open.
     */
    public static boolean invokeAndCheckTrace(final Function2 content, final Composer composer, final int changed) {
        content.invoke(composer, changed);
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Closes two nested nodes, innermost first.
     */
    public static boolean endTwoNodes(final Composer composer) {
        composer.endNode();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }
}
