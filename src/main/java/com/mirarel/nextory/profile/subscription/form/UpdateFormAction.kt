package com.mirarel.nextory.profile.subscription.form

/** An edit of one field of the account details form. */
sealed interface UpdateFormAction {
    data class FirstName(val value: String) : UpdateFormAction
    data class LastName(val value: String) : UpdateFormAction
    data class PhoneNumber(val value: String) : UpdateFormAction
}
