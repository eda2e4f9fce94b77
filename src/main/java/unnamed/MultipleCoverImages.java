/*
 * Presents a list of Book covers as one CharacterPictures value by taking the image URL, aspect
 * ratio and background colour from the first cover. When the list is empty, it falls back to an
 * empty URL, a ratio of 1.0 and the theme's placeholder colour. The no-argument constructor passes
 * EmptyItemList.INSTANCE. Equality, hashing and toString delegate to the list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import java.util.List;

public final class MultipleCoverImages implements CharacterPictures {
    /**
     * Only the first element is ever read, and it is cast to Book, so it must be one.
     */
    public final List coverImages;

    public MultipleCoverImages() {
        this(EmptyItemList.INSTANCE);
    }

    public MultipleCoverImages(List list) {
        Intrinsics.checkNotNullParameter(list, "coverImages");
        this.coverImages = list;
    }

    @Override
    public final String getImageUrl() {
        Book cover = (Book) CollectionsKt.firstOrNull(this.coverImages);
        if (cover != null) {
            // A first cover with a null URL also yields the empty string.
            String url = cover.imageUrl;
            if (url != null) {
                return url;
            }
        }
        return "";
    }

    @Override
    public final float getAspectRatio() {
        Book cover = (Book) CollectionsKt.firstOrNull(this.coverImages);
        if (cover != null) {
            // The first cover's ratio is returned as stored. The 1.0 default applies only when the
            // list is empty.
            return cover.aspectRatio;
        }
        return 1.0F;
    }

    @Override
    public final long getBackgroundColor(Composer composer, int changed) {
        // The key and trace name identify this call site. Each startReplaceGroup must be matched
        // by an endReplaceGroup on every path.
        int key = 1285015445;
        composer.startReplaceGroup(key);
        if (ComposerKt.isTraceInProgress()) {
            String traceName = "com.example.reader.common.compose.material3.list.MultipleCoverImages.getBackgroundColor (ProductCover.kt:99)";
            ComposerKt.traceEventStart(key, changed, -1, traceName);
        }
        Book cover = (Book) CollectionsKt.firstOrNull(this.coverImages);
        // The inner group wraps the conditional composable call, so the composition structure
        // matches whether or not a cover exists.
        composer.startReplaceGroup(-2050735575);
        Color color;
        if (cover == null) {
            color = null;
        } else {
            // Boxing into Color lets null stand for "no cover" until the fallback below.
            color = Color.box_impl(cover.getBackgroundColor(composer, 0));
        }
        composer.endReplaceGroup();
        long result;
        if (color == null) {
            result = ((AppColors) AppTheme.colors(composer, 6)).placeholder;
        } else {
            result = color.unbox_impl();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the outer group after the trace ends, so tracing sits inside the group.
        composer.endReplaceGroup();
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MultipleCoverImages)) {
            return false;
        }
        MultipleCoverImages other = (MultipleCoverImages) object;
        // Equal when the two lists are equal under List.equals.
        if (!Intrinsics.areEqual(this.coverImages, other.coverImages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.coverImages.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("MultipleCoverImages(coverImages=");
        return BooleanHasher.appendListWithPrefix(")", this.coverImages, stringBuilder);
    }
}
