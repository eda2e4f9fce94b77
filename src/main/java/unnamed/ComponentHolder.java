/*
 * Declares two getters, one returning a ValueBundle and one an AbstractSettingsKey.
 */
package unnamed;

public interface ComponentHolder
{
    ValueBundle getRemoteStore();

    AbstractSettingsKey getLocalStorage();
}
