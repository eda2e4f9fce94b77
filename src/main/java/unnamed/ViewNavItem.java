/*
 * Navigation item identified by the fixed name "view".
 */
package unnamed;

public final class ViewNavItem extends NavItemBase implements Marker2 {
    @Override
    public final String getName() {
        return "view";
    }
}
