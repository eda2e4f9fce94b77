package unnamed;

/** A section of the home list (TopList, TopPicksList): the int its header gives, its analytics type and reference id. */
public interface SectionHolder {
    int getType();

    Integer getRefId();

    String getAnalyticsType();
}
