/*
 * Three paging modes, keyed by position, by page, or by item.
 */
package unnamed;

public enum PagingType {
    POSITIONAL,
    PAGE_KEYED,
    ITEM_KEYED
}
