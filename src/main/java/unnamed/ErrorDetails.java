package unnamed;

/** An error an onboarding page shows: its message. */
public final class ErrorDetails {
    public final String message;

    public ErrorDetails(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorDetails(message=" + message + ")";
    }
}
