/*
 * Publishes the new page and fraction as a position-change event, then signals readiness on a
 * separate stream.
 */
package unnamed

import com.mirarel.nextory.epub.ui.ReaderViewModel

suspend fun ReaderProgressEmitter(
    _this: ReaderViewModel,
    position: ReadPosition
) {
        _this.redirectionEvents.emit(ReaderEvent.PositionChanged(position.page, position.fraction))
        _this.readyEvents.emit(Unit)
    }
