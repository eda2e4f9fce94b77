/*
 * When the flag is false, schedules a language-code migration on the view model's scope after a 50
 * ms delay, then asks the popup checker whether a popup is due.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.app.MainViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun AppStartupCollector(
    _this: MainViewModel,
    it: Boolean
) {
                    // A true flag skips all work, including the popup check.
                    if (it) return

                    _this.viewModelScope.launch {
                        delay(50L)
                        _this.checkAndMigrateOldLanguageCode()
                    }

                    val shouldShow = _this.popupChecker.checkIfPopupShouldBeShown()
                    if (shouldShow != null) {
                        _this.viewModelScope.launch {
                            delay(50L)
                        }
                    }
                }
