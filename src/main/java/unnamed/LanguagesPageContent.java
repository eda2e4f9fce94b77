/*
 * Holds the arguments of the languages page body as a composable lambda object. Each invoke, given
 * a Composer and a change mask, either skips the group or calls OnboardingLanguagesContent with
 * the six stored fields.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The languages page body under its collapsing title (LanguagesPageContent2): OnboardingLanguagesContent. */
public final class LanguagesPageContent implements Function2 {
    public final WindowSizeClass windowSizeClass;
    public final boolean expanded;
    public final List languages;
    public final Function0 onNext;
    public final Locale locale;
    public final Function1 onSelect;

    public LanguagesPageContent(WindowSizeClass windowSizeClass, boolean expanded, List languages, Function0 onNext, Locale locale, Function1 onSelect) {
        this.windowSizeClass = windowSizeClass;
        this.expanded = expanded;
        this.languages = languages;
        this.onNext = onNext;
        this.locale = locale;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Low mask bits equal to 2 mean no parameter changed. If the composer is also skipping,
        // the previous output is reused without recomposing.
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // The trailing 0 passes no changed bits, so the callee compares its arguments itself.
            OnboardingLanguagesContentKt.OnboardingLanguagesContent(windowSizeClass, expanded, languages, onNext, locale, onSelect, c, 0);
        }
        // Function2 requires an Object result, so Unit is returned.
        return Unit.INSTANCE;
    }
}
