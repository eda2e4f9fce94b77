/*
 * Subscribes its source with each observer wrapped in an OnErrorResumeNextObserver, passing along
 * the mapper and a delayErrors flag.
 */
package unnamed;

public final class ObservableMapOperator extends UpstreamOperator {
   public final MapFunction mapper;
   public final boolean delayErrors;

   public ObservableMapOperator(DisplayableMessage source, MapFunction mapper) {
      super(source);
      this.mapper = mapper;
      // delayErrors is set to true for every instance.
      this.delayErrors = true;
   }

   @Override
   public final void subscribeActual(ResultObserver observer) {
      OnErrorResumeNextObserver wrapped = new OnErrorResumeNextObserver(observer, this.mapper, this.delayErrors);
      this.delegate.subscribe(wrapped);
   }

}
