package unnamed;

/**
 * What the search screen shows: nothing searched yet (Inactive) or the results of a search.
 */
public abstract class SearchState {
}
