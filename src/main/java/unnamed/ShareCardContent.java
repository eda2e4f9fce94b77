package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** ShareCard's Card content lambda: RecommendedBooksHandlersKt.ShareCardBody with the captured values. */
public final class ShareCardContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final Function0 onShare;
    public final String subtitle;
    public final String title;
    public final String imageUrl;
    public final float coverRatio;

    public ShareCardContent(Function0 onShare, String subtitle, String title, String imageUrl, float coverRatio) {
        this.onShare = onShare;
        this.subtitle = subtitle;
        this.title = title;
        this.imageUrl = imageUrl;
        this.coverRatio = coverRatio;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        RecommendedBooksHandlersKt.ShareCardBody(onShare, subtitle, title, imageUrl, coverRatio, composer, 0);
        return Unit.INSTANCE;
    }
}

/** RecommendedBooksScreen's Scaffold top bar (TopBarLambda kind 3 in the first commit): RecommendedBooksHandlersKt.RecommendedBooksTopBar with the back action. */
final class RecommendedBooksTopBarLambda implements kotlin.jvm.functions.Function2<Composer, Integer, Unit> {
    private final Function0 onBackClick;

    RecommendedBooksTopBarLambda(Function0 onBackClick) {
        this.onBackClick = onBackClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        RecommendedBooksHandlersKt.RecommendedBooksTopBar(onBackClick, composer, 0);
        return Unit.INSTANCE;
    }
}
