package unnamed;
import com.mirarel.nextory.epub.ui.Destination;

import java.util.List;

public interface NavDirectionsWithArgs extends Annotated {

    Destination getDestination();

    boolean isDeleteAccount();

    List getArguments();

}
