/*
 * Lists three modes, each fixing two final flags read through getters: whether annotation
 * arguments are included and whether empty ones are included too.
 */
package unnamed;

public enum AnnotationArgumentsMode {
    /**
     * Mask 3 has bit 0 set, so both flags end up false.
     */
    NO_ARGUMENTS(3),
    /**
     * Mask 2 leaves bit 0 clear, so arguments are included but empty ones are not.
     */
    UNLESS_EMPTY(2),
    ALWAYS_PARENTHESIZED(true, true);

    public final boolean getIncludeAnnotationArguments() {
        return this.includeAnnotationArguments;
    }

    public final boolean getIncludeEmptyAnnotationArguments() {
        return this.includeEmptyAnnotationArguments;
    }

    public final boolean includeAnnotationArguments;
    public final boolean includeEmptyAnnotationArguments;

    AnnotationArgumentsMode(boolean includeAnnotationArguments, boolean includeEmptyAnnotationArguments) {
        this.includeAnnotationArguments = includeAnnotationArguments;
        this.includeEmptyAnnotationArguments = includeEmptyAnnotationArguments;
    }

    // Bit 0 of the mask clears includeAnnotationArguments; includeEmptyAnnotationArguments is always false.
    AnnotationArgumentsMode(int defaultsMask) {
        this((defaultsMask & 1) == 0, false);
    }
}
