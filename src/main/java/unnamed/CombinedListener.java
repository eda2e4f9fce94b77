package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Joins yy1 and Function1 into one type; it declares no members of its own.
 */
public
interface CombinedListener
        extends yy1,
        Function1
{
}
