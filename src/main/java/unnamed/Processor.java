package unnamed;

/**
 * A paging step that runs for a load type and paging state as a suspend call.
 */
public abstract class Processor {
   public abstract Object execute(lN1 loadType, gw2 pagingState, Qf0 continuation);
}
