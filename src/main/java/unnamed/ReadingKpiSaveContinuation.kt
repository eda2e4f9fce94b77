package unnamed

import com.mirarel.nextory.database.readingdiary.ReadingKpiEntity

import kotlin.coroutines.Continuation

/** Suspend block that saves the reading KPI entity through the repository. */
class ReadingKpiSaveContinuation(
    private val chapterRepository: ChapterRepository,
    private val entity: ReadingKpiEntity,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    /**
     * The continuation argument is accepted but never stored; the entity captured at construction
     * is the one saved on every invocation.
     */
    override suspend fun invoke() {
        chapterRepository.saveEntity(entity)
    }
}
