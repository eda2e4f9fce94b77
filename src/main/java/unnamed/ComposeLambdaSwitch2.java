/*
 * Holds four small composable bodies in one two-argument callback class and picks one by id; each
 * draws a single icon or text in the stored tint. id 0 draws the read-and-listen icon with no
 * content description. id 1 draws the visitor activation banner title as text in the title style.
 * id 2 draws a close icon labelled as navigate up, and any other id draws a down-arrow icon with
 * the same label. Every branch reads the change flags, skips if allowed, and otherwise starts a
 * trace, draws, and ends the trace.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.mirarel.nextory.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambdaSwitch2 implements Function2 {
    /**
     * Colour packed in a long, used as the icon tint or the text colour in every branch.
     */
    public final long tint;
    /**
     * Fixed at construction; selects which branch invoke runs.
     */
    public final int id;

    public ComposeLambdaSwitch2(long tint, int id) {
        this.id = id;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        long textColor;
        int i;
        String contentDescription;
        Painter painter;
        Composer composer;
        Modifier modifier;

        // Ids outside 0 to 2 are not rejected; they all fall to the default branch. In every
        // branch the first argument is the Composer and the second is the boxed change flags.
        switch (this.id) {
            case 0:
                composer = (Composer) obj;
                i = ((Number) changed).intValue();

                // Skips drawing when the flags mark the inputs unchanged and the composer is in a
                // skipping pass.
                if ((i & 3) == 2 && composer.getSkipping()) {

                    composer.skipToGroupEnd();


                } else {
                    // Each branch uses its own trace key, and the start and end calls share the
                    // same check so they stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(500475028, i, -1, "com.mirarel.nextory.common.compose.material3.list.BookFooter.<anonymous>.<anonymous>.<anonymous> (BookFooter.kt:113)");
                    }

                    painter = PainterResources_androidKt.painterResource(R.drawable.ic_read_and_listen, composer, 0);
                    // No content description is passed for this icon, unlike the close and
                    // down-arrow branches.
                    contentDescription = null;
                    modifier = null;
                    textColor = this.tint;


                    IconKt.Icon_ww6aTOc_3(painter, contentDescription, modifier, textColor, composer, 48, 4);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;

            case 1:

                composer = (Composer) obj;
                i = ((Number) changed).intValue();

                if ((i & 3) == 2 && composer.getSkipping()) {

                    composer.skipToGroupEnd();


                } else {

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-971310621, i, -1, "com.mirarel.nextory.bookaccess.subscription.EditSubscriptionScreen.<anonymous>.<anonymous> (EditSubscriptionScreen.kt:79)");
                    }

                    // In this branch contentDescription holds the title text to display, not an
                    // accessibility label.
                    contentDescription = StringResources_androidKt.stringResource(R.string.visitor_activation_banner_title, composer, 0);
                    AppTypography.applyTheme(MaterialTheme.INSTANCE);
                    textColor = this.tint;
                    final Modifier textModifier = null;
                    final TextStyle textStyle = TextStyles2.titleStyle;
                    final FontWeight fontWeight = null;

                    // Only the text, colour and title style carry values here; the other arguments
                    // are left null, zero or false.
                    TextKt.Text__4IGK_g(contentDescription, textModifier, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);

                    if (ComposerKt.isTraceInProgress()) {

                        ComposerKt.traceEventEnd();

                    }
                }
                return Unit.INSTANCE;

            case 2:


                composer = (Composer) obj;
                i = ((Number) changed).intValue();


                if ((i & 3) == 2 && composer.getSkipping()) {

                    composer.skipToGroupEnd();


                } else {

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1375786050, i, -1, "com.mirarel.nextory.bookaccess.subscription.EditSubscriptionScreen.<anonymous>.<anonymous>.<anonymous> (EditSubscriptionScreen.kt:87)");
                    }

                    // The close icon uses the navigate-up string as its label, the same label the
                    // default branch uses.
                    painter = PainterResources_androidKt.painterResource(R.drawable.ic_close_24, composer, 0);
                     contentDescription = StringResources_androidKt.stringResource(R.string.accessibility_navigation_up, composer, 0);
                    modifier = null;
                    textColor = this.tint;

                    IconKt.Icon_ww6aTOc_3(painter, contentDescription, modifier, textColor, composer, 0, 4);

                    if (ComposerKt.isTraceInProgress()) {

                        ComposerKt.traceEventEnd();

                    }
                }
                return Unit.INSTANCE;







                // Reached for every id other than 0, 1 and 2, negative ids included.
                default:

                composer = (Composer) obj;
                i = ((Number) changed).intValue();

                if ((i & 3) == 2 && composer.getSkipping()) {

                    composer.skipToGroupEnd();

                } else {
                    if (ComposerKt.isTraceInProgress()) {


                        ComposerKt.traceEventStart(126765835, i, -1, "com.mirarel.nextory.common.compose.material3.DownArrowButton.<anonymous> (TopAppBar.kt:148)");
                    }

                    painter = PainterResources_androidKt.painterResource(R.drawable.ic_arrow_down, composer, 0);
                    contentDescription = StringResources_androidKt.stringResource(R.string.accessibility_navigation_up, composer, 0);
                    modifier = null;
                    textColor = this.tint;


                    IconKt.Icon_ww6aTOc_3(painter, contentDescription, modifier, textColor, composer, 0, 4);
                    if (ComposerKt.isTraceInProgress()) {



                        ComposerKt.traceEventEnd();

                    }
                }
                return Unit.INSTANCE;





        }

    }
}
