/*
 * Passes a date, which must be non-null, to the view model's loadMonth.
 */
package unnamed

import com.mirarel.nextory.readingdiary.ReadingDiaryViewModel

import java.time.LocalDate

suspend fun ReadingDiaryLoader(viewModel: ReadingDiaryViewModel, date: LocalDate?) {
    viewModel.loadMonth(date!!)
}
