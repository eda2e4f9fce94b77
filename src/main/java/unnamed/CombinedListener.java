package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Function1 under its own name; it declares no members of its own.
 */
public
interface CombinedListener
        extends
        Function1
{
}
