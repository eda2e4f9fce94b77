/*
 * Callbacks to hide, dismiss, or show a page or an overlay from a BackEventCompat.
 */
package unnamed;

public interface ReaderEventListener {
    void hide();

    void dismiss();

    void showPage(androidx.activity.BackEventCompat readerPage);

    void showOverlay(androidx.activity.BackEventCompat readerPage);
}
