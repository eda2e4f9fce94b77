/*
 * Renders a bot form and submits it. FormView keeps answers in a map keyed by field slug; each
 * field's input writes its answer there as text, a multiple selection or an image. The form's own
 * state flow decides whether any inputs appear. On submit, required fields are checked against
 * that map. submitForm then turns the map into a slug-to-string context, uploading any images
 * first. It hands setLoading to the promise handlers so they can change the loading flag.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.FormFieldValue
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components.CheckboxComponent
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components.DropdownComponent
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components.DropdownData
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components.FileUploadComponent
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components.FileUploadData
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components.HelpText
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components.InputType
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components.LabelText
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components.RangeSliderComponent
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components.RangeSliderData
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components.TextInputComponent
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components.TextInputData
import no.ixvora.chatsdk.chat.presentation.theme.ColorKindly
import no.ixvora.chatsdk.chat.presentation.theme.ItemColor
import no.ixvora.chatsdk.chat.sdk.data.api.NetworkCalls
import no.ixvora.chatsdk.chat.sdk.data.core.Promise
import no.ixvora.chatsdk.chat.sdk.data.core.whenAll
import no.ixvora.chatsdk.chat.sdk.data.entity.FormFieldInputType
import no.ixvora.chatsdk.chat.sdk.data.entity.FormSDK
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.FormState
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.SubmitFormRequest
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.ListAttachmentResponse

/**
 * A form sent by the bot: one input per field, then cancel and submit. Images are uploaded first
 * and their attachment ids go into the submitted context under the field's slug.
 */
@Composable
fun FormView(form: FormSDK, exchangeId: String) {
    // Remembered, so the lookup happens once for as long as this form stays composed.
    val networkCalls = remember { MyIsolatedKoinContext.get<NetworkCalls>() }
    val state by form.state.collectAsState()
    // Keyed on form.id: a different form starts with an empty map, while the same form keeps its
    // answers across recompositions.
    val values = remember(form.id) { mutableStateMapOf<String, FormFieldValue>() }
    // Also guards submit: a press while this is true does not start a second submission.
    var loading by remember { mutableStateOf(false) }
    // Recomputed on every submit press, so the warning disappears once the required fields are
    // filled.
    var unanswered by remember { mutableStateOf(false) }
    // Passed to submitForm so its asynchronous callbacks can change the loading state drawn here.
    val setLoading: (Boolean) -> Unit = { loading = it }
    val textColor = ColorKindly.getKindlyColor(ItemColor.ColorBotMessageTextColor)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The title shows in every state, including cancelled and submitted.
        form.texts.title?.let { Text(text = it, color = textColor, fontWeight = FontWeight.Bold) }
        // A cancelled form shows only its title and cancel text.
        if (state == FormState.CANCELLED) {
            Text(text = form.texts.cancelText, color = textColor)
            return@Column
        }
        // Any other state that is not ACTIVE shows only the title.
        if (state != FormState.ACTIVE) return@Column

        // Fields are drawn by their order value; sortedBy is stable, so equal orders keep their
        // list order.
        form.fields.sortedBy { it.order }.forEach { field ->
            LabelText(field.texts.label, field.required)
            // Empty when the field has no attributes or no options; select, radio and checkbox
            // then show no choices.
            val options = field.attributes?.options.orEmpty()
            when (field.inputType) {
                // Four text-like types share one input: EMAIL and NUMBER pick their own InputType,
                // and TEXTAREA switches on multiline.
                FormFieldInputType.TEXT, FormFieldInputType.TEXTAREA, FormFieldInputType.EMAIL, FormFieldInputType.NUMBER ->
                    TextInputComponent(
                        TextInputData(
                            placeholder = field.texts.placeholderText,
                            minimum = field.firstMinimum,
                            maximum = field.firstMaximum,
                            characterLimit = field.firstMaxLength,
                            inputType = when (field.inputType) {
                                FormFieldInputType.EMAIL -> InputType.EMAIL
                                FormFieldInputType.NUMBER -> InputType.NUMBER
                                else -> InputType.TEXT
                            },
                            isMultiline = field.inputType == FormFieldInputType.TEXTAREA,
                            onTextChanged = { values[field.slug] = FormFieldValue.Text(it) }
                        )
                    )

                // With no bounds the slider runs from 0 to 100 and starts at the minimum. The
                // stored value is truncated, so 7.9 is saved as "7". An untouched slider stores
                // nothing until submit fills in its minimum.
                FormFieldInputType.RANGE ->
                    RangeSliderComponent(
                        RangeSliderData(
                            min = field.firstMinimum?.toFloat() ?: 0f,
                            max = field.firstMaximum?.toFloat() ?: 100f,
                            value = field.firstMinimum?.toFloat() ?: 0f,
                            step = field.attributes?.step?.toFloat(),
                            onValueChanged = { values[field.slug] = FormFieldValue.Text(it.toInt().toString()) }
                        )
                    )

                // Select and radio both appear as a dropdown; the map stores the option's value,
                // not its label.
                FormFieldInputType.SELECT, FormFieldInputType.RADIO ->
                    DropdownComponent(
                        DropdownData(
                            labels = options.map { it.label },
                            values = options.map { it.value },
                            placeholder = field.texts.placeholderText.orEmpty(),
                            onValueChanged = { _, value -> values[field.slug] = FormFieldValue.Text(value) }
                        )
                    )

                FormFieldInputType.CHECKBOX -> {
                    // Read from the map on every recomposition, so each toggle works from the
                    // current selection.
                    val selected = (values[field.slug] as? FormFieldValue.MultipleSelection)?.selectedValues.orEmpty()
                    // The component deals in labels, so labels are mapped back to values. With two
                    // options sharing a label, the first one wins. For example, selected {a} plus
                    // checking b's label gives {a, b}; then unchecking a gives {b}.
                    CheckboxComponent(
                        options = options.map { it.label },
                        selectedOptions = options.filter { it.value in selected }.map { it.label },
                        onOptionToggled = { label, checked ->
                            val value = options.first { it.label == label }.value
                            values[field.slug] = FormFieldValue.MultipleSelection(
                                if (checked) selected + value else selected - value
                            )
                        }
                    )
                }

                // Removing the image deletes the slug's entry, so a required file field counts as
                // unanswered again.
                FormFieldInputType.FILE ->
                    FileUploadComponent(
                        FileUploadData(
                            title = field.texts.placeholderText ?: field.texts.label,
                            onImageSelected = { values[field.slug] = FormFieldValue.Image(it) },
                            onImageRemoved = { values.remove(field.slug) }
                        )
                    )
            }
            HelpText(field.texts.helpText)
        }

        // Shown after a press found a required field empty, until a later press finds none.
        if (unanswered) {
            Text(text = form.texts.unansweredText, color = ColorKindly.getKindlyColor(ItemColor.ChatLogElements))
        }
        if (loading) {
            CircularProgressIndicator(color = ColorKindly.getKindlyColor(ItemColor.ChatLogElements))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The state flips to CANCELLED before the dialogue call, so the inputs collapse at
            // once whatever the call returns.
            KindlyButton(
                text = form.texts.cancelButtonText,
                onClick = {
                    form.state.value = FormState.CANCELLED
                    networkCalls.triggerDialogue(form.cancelDialogueId).then(IgnoreActionResponse)
                }
            )
            // Untouched sliders are first given the minimum they show, so they still submit a
            // value. For example, minimum 3.0 gives "3", and no minimum gives "0".
            KindlyButton(
                text = form.texts.submitButtonText,
                onClick = {
                    form.fields
                        .filter { it.inputType == FormFieldInputType.RANGE && it.slug !in values }
                        .forEach { values[it.slug] = FormFieldValue.Text((it.firstMinimum?.toFloat() ?: 0f).toInt().toString()) }
                    unanswered = form.fields.any { field ->
                        val value = values[field.slug]
                        // A required field blocks submission when it has no entry, an empty image,
                        // empty text or an empty selection; optional fields never block.
                        field.required && (value == null || value.isImageEmpty() ||
                            (value is FormFieldValue.Text && value.value.isEmpty()) ||
                            (value is FormFieldValue.MultipleSelection && value.selectedValues.isEmpty()))
                    }
                    if (!unanswered && !loading) {
                        // Runs only when nothing required is missing and no submission is under
                        // way; submitForm itself sets loading.
                        submitForm(networkCalls, form, values, exchangeId, setLoading)
                    }
                }
            )
        }
    }
}

/**
 * Splits answers by kind: text goes into the context as it is, selections are joined with commas
 * (x and y give "x,y"), and each image becomes an upload promise. It then either submits at once
 * or waits for every upload first.
 */
private fun submitForm(
    networkCalls: NetworkCalls,
    form: FormSDK,
    values: Map<String, FormFieldValue>,
    exchangeId: String,
    setLoading: (Boolean) -> Unit,
) {
    val context = mutableMapOf<String, String>()
    val uploads = mutableListOf<Promise<ListAttachmentResponse>>()
    // Links each upload's position in the list to its slug, so the handler can file each
    // attachment under the right field.
    val slugForPromiseIndex = mutableMapOf<Int, String>()
    values.forEach { (slug, value) ->
        when (value) {
            is FormFieldValue.Text -> context[slug] = value.value
            is FormFieldValue.MultipleSelection -> context[slug] = value.selectedValues.joinToString(",")
            is FormFieldValue.Image -> {
                // Recorded before the add, so the key equals the new promise's index; the first
                // image, say under "photo", gets 0.
                slugForPromiseIndex[uploads.size] = slug
                uploads.add(networkCalls.uploadFile(value.uri, exchangeId))
            }
        }
    }
    // Set before either request starts, which also blocks further submit presses until a handler
    // changes it.
    setLoading(true)
    // With no images the context is complete, so it is submitted directly, marked SUBMITTED.
    if (uploads.isEmpty()) {
        networkCalls.submitForm(SubmitFormRequest(form.submissionId, context, FormState.SUBMITTED))
            .then(SubmitFormSuccess(form, context, networkCalls, setLoading))
            .catch(ResetLoadingOnError(setLoading))
    } else {
        // With images, submission waits for every upload; errors here go to a separate handler
        // from the direct path.
        whenAll(uploads)
            .then(AttachmentsSubmitHandler(networkCalls, form, context, slugForPromiseIndex, setLoading))
            .catch(ResetLoadingOnErrorOuter(setLoading))
    }
}
