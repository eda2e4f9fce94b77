/*
 * Domain error type with no state of its own; the message, cause and integer go unchanged to
 * DomainException.AppException.
 */
package com.mirarel.nextory.library;

import com.mirarel.nextory.common.domain.DomainException;

public final class EmptyListOfCustomListsException extends DomainException.AppException {
    public EmptyListOfCustomListsException(String message, Throwable cause, int i) {
        super(message, cause, i);
    }
}
