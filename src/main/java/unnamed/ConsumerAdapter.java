package unnamed;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Hands the target to the given {@link Publisher}; both kinds do the same.
 */
public final class ConsumerAdapter
implements UnaryCallback
{
	public final int kind;
	public final Subscriber target;

	public ConsumerAdapter(Subscriber target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void invoke(Object value)
	{
		// Both branches cast the value to Publisher and subscribe the target, so kind never
		// changes the outcome.
		switch ( kind )
		{
			case 0:
				Publisher subscriber = (Publisher) value;
				subscriber.subscribe( target );
				return;
			default:
				Publisher other = (Publisher) value;
				other.subscribe( target );
		}
	}
}
