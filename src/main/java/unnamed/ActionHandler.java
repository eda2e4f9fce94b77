package unnamed;

public interface ActionHandler {

    Object handle(ActionRequest actionRequest, ContinuationImpl continuation);
}
