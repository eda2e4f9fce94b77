package unnamed;

/**
 * What a series header shows of its series: the description.
 */
public interface SeriesHeader {
    String getDescription();
}
