/*
 * Member contract that adds an item list and an availability flag to its four parent interfaces.
 */
package unnamed;

import java.util.List;

public interface ListableContent extends Declaration, ScopeMember, TypedMember, AnnotatedMember
{
    List getItems();

    boolean isAvailable();
}
