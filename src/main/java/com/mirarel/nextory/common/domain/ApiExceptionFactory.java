/*
 * Maps a numeric API error code to an ApiException subtype, checking exact codes first, then
 * numeric ranges, and falling back to a plain ApiException. The subCode and message go unchanged
 * to whichever constructor is chosen.
 */
package com.mirarel.nextory.common.domain;

public abstract class ApiExceptionFactory {
    public static ApiException create(int code, Integer subCode, String message) {
        // Exact matches win over ranges, so 7110 gets IncompatibleFormatException even though it
        // lies in 7000 to 7999; 1009 has no case and, being below every range, ends at the base
        // type.
        switch (code) {
            case 1001:
                return new ApiException.InvalidAuthTokenException(code, subCode, message);
            case 1002:
                return new ApiException.UserNotAuthenticatedException(code, subCode, message);
            case 1003:
                return new ApiException.ActionNotAllowedException(code, subCode, message);
            case 1004:
                return new ApiException.ServerException(code, subCode, message);
            case 1005:
                return new ApiException.MissingHeaderException(code, subCode, message);
            case 1006:
                return new ApiException.MissingParameterException(code, subCode, message);
            case 1007:
                return new ApiException.InvalidDataException(code, subCode, message);
            case 1008:
                return new ApiException.DeprecatedApiException(code, subCode, message);
            case 1010:
                return new ApiException.NotAvailableForCurrentFormatFiltersException(code, subCode, message);
            case 1011:
                return new ApiException.NotAvailableForCurrentProfileException(code, subCode, message);
            case 2001:
                return new ApiException.ExpiredLoginTokenException(code, subCode, message);
            case 2002:
                return new ApiException.ExpiredProfileTokenException(code, subCode, message);
            case 2003:
                return new ApiException.MultiProfileException(code, subCode, message);
            // Codes 2004, 2005 and 2006 fall through to one shared case, and all three yield
            // TokensInvalidatedException.
            case 2004:
            case 2005:
            case 2006:
                return new ApiException.TokensInvalidatedException(
                        code,
                        subCode,
                        message
                );

            case 7110:
                return new ApiException.IncompatibleFormatException(code, subCode, message);
            case 7111:
                return new ApiException.UnauthorizedException(code, subCode, message);
            case 7112:
                return new ApiException.PackageNotFoundException(code, subCode, message);
            default:
                break;
        }

        // Each range includes its lower bound and excludes its upper one, so 3499 is a user error
        // and 3500 an order error; gaps such as 4500 to 4999 and 6000 to 6999 match no range.
        if (3000 <= code && code < 3500) {
            return new ApiException.UserApiException(code, subCode, message);
        }
        if (3500 <= code && code < 4000) {
            return new ApiException.OrderApiException(code, subCode, message);
        }
        if (4000 <= code && code < 4500) {
            return new ApiException.PaymentApiException(code, subCode, message);
        }
        if (5000 <= code && code < 6000) {
            return new ApiException.LibraryApiException(code, subCode, message);
        }
        if (7000 <= code && code < 8000) {
            return new ApiException.ReadListenApiException(code, subCode, message);
        }
        if (9000 <= code && code < 10000) {
            return new ApiException.ExplorationApiException(code, subCode, message);
        }
        // Any code that matches no case or range, including zero or negative values, gets the base
        // ApiException.
        return new ApiException(code, subCode, message);
    }
}
