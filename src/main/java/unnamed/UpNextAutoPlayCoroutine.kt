/*
 * Applies the auto-play toggle to the playback source, then logs a setting event whose old value
 * is the negation of the new one.
 */
package unnamed

import com.mirarel.nextory.features.common.upnext.UpNextViewModel

suspend fun UpNextAutoPlayCoroutine(
    _this: UpNextViewModel,
    checked: Boolean
) {
        _this.playbackSource.setAutoPlayEnabled(checked)
        _this.analyticsManager.track(
            SettingEvent(
                LogCategory.AutoPlay,
                (!checked).toString(),
                checked.toString(),
                "Discover next Kids"
            )
        )
    }
