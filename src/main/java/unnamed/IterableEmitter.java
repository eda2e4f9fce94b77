/*
 * Observable operator with two modes, chosen by the constructor. Kind 0 maps each upstream item
 * through mapper and concatenates the results. Kind 1 flattens each upstream Iterable into
 * individual items. subscribeActual connects the downstream observer to the matching inner
 * observer, except when a kind 1 source is Callable: then its single value is read at subscribe
 * time and iterated directly.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function2;

public final class IterableEmitter extends AbstractUpstreamObservable {
   public final Function2 mapper;
   public final int bufferSize;
   public final int kind;

   public IterableEmitter(UpstreamSource source, Function2 mapper) {
      super(source);
      this.kind = 0;
      this.mapper = mapper;
      this.bufferSize = Integer.MAX_VALUE;
   }

   public IterableEmitter(SourceObservable source, int bufferSize) {
      super(source);
      this.kind = 1;
      FlowBuilders iterableMapper = DownloadMapper.smallBytePool;
      this.mapper = iterableMapper;
      this.bufferSize = bufferSize;
   }

   @Override
   public final void subscribeActual(SubscriptionMarker observer) {
      switch (this.kind) {
         case 0:
            ConcatMapObserver concatObserver = new ConcatMapObserver(observer, this.mapper, this.bufferSize);
            this.source.subscribe(concatObserver);
            break;
         default:
            UpstreamSource upstream = this.source;
            FlowBuilders flattenMapper = (FlowBuilders) this.mapper;
            // A Callable upstream gives at most one value, so no inner observer is created. A
            // thrown error goes to the observer after throwIfFatal, a null value completes with no
            // items, and any other value is cast to Iterable and its iterator is emitted.
            if (upstream instanceof Callable) {
               Object value;
               try {
                  value = ((Callable) upstream).call();
               } catch (Throwable error) {
                  ItemResolver.throwIfFatal(error);
                  EmptyDisposableHelper.error(error, observer);
                  return;
               }

               if (value == null) {
                  EmptyDisposableHelper.complete(observer);
                  return;
               }

               Iterator iterator;
               try {
                  flattenMapper.getClass();
                  iterator = ((Iterable) value).iterator();
               } catch (Throwable error) {
                  ItemResolver.throwIfFatal(error);
                  EmptyDisposableHelper.error(error, observer);
                  return;
               }

               IterableSource.emitIterator(observer, iterator);
            } else {
               // Any other source gets a flattening observer that applies the given buffer size to
               // each item.
               FlattenIterableObserver flattenObserver = new FlattenIterableObserver(observer, flattenMapper, this.bufferSize);
               upstream.subscribe(flattenObserver);
            }
      }
   }
}
