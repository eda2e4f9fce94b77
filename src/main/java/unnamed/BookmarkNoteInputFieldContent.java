/*
 * Supplies the content of an AnimatedVisibility block: a note text field bound to a shared
 * MutableState. invoke casts the three Compose arguments and draws an InputField that shows the
 * current note. Edits go back into the same state through a callback that is remembered in the
 * composition, so the callback is built once. When a composition trace is running, trace start and
 * end calls bracket the body.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.input.KeyboardCapitalization;

import com.mirarel.nextory.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

/**
 * Each instance captures the note state of the enclosing composable and is passed as the animated
 * content lambda.
 */
public final class BookmarkNoteInputFieldContent implements Function3 {
    public final MutableState bookmarkNote;

    public BookmarkNoteInputFieldContent(MutableState mutableState) {
        this.bookmarkNote = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The AnimatedVisibility receiver must not be null; a null receiver fails here before
        // anything is drawn.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1174464987, intValue, -1, "com.mirarel.nextory.epub.ui.toc.bookmark.BookmarkItem.<anonymous>.<anonymous>.<anonymous> (BookmarkScreen.kt:323)");
        }
        // The field height is fixed at 128 dp and is boxed into a Dp when it is passed to
        // InputField.
        float fieldHeight = androidx.compose.ui.unit.Dp.constructor_impl(128);
        // Only the capitalization is set, to the first letter of each sentence; the other keyboard
        // options keep their defaults.
        KeyboardOptions keyboardOptions = new KeyboardOptions(KeyboardCapitalization.Companion.getSentences_IUNYP9k(), null, 0, 0, null, null, null, 126, null);
        String stringResource = StringResources_androidKt.stringResource(R.string.reader_add_bookmark_note_modal_textfield_placeholder, composer, 0);
        CornerBasedShape small = MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getSmall();
        FontFamily fontFamily = AppTypography.fontFamily;
        TextStyle textStyle = TextStyles.inputText;
        MutableState mutableState = this.bookmarkNote;
        // Reading the state value during composition subscribes this scope, so each change to the
        // note recomposes the field with the new text.
        String value = (String) mutableState.getValue();
        // The slot holds Composer's empty marker only on the first composition. The callback is
        // created and stored then, and later recompositions reuse the same instance.
        composer.startReplaceGroup(5004770);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = new InputChangeCallback(mutableState, 4);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // The string is the field's test tag; the placeholder text and the small theme shape come
        // from values resolved above.
        InputFieldKt.InputField(value, (Function1) rememberedValue, null, null, null, null, false, false, false, null, keyboardOptions, null, null, androidx.compose.ui.unit.Dp.box_impl(fieldHeight), stringResource, small, false, false, null, false, "BookmarkItem.NoteInputField", textStyle, null, null, composer, 48, 12585990, 6, 13442044);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
