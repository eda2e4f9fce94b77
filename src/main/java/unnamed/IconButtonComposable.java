/*
 * Compose content lambda whose kind picks one of three small UI pieces driven by a shared
 * MutableState. Kind 0 draws a "Cancel" secondary button; kind 1 and every other kind draw an icon
 * button whose icon reflects the Boolean in the state, each with its own icon set. Click handlers
 * are PinStateAction objects built around the state and cached in the composer's remembered slots,
 * so recompositions reuse them.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconButtonComposable implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default branch.
     */
    public final int kind;
    /**
     * Shared with every PinStateAction created here; kinds other than 0 read it as a Boolean, so
     * for them it must hold one.
     */
    public final MutableState visibleState;

    public IconButtonComposable(MutableState mutableState, int i) {
        this.kind = i;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit kotlinUnit = Unit.INSTANCE;
        MutableState mutableState = this.visibleState;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Renders unless the low two change bits equal 2 and the composer permits
                // skipping, in which case the whole group is skipped.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(740875569, intValue, -1, "com.example.reader.login.networksettings.CustomHeadersPopUp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NetworkSettingsScreen.kt:248)");
                    }
                    // Wraps the remembered slot in its own group so the cached handler stays tied
                    // to this call site across recompositions.
                    composer.startReplaceGroup(5004770);
                    Object value = composer.rememberedValue();
                    // The handler is created only when the slot is empty, that is on first
                    // composition, and reused afterwards.
                    if (value == Composer.Companion.getEmpty()) {
                        value = new PinStateAction(mutableState, 9);
                        composer.updateRememberedValue(value);
                    }
                    Function0 onClick = (Function0) value;
                    composer.endReplaceGroup();
                    ButtonSecondarySmall.buttonSecondarySmall(onClick, null, "Cancel", null, false, null, null, null, null, 0, null, composer, 390, 0, 8186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlinUnit;
            // Kind 1 takes its toggle icons from NavIcons.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1691986551, intValue2, -1, "com.example.reader.automotive.signin.SignInScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SignInScreen.kt:189)");
                    }
                    float sheetMaxWidth = SignInComposables.SheetMaxWidth;
                    // The Boolean chooses the branch and thus the icon; each branch opens its own
                    // outer group with a distinct key, so Compose keeps their remembered slots
                    // apart when the value flips.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(-235100981);
                        composer2.startReplaceGroup(5004770);
                        // Unlike kind 0, the handler is rebuilt whenever a different state object
                        // is passed, not only on first composition.
                        boolean changed = composer2.changed((Object) mutableState);
                        Object value2 = composer2.rememberedValue();
                        if (changed || value2 == Composer.Companion.getEmpty()) {
                            // The toggled-on branch builds PinStateAction with 21 and the
                            // toggled-off branch with 22, so each branch caches a different
                            // action.
                            value2 = new PinStateAction(mutableState, 21);
                            composer2.updateRememberedValue(value2);
                        }
                        // Only the inner remember group ends here; the outer branch group closes
                        // after the if/else.
                        composer2.endReplaceGroup();
                        NavIcons.INSTANCE.getClass();
                        IconButtonKt.IconButton((Function0) value2, null, false, null, null, NavIcons.toggledOnIcon, composer2, 196608, 30);
                    } else {
                        composer2.startReplaceGroup(-234761872);
                        composer2.startReplaceGroup(5004770);
                        boolean changed2 = composer2.changed((Object) mutableState);
                        Object value3 = composer2.rememberedValue();
                        if (changed2 || value3 == Composer.Companion.getEmpty()) {
                            value3 = new PinStateAction(mutableState, 22);
                            composer2.updateRememberedValue(value3);
                        }
                        composer2.endReplaceGroup();
                        NavIcons.INSTANCE.getClass();
                        IconButtonKt.IconButton((Function0) value3, null, false, null, null, NavIcons.toggledOffIcon, composer2, 196608, 30);
                    }
                    // Closes whichever outer branch group was opened; every startReplaceGroup
                    // above must be paired with exactly one endReplaceGroup or the composer's
                    // group structure breaks.
                    composer2.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the previously emitted button without reading the state
                    // again.
                    composer2.skipToGroupEnd();
                }
                return kotlinUnit;
            // Any kind other than 0 or 1 lands here and mirrors kind 1, but uses ActionIcons with
            // its own group keys and action selectors.
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1946523960, intValue3, -1, "com.example.reader.login.signup.SignUpScreen.<anonymous>.<anonymous>.<anonymous> (SignUpScreen.kt:233)");
                    }
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer3.startReplaceGroup(-1753078989);
                        composer3.startReplaceGroup(5004770);
                        boolean changed3 = composer3.changed((Object) mutableState);
                        Object value4 = composer3.rememberedValue();
                        // Same rule as kind 1: a new handler is built when the state object
                        // changes or the slot is empty.
                        if (changed3 || value4 == Composer.Companion.getEmpty()) {
                            value4 = new PinStateAction(mutableState, 24);
                            composer3.updateRememberedValue(value4);
                        }
                        composer3.endReplaceGroup();
                        ActionIcons.INSTANCE.getClass();
                        IconButtonKt.IconButton((Function0) value4, null, false, null, null, ActionIcons.toggledOnIcon, composer3, 196608, 30);
                    } else {
                        composer3.startReplaceGroup(-1752698960);
                        composer3.startReplaceGroup(5004770);
                        boolean changed4 = composer3.changed((Object) mutableState);
                        Object value5 = composer3.rememberedValue();
                        if (changed4 || value5 == Composer.Companion.getEmpty()) {
                            value5 = new PinStateAction(mutableState, 25);
                            composer3.updateRememberedValue(value5);
                        }
                        Function0 onClick4 = (Function0) value5;
                        composer3.endReplaceGroup();
                        ActionIcons.INSTANCE.getClass();
                        IconButtonKt.IconButton(onClick4, null, false, null, null, ActionIcons.toggledOffIcon, composer3, 196608, 30);
                    }
                    // Matches the outer group opened in whichever branch ran above.
                    composer3.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlinUnit;
        }
    }
}
