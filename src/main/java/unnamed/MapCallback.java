/*
 * A Function1 that casts its argument to HashMap and forwards it to a MapConsumer. Value 0 calls
 * consume, any other value calls accept, and both paths return Unit.
 */
package unnamed;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapCallback implements Function1 {

	public final int value;

	public final MapConsumer input;

	public MapCallback(MapConsumer input, int value) {
		this.value = value;
		this.input = input;
	}

	@Override
	public final Object invoke(Object argument) {
		int value = this.value;
		// An argument that is not a HashMap throws ClassCastException before either consumer
		// method runs.
		HashMap map = (HashMap)argument;
		switch (value) {
			case 0:
				this.input.consume(map);
				return Unit.INSTANCE;
			default:
				this.input.accept(map);
				return Unit.INSTANCE;
		}
	}

}
