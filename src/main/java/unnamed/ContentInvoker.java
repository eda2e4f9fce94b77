/*
 * Composable restart lambda that redraws a social-provider sign-in button. invoke casts its first
 * argument to the Composer, requires the second to be an Integer without using its value, and
 * calls SignInScreenKtKt.SocialProviderButton with the captured fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentInvoker implements Function2
{
    public final int type;
    public final long duration;
    public final long position;
    public final Function0 content;
    public final int flags;

    public ContentInvoker(int iconRes, long textStyle, long color, Function0 onClick, int verticalSpacing)
    {
        this.type = iconRes;
        this.duration = textStyle;
        this.position = color;
        this.content = onClick;
        this.flags = verticalSpacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0x1 on the stored flags before updateChangedFlags forces the call to
        // recompose instead of skipping.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        long j = this.position;
        Function0 content2 = this.content;
        SignInScreenKtKt.SocialProviderButton(this.type, this.duration, j, content2, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
