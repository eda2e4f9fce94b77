/*
 * Names the input kinds; input_type must match one exactly, case included.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

enum class FormFieldInputType {
    TEXT,
    TEXTAREA,
    EMAIL,
    NUMBER,
    RANGE,
    SELECT,
    FILE,
    RADIO,
    CHECKBOX
}
