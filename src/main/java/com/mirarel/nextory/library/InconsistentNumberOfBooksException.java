/*
 * Domain error type that adds nothing of its own; it hands the message, cause and integer straight
 * to DomainException.AppException.
 */
package com.mirarel.nextory.library;

import com.mirarel.nextory.common.domain.DomainException;

public final class InconsistentNumberOfBooksException extends DomainException.AppException {
    public InconsistentNumberOfBooksException(String message, Throwable cause, int i) {
        super(message, cause, i);
    }
}
