package unnamed;

/**
 * Compiled Compose functions that Kotlin files written in their compiled form call with an
 * explicit Composer and change flags (for example NavHost(..., composer, 14155776, 0, 0x73c)).
 * Kotlin calls a composable only from a composable; Java calls the compiled method as it stands.
 * One static forwarder per library function, with the library's compiled parameters.
 */
public final class ComposeCalls {
    private ComposeCalls() {
    }

    // --- cs1 ---

    // --- cs2 ---

    // --- cs3 ---

    // --- audio1 ---

    // --- audio2 ---

    // --- capp ---

    // --- bs ---

    // --- bu ---
    public static void question(QuestionState q, kotlin.jvm.functions.Function1 onAnswer, androidx.compose.material3.windowsizeclass.WindowSizeClass w, androidx.compose.runtime.Composer c, int changed) {
        AiLibrarianFeedbackScreensKt.Question(q, onAnswer, w, c, changed);
    }

    public static void profileSelectorRow(String label, boolean checked, kotlin.jvm.functions.Function1 onChange, androidx.compose.ui.Modifier m, float padding, String description, androidx.compose.runtime.Composer c, int changed) {
        ComposeJvm.profileSelectorRow(label, checked, onChange, m, padding, description, c, changed);
    }
}
