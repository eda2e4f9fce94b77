package unnamed;

/** Kind of UI action a RouteTemplate (codeless event binding) reacts to. */
public enum RouteType {
    CLICK,
    SELECTED,
    TEXT_CHANGED
}
