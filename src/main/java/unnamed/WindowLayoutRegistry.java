/*
 * Shares one WindowLayoutInfoPublisher per Context among all listeners registered for that
 * context, and keeps the publisher registered with the WindowLayoutComponent only while it has
 * listeners. Two maps guarded by one ReentrantLock link each context to its publisher and each
 * listener to its context, and addListener and removeListener keep the two in step.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;

public class WindowLayoutRegistry extends WindowLayoutBase {
	public final ReentrantLock lock = new ReentrantLock();
	public final LinkedHashMap contextToConsumer = new LinkedHashMap();
	public final LinkedHashMap listenerToContext = new LinkedHashMap();

	public WindowLayoutRegistry( WindowLayoutComponent component, Callbacks callbacks ) {
		super( component, callbacks );
	}

	@Override
	public final void addListener( Context context, ThreadPoolWrapper executor, WindowLayoutInfoListener listener ){
		Unit result;
		this.lock.lock();
		try {
			// A context seen before reuses its publisher, so the component is called only for the
			// first listener of each context.
			WindowLayoutInfoPublisher consumer = (WindowLayoutInfoPublisher) this.contextToConsumer.get( context );
			if ( consumer != null ) {
				consumer.addListener( listener );
				this.listenerToContext.put( listener, context );

				result = Unit.INSTANCE;
			} else {
				result = null;
			}
			// A null result means the context had no publisher yet.
			if ( result == null ) {
				WindowLayoutInfoPublisher newConsumer = new WindowLayoutInfoPublisher( context );
				this.contextToConsumer.put( context, newConsumer );
				this.listenerToContext.put( listener, context );
				newConsumer.addListener( listener );
				this.component.addWindowLayoutInfoListener( context, (Consumer) newConsumer );
			}

		} finally {
			this.lock.unlock();
		}
	}

	@Override
	public final void removeListener( WindowLayoutInfoListener listener ){
	this.lock.lock();

	try {
		// An unknown listener, or one whose context has no publisher, returns with nothing
		// changed.
		Context context = (Context) this.listenerToContext.get( listener );
		if ( context == null ) {
			return ;
		}

		WindowLayoutInfoPublisher consumer = (WindowLayoutInfoPublisher) this.contextToConsumer.get( context );
		if ( consumer == null ) {
			return ;
		}
		// The publisher's own lock is taken inside the registry lock while its listener list
		// changes.
		ReentrantLock consumerLock = consumer.lock;
		consumerLock.lock();
		try {
			consumer.listeners.remove( listener );
		} finally {
			consumerLock.unlock();
		}
		this.listenerToContext.remove( listener );
		// Removing the last listener drops the context and unregisters the publisher, so a later
		// add for that context creates and registers a new one.
		if ( consumer.listeners.isEmpty() ) {
			this.contextToConsumer.remove( context );
			this.component.removeWindowLayoutInfoListener( (Consumer) consumer );
		}

		return ;
	} finally {
		this.lock.unlock();
	}

}
}
