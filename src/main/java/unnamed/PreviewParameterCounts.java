/*
 * Counts the values a PreviewParameterProvider exposes by passing its getValues() result to
 * ListUtil.count. getPreviewCount simply forwards to countPreviewValues.
 */
package unnamed;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

public abstract class PreviewParameterCounts {

    public static int getPreviewCount(PreviewParameterProvider previewParameterProvider) {
        return countPreviewValues(previewParameterProvider);
    }

    public static int countPreviewValues(PreviewParameterProvider $this$countPreviewValues) {
        return ListUtil.count($this$countPreviewValues.getValues());
    }
}
