/*
 * Public mutable holder of an untyped item list and an integer count, both set by callers.
 */
package unnamed;

import java.util.ArrayList;

public class ItemBuffer {

    public ArrayList items = new ArrayList();

    public int count = 0;
}
