package unnamed

import com.mirarel.nextory.library.options.OptionsEvent
import com.mirarel.nextory.library.options.OptionsViewModel

internal suspend fun optionsEmitCoroutine(this_: OptionsViewModel, event: OptionsEvent) {
    // emit may suspend until collectors take the event.
    this_.events.emit(event)
}
