/*
 * Semantics block for a Compose modifier. When invoked on a SemanticsPropertyReceiver, it sets the
 * stored string as the content description and gives the node the Image role.
 */
package unnamed;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ContentDescriptionSetter extends Lambda implements Function1 {
    public final String contentDescription;

    public ContentDescriptionSetter(String str) {
        super(1);
        this.contentDescription = str;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, this.contentDescription);
        SemanticsPropertiesKt.setRole_kuIjeqM(semanticsPropertyReceiver, Role.Companion.getImage_o7Vup1c());
        return Unit.INSTANCE;
    }
}
