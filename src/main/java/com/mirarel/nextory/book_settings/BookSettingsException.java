/*
 * Abstract base for book-settings errors. It passes null, null and 3 to the AppException
 * constructor.
 */
package com.mirarel.nextory.book_settings;

import com.mirarel.nextory.common.domain.DomainException;

public abstract class BookSettingsException extends DomainException.AppException {
    public BookSettingsException() {
        super(null, null, 3);
    }
}
