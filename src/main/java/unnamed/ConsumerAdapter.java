package unnamed;

/**
 * Hands the target to the given {@link Subscriber}; both kinds do the same.
 */
public final class ConsumerAdapter
implements UnaryCallback
{
	public final int kind;
	public final Target target;

	public ConsumerAdapter(Target target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void invoke(Object value)
	{
		// Both branches cast the value to Subscriber and subscribe the target, so kind never
		// changes the outcome.
		switch ( kind )
		{
			case 0:
				Subscriber subscriber = (Subscriber) value;
				subscriber.subscribe( target );
				return;
			default:
				Subscriber other = (Subscriber) value;
				other.subscribe( target );
		}
	}
}
