/*
 * Signals an empty response as an AppException with default message, cause and code.
 */
package com.mirarel.nextory.common.domain

class EmptyResponseException : DomainException.AppException()
