/*
 * Plain pair of key and value strings, plus a shared EMPTY helper built once at class load.
 */
package unnamed;

public final class LocalizedText {
    public static final PurchaseCacheHelper EMPTY = new PurchaseCacheHelper(12);
    public final String key;
    public final String value;

    public LocalizedText(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
