/*
 * Supplies six composable bodies behind one Function2 type. The constructor fixes a kind and a
 * captured object, and each invoke call casts the captured object to what that kind needs and
 * renders with it. Every branch takes a Composer and an int of change flags. It skips its whole
 * group when nothing changed and the composer allows skipping. Otherwise it wraps its work in
 * optional trace start and end events. Kinds 0 through 4 each have their own case, and any other
 * kind falls to the back-button body.
 */
package unnamed;

import android.graphics.Color;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import androidx.fragment.app.FragmentActivity;

import com.mirarel.nextory.app.SplashFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambda implements Function2 {
    /**
     * Chooses the branch in invoke; 0 to 4 have their own cases, and any other value, such as 5,
     * renders the back button.
     */
    public final int kind;
    /**
     * Its runtime type must match the kind, or the cast in invoke throws ClassCastException: a
     * Function2 for 0, a Profile for 1, a Painter for 2, a MutableState of Boolean for 3, a
     * SplashFragment for 4 and a Function0 otherwise.
     */
    public final Object captured;

    public ComposeLambda(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Only the value 2 in the low bits lets the group be skipped: with flags 6, 6 & 3
                // is 2 and a skipping composer jumps to the group end, while flags 3 or 1 always
                // run the body.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace events are emitted only while a trace is recording, and each start is
                    // matched by the end call after the body.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-839332116, intValue, -1, "com.mirarel.nextory.profile.error.ProvideProfileErrorFormatter.<anonymous> (ProfileErrorFormatter.kt:85)");
                    }
                    ((Function2) this.captured).invoke(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(216263037, intValue2, -1, "com.mirarel.nextory.profile.select.profileList.<anonymous>.<anonymous> (SelectProfileScreen.kt:402)");
                    }
                    // The color lookup sits in its own replace group because one path reads the
                    // theme from the composition and the other does not.
                    composer2.startReplaceGroup(1670351759);
                    Profile user = (Profile) this.captured;
                    String str = user.color;
                    // An empty color string falls back to the theme background. Any other string
                    // goes through Color.parseColor, so "#FF8800" becomes an ARGB int that Color
                    // converts, while an unparseable string throws IllegalArgumentException.
                    long color = str.length() == 0 ? MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable).getBackground_0d7_KjU() : ColorKt.Color(Color.parseColor(str));
                    composer2.endReplaceGroup();
                    String initials = user.getInitials();
                    AppTypography.applyTheme(MaterialTheme.INSTANCE);
                    TextStyle textStyle = TextStyles2.label;
                    long background_0d7_KjU = NextoryThemeDefaults.lightColorScheme.getBackground_0d7_KjU();
                    String imageThumbUrl = user.avatarThumbUrl;
                    // The avatar gets the chosen color, the label style, the profile's initials,
                    // the light scheme background, and both the full image URL and its thumbnail;
                    // the fifth argument is left null.
                    AvatarKt.MediumAvatar(color, textStyle, initials, background_0d7_KjU, null, user.imageUrl, imageThumbUrl, composer2, 0, 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1203815787, intValue3, -1, "com.mirarel.nextory.common.compose.material3.Selector.<anonymous>.<anonymous>.<anonymous> (Selector.kt:71)");
                    }
                    ListItemKt.ListItemIcon((Painter) this.captured, null, false, null, composer3, 0, 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1804149654, intValue4, -1, "com.mirarel.nextory.login.signin.SignInScreen.<anonymous>.<anonymous>.<anonymous> (SignInScreen.kt:361)");
                    }
                    MutableState mutableState = (MutableState) this.captured;
                    // Each branch opens a replace group with a different key, so switching the
                    // state swaps one button's remembered slots for the other's instead of reusing
                    // them.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer4.startReplaceGroup(-201545949);
                        composer4.startReplaceGroup(5004770);
                        // The click handler is rebuilt only when the state object itself changes
                        // or nothing is stored yet; otherwise the handler from the previous
                        // composition is reused.
                        boolean changed = composer4.changed(mutableState);
                        Object rememberedValue = composer4.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            // Kind 6 is used when the state is true and kind 7 when it is false,
                            // matching the toggled and untoggled icons below.
                            rememberedValue = new DismissHandler(mutableState, 6);
                            composer4.updateRememberedValue(rememberedValue);
                        }
                        composer4.endReplaceGroup();
                        ComposableSingletonsDefaults.INSTANCE.getClass();
                        IconButtonKt.IconButton((Function0) rememberedValue, null, false, null, null, ComposableSingletonsDefaults.toggledIcon, composer4, 196608, 30);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-201199896);
                        composer4.startReplaceGroup(5004770);
                        boolean changed2 = composer4.changed(mutableState);
                        Object rememberedValue2 = composer4.rememberedValue();
                        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                            rememberedValue2 = new DismissHandler(mutableState, 7);
                            composer4.updateRememberedValue(rememberedValue2);
                        }
                        composer4.endReplaceGroup();
                        ComposableSingletonsDefaults.INSTANCE.getClass();
                        IconButtonKt.IconButton((Function0) rememberedValue2, null, false, null, null, ComposableSingletonsDefaults.untoggledIcon, composer4, 196608, 30);
                        composer4.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1148536190, intValue5, -1, "com.mirarel.nextory.app.SplashFragment.onCreateView.<anonymous>.<anonymous> (SplashFragment.kt:49)");
                    }
                    // Dark mode is read from the system on each run, so the theme provided below
                    // follows it.
                    boolean isSystemInDarkTheme = DarkThemeKt.isSystemInDarkTheme(composer5, 0);
                    SplashFragment splashFragment = (SplashFragment) this.captured;
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity at this point.
                    FragmentActivity activity = splashFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    ResultUnwrapper.provideTheme(activity, isSystemInDarkTheme, null, null, null, composer5, 0, 124);
                    // The splash content is wrapped in a remembered composable lambda under a
                    // fixed key, so recomposition keeps the same lambda instance.
                    NextoryThemes.NextoryTheme(false, null, ComposableLambdaKt.rememberComposableLambda(-1786353673, true, new SplashFragmentContent(splashFragment), composer5, 54), composer5, 384, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2007498794, intValue6, -1, "com.mirarel.nextory.common.compose.material3.SmallTopAppBarWithBackIcon.<anonymous> (TopAppBar.kt:207)");
                    }
                    // Renders the back button with the captured callback as its action, passing
                    // null and 0L for the two middle arguments.
                    TopAppBarKt.backButton((Function0) this.captured, null, 0L, composer6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
