/*
 * Status value whose text is IN_PROGRESS for index 0 and SUCCESS for any other index.
 */
package unnamed;

public final class StatusState extends ItemResolver {

  public final int stateIndex;

@Override
public final String toString() {
	switch(this.stateIndex) {
	case 0:
		return "IN_PROGRESS";
	default:
		return "SUCCESS";
	}
}

public StatusState(final int stateIndex){
        super();
        this.stateIndex = stateIndex;
    }
}
