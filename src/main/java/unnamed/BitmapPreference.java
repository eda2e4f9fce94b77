/*
 * Lists the two bitmap pixel formats a caller may prefer, and DEFAULT aliases the ARGB_8888 one.
 */
package unnamed;

public enum BitmapPreference {
  PREFER_ARGB_8888,
  PREFER_RGB_565,

  ;

  public static final BitmapPreference DEFAULT = PREFER_ARGB_8888;
}
