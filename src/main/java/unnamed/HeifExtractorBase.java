/*
 * Adds no members of its own and only extends BannerPreferences.
 */
package unnamed;

public final class HeifExtractorBase extends BannerPreferences {
}
