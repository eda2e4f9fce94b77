package unnamed;

/**
 * Callbacks the reader raises to show, hide or dismiss pages and overlays.
 */
public interface ReaderEventListener {
    void hide();

    void dismiss();

    void showPage(ReaderPage readerPage);

    void showOverlay(ReaderPage readerPage);
}
