package unnamed;

/**
 * Three outcomes. NO_RESOLUTION is separate from both SUCCESS and ERROR.
 */
public enum ResolutionResult {
    NO_RESOLUTION,
    SUCCESS,
    ERROR;

    private ResolutionResult() {
    }
}
