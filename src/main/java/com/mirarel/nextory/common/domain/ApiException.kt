/*
 * Defines a family of API failure types that share an integer code, an optional sub-code and a
 * message. The open base class extends DomainException, and each nested subclass adds no state of
 * its own, forwarding its three arguments unchanged. Handlers can therefore tell failure kinds
 * apart by catching a specific type, then read the numbers from the base class.
 */
package com.mirarel.nextory.common.domain

/**
 * Declared open so that the nested kinds below can extend it. The code is always present, while
 * subCode is nullable and callers must handle its absence.
 */
open class ApiException(
    val code: Int,
    val subCode: Int?,
    message: String?
) : DomainException(message) {
    /**
     * Kotlin nested classes hold no reference to an outer instance, so they are built as
     * ApiException.MissingParameterException(code, subCode, message) with no base object. None of
     * them overrides anything.
     */
    class MissingParameterException(code: Int, subCode: Int?, message: String?) :
        ApiException(code, subCode, message)

    class MissingHeaderException(code: Int, subCode: Int?, message: String?) :
        ApiException(code, subCode, message)

    class IncompatibleFormatException(code: Int, subCode: Int?, message: String?) :
        ApiException(code, subCode, message)

    class InvalidDataException(code: Int, subCode: Int?, message: String?) :
        ApiException(code, subCode, message)

    class ServerException(code: Int, subCode: Int?, message: String?) :
        ApiException(code, subCode, message)

    class UnauthorizedException(code: Int, subCode: Int?, message: String?) :
        ApiException(code, subCode, message)

    class UserNotAuthenticatedException(code: Int, subCode: Int?, message: String?) :
        ApiException(code, subCode, message)

    class MultiProfileException(code: Int, subCode: Int?, message: String?) :
        ApiException(code, subCode, message)

    class DeprecatedApiException(code: Int, subCode: Int?, message: String?) :
        ApiException(code, subCode, message)

    class TokensInvalidatedException(code: Int, subCode: Int?, message: String?) :
        ApiException(code, subCode, message)

    class ActionNotAllowedException(code: Int, subCode: Int?, message: String?) :
        ApiException(code, subCode, message)

    class ExplorationApiException(code: Int, subCode: Int?, message: String?) :
        ApiException(code, subCode, message)

    class OrderApiException(code: Int, subCode: Int?, message: String?) :
        ApiException(code, subCode, message)

    class UserApiException(code: Int, subCode: Int?, message: String?) :
        ApiException(code, subCode, message)

    class LibraryApiException(code: Int, subCode: Int?, message: String?) :
        ApiException(code, subCode, message)

    class PaymentApiException(code: Int, subCode: Int?, message: String?) :
        ApiException(code, subCode, message)

    class PackageNotFoundException(code: Int, subCode: Int?, message: String?) :
        ApiException(code, subCode, message)

    class ExpiredLoginTokenException(code: Int, subCode: Int?, message: String?) :
        ApiException(code, subCode, message)

    class ExpiredProfileTokenException(code: Int, subCode: Int?, message: String?) :
        ApiException(code, subCode, message)

    class InvalidAuthTokenException(code: Int, subCode: Int?, message: String?) :
        ApiException(code, subCode, message)

    class NotAvailableForCurrentProfileException(code: Int, subCode: Int?, message: String?) :
        ApiException(code, subCode, message)

    class NotAvailableForCurrentFormatFiltersException(code: Int, subCode: Int?, message: String?) :
        ApiException(code, subCode, message)

    /**
     * Like every kind above, this one carries no extra fields. Code that needs more than the type
     * must inspect code, subCode or message.
     */
    class ReadListenApiException(code: Int, subCode: Int?, message: String?) :
        ApiException(code, subCode, message)
}
