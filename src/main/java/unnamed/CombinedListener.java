package unnamed;

/**
 * Joins yy1 and K31 into one type; it declares no members of its own.
 */
public
interface CombinedListener
        extends yy1,
        K31
{
}
