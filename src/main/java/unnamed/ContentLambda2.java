/*
 * Restartable lambda that calls one bottom-section composable again with its captured arguments
 * when Compose recomposes its scope. Kind 0 calls Controls and any other kind calls BottomSection.
 * Both get the same book, enabled flag and three content lambdas.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ContentLambda2 implements Function2 {

    public final Function0 content;
    public final Function0 footer;
    public final Function0 header;
    public final boolean enabled;
    public final int kind;
    public final int changedFlags;
    public final BookProduct state;

    /**
     * n is the caller's changed flags and n2 is the kind. The three lambdas fill content, header
     * and footer in parameter order.
     */
    public ContentLambda2(BookProduct bookProduct, boolean bl, Function0 composableLambda, Function0 composableLambda2, Function0 composableLambda3, int n, int n2) {
        this.kind = n2;
        this.state = bookProduct;
        this.enabled = bl;
        this.content = composableLambda;
        this.header = composableLambda2;
        this.footer = composableLambda3;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                // OR-ing 1 into the saved flags forces the re-run, and updateChangedFlags turns
                // the stored flags into ones valid for this later call.
                BottomSectionKt.Controls(this.state, this.enabled, this.content, this.header, this.footer, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
        BottomSectionKt.BottomSection(this.state, this.enabled, this.content, this.header, this.footer, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
