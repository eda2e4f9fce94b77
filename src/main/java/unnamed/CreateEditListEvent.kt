package unnamed

/** One-off events of the create/edit list sheet (a failed create or rename). */
interface CreateEditListEvent
