package unnamed;

/** Start, stop and cancel callbacks of a view animation (NoOpListener does nothing on each). */
public interface TransitionCallback {
    void onCancel();

    void onStart();

    void onStop();
}
