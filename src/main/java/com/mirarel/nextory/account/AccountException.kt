/*
 * Abstract AppException subtype that puts the account errors under one catchable type.
 */
package com.mirarel.nextory.account

import com.mirarel.nextory.common.domain.DomainException

abstract class AccountException : DomainException.AppException()
