package unnamed;

import java.util.List;

/**
 * Describes a navigation target: its destination, a delete-account flag and a list of arguments.
 */
public interface NavDirectionsWithArgs extends Annotated {

    Destination getDestination();

    boolean isDeleteAccount();

    List getArguments();

}
