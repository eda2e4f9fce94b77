/*
 * Has no members; loading the class initializes the command factory, then builds a command from an
 * empty button list.
 */
package unnamed;

public final class NotificationConfig {

    static {
        CommandFactory.initialize();
        ReactiveHolder holder = ReactiveUtils.holder;
        CommandFactory.create(CommandButtonList.EMPTY).build();
    }
}
