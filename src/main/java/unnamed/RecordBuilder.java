/*
 * Mutable builder for BookRecord: callers set any subset of fields through the setters, in any
 * order, and build copies the current values into a new record. Unset fields keep Java defaults,
 * which are null for object fields and 0 for id, pageCount and position.
 */
package unnamed;

public final class RecordBuilder {
    public long id;
    public String title;
    public String author;
    public BookCategory category;
    public BookState state;
    public String coverUrl;
    public String summary;
    public int pageCount;
    public int position;
    public String language;
    public BookFormat format;
    public String publisher;
    public String isbn;

    /**
     * Can be called repeatedly; each call makes a separate record from the builder's values at
     * that moment. The setters do no validation, so nulls pass straight through.
     */
    public final BookRecord build() {
        return new BookRecord(this.id, this.title, this.author, this.category, this.state, this.coverUrl, this.summary, this.pageCount, this.position, this.language, this.format, this.publisher, this.isbn);
    }

    public final void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public final void setFormat(BookFormat format) {
        this.format = format;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setCategory(BookCategory category) {
        this.category = category;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setState(BookState state) {
        this.state = state;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setPosition(int position) {
        this.position = position;
    }
}
