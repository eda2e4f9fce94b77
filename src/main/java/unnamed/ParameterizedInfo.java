package unnamed;

import java.util.List;

public final class ParameterizedInfo {
    public final OrderedMapHolder descriptor;
    public final List parameters;

    public ParameterizedInfo(OrderedMapHolder orderedMapHolder, List parametersInfo) {
        Kr1.u(parametersInfo, "parametersInfo");
        this.descriptor = orderedMapHolder;
        this.parameters = parametersInfo;
    }

    /**
     * Default form has a null descriptor and uses the static LG0.a list as parameters.
     */
    public ParameterizedInfo() {
        this(null, LG0.a);
    }
}
