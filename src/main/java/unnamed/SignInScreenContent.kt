/*
 * Composes a sign-in form inside the padding it receives: a box filling the available space, then
 * a scrollable column of limited width holding a logo, an email field, a password field with a
 * visibility toggle, and a submit button. The text and error values live in MutableState objects
 * owned by the caller. They are read here and handed to remembered handlers, which write them
 * back. Each handler is cached in the composer's slot table and rebuilt only when one of the
 * objects it captures changes. Layout nodes are opened box first, then column, and
 * ComposeHelpers.endNodesAndIsTracing runs after the last child.
 */
package unnamed

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

import com.mirarel.nextory.R

/**
 * Holds everything the form needs from its caller. The email and password states, their error
 * states and the visibility flag are shared with the handlers built during composition. The
 * keyboard controller may be null.
 */
class SignInScreenContent(
    @JvmField val emailState: MutableState<String>,
    @JvmField val emailErrorState: MutableState<String?>,
    @JvmField val keyboardController: SoftwareKeyboardController?,
    @JvmField val passwordState: MutableState<String>,
    @JvmField val onSubmit: Function2<*, *, *>,
    @JvmField val passwordErrorState: MutableState<String?>,
    @JvmField val uiState: SignInState,
    @JvmField val buttonLabel: String,
    @JvmField val passwordVisibleState: MutableState<Boolean>
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Called as a composable lambda: p1 is the PaddingValues, p2 the Composer and p3 the changed
     * flags; the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // When the caller's flags say nothing about paddingValues, the composer is asked and
        // records 4 if the value differs from the last composition or 2 if it is the same.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // The body is skipped only when the masked flags equal 18 and the composer allows
        // skipping. For example, p3 = 16 with unchanged padding gives 16 or 2 = 18, so skipping is
        // possible, while p3 = 0 gives 2 or 4 and the body always runs.
        if ((changed and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace event started here is ended by the traceEventEnd call after the last
            // child, and only when tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1022134015, changed, -1,
                    "com.mirarel.nextory.automotive.signin.SignInScreen.<anonymous> (SignInScreen.kt:129)"
                )
            }
            val companion = Modifier.Companion
            // The box fills the whole space, then insets itself by the received padding, so the
            // form lies inside whatever area paddingValues leaves.
            val boxModifier = PaddingKt.padding(SizeKt.`fillMaxSize$default`(companion, 0.0f, 1, null), paddingValues)
            val alignment = Alignment.Companion
            // Children are placed at the top centre, and the box does not pass its minimum size on
            // to them.
            val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.TopCenter, false)
            val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val boxLocalMap = composer.currentCompositionLocalMap
            val materializedBoxModifier = ComposedModifierKt.materializeModifier(composer, boxModifier)
            val uiNode = ComposeUiNode.Companion
            val boxConstructor = uiNode.Constructor
            // Nodes can only be built with an applier present, so the check comes before any node
            // is created.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On the first composition a new layout node is created; on later ones the existing
            // node at this position is reused.
            if (composer.inserting) {
                composer.createNode(boxConstructor)
            } else {
                composer.useNode()
            }
            val boxComposer = Updater.constructor_impl(composer)
            val setBoxKeyHash = CommonUtils2.setNodeParams(uiNode, boxComposer, boxPolicy, boxComposer, boxLocalMap)
            // The composite key hash is written only on insertion or when the remembered value
            // differs, so an unchanged node is not updated again.
            if (boxComposer.inserting || boxComposer.rememberedValue() != boxKeyHash) {
                ComposeHelpers.updateAndApply(boxKeyHash, boxComposer, boxKeyHash, setBoxKeyHash)
            }
            Updater.set_impl(boxComposer, materializedBoxModifier, uiNode.SetModifier)
            BoxScopeInstance

            // The scroll state starts at 0 and is remembered across recompositions. Because
            // imePadding follows verticalScroll in the chain, the keyboard inset is added inside
            // the scrolled content, so the lower fields can still be scrolled into view.
            val scrollModifier = WindowInsetsPadding_androidKt.imePadding(
                ScrollKt.`verticalScroll$default`(
                    companion, ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null
                )
            )
            val horizontalPadding = Dimens3.screenPaddingHorizontal
            // Side and top padding come from Dimens3, the bottom gets none, and the width is
            // capped at ComponentSize.widthInputAve with no minimum.
            val columnModifier = SizeKt.`widthIn_VpY3zN4$default`(
                PaddingKt.`padding_qDBjuR0$default`(
                    scrollModifier, horizontalPadding, Dimens3.screenPaddingTop, horizontalPadding, 0.0f, 8, null
                ),
                0.0f, ComponentSize.widthInputAve, 1, null
            )
            val centerHorizontally = alignment.CenterHorizontally
            val arrangement = Arrangement
            val spacing = Dimens3.itemSpacing
            // spacedBy puts itemSpacing between consecutive children, and each child is centred
            // horizontally.
            val columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.spacedBy(spacing), centerHorizontally, composer, 48)
            val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val columnLocalMap = composer.currentCompositionLocalMap
            val materializedColumnModifier = ComposedModifierKt.materializeModifier(composer, columnModifier)
            val columnConstructor = uiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnComposer = Updater.constructor_impl(composer)
            val setColumnKeyHash =
                CommonUtils2.setNodeParams(uiNode, columnComposer, columnPolicy, columnComposer, columnLocalMap)
            if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                ComposeHelpers.updateAndApply(columnKeyHash, columnComposer, columnKeyHash, setColumnKeyHash)
            }
            Updater.set_impl(columnComposer, materializedColumnModifier, uiNode.SetModifier)

            // Logo
            val logoModifier = ColumnScopeInstance.align(companion, alignment.CenterHorizontally)
            // The logo is drawn from a drawable resource with a null content description.
            ImageKt.Image(
                PainterResources_androidKt.painterResource(R.drawable.ic_brand, composer, 0),
                null, logoModifier, null, null, 0.0f, null, composer, 48, 120
            )

            // Email field
            val emailModifier = PaddingKt.`padding_qDBjuR0$default`(companion, 0.0f, spacing, 0.0f, 0.0f, 13, null)
            val keyboardType = KeyboardType.Companion
            // The Next action moves focus onward rather than submitting.
            val emailOptions = KeyboardOptions(keyboardType = keyboardType.Email, imeAction = ImeAction.Next)
            val emailState = this.emailState
            val emailValue = emailState.value
            val emailLabel = StringResources_androidKt.stringResource(R.string.signup_label_email, composer, 0)
            val emailErrorState = this.emailErrorState
            val hasEmailError = emailErrorState.value != null
            val emailError = emailErrorState.value
            // composer.changed compares the state objects, not their values, so typing does not
            // rebuild the handler; only a new email or error state object does.
            composer.startReplaceGroup(-1633490746)
            val emailChanged = composer.changed(emailState) or composer.changed(emailErrorState)
            var rememberedEmailChange = composer.rememberedValue()
            if (emailChanged || rememberedEmailChange === Composer.Empty) {
                // The same handler type serves both fields; here it gets 0 as its second argument,
                // and the password field passes 1.
                rememberedEmailChange = TextChangeHandler(emailState, 0, emailErrorState)
                composer.updateRememberedValue(rememberedEmailChange)
            }
            val onEmailChange = rememberedEmailChange as (String) -> Unit
            composer.endReplaceGroup()
            LoginInputFieldKt.InputField(
                emailValue, onEmailChange, emailModifier, null, null, emailError, hasEmailError, false, false, null,
                emailOptions, emailLabel, null, null, null, null, false, false, null, false,
                "LoginScreen.EmailInputField", null, null, null, composer, 0, 6, 6, 15725464
            )

            // Password field
            val passwordModifier = PaddingKt.`padding_qDBjuR0$default`(companion, 0.0f, 0.0f, 0.0f, spacing, 7, null)
            val passwordOptions = KeyboardOptions(keyboardType = keyboardType.Password)
            composer.startReplaceGroup(-1224400529)
            val keyboardController = this.keyboardController
            // The done action captures the keyboard controller, both text states and onSubmit, so
            // a change to any of them replaces the cached action.
            var doneChanged = composer.changed(keyboardController) or composer.changed(emailState)
            val passwordState = this.passwordState
            doneChanged = doneChanged or composer.changed(passwordState)
            val onSubmit = this.onSubmit
            doneChanged = doneChanged or composer.changed(onSubmit)
            var rememberedDone = composer.rememberedValue()
            if (doneChanged || rememberedDone === Composer.Empty) {
                val doneAction = KeyboardActionLambda(keyboardController, onSubmit, emailState, passwordState, 16)
                composer.updateRememberedValue(doneAction)
                rememberedDone = doneAction
            }
            val onDone = rememberedDone as KeyboardActionScope.() -> Unit
            composer.endReplaceGroup()
            val passwordActions = KeyboardActions(onDone = onDone)
            val passwordVisibleState = this.passwordVisibleState
            // Reading passwordVisibleState here makes a toggle recompose this body and switch
            // between plain and masked text.
            val visualTransformation =
                if (passwordVisibleState.value) VisualTransformation.None else PasswordVisualTransformation()
            val passwordValue = passwordState.value
            val passwordLabel = StringResources_androidKt.stringResource(R.string.signup_label_password, composer, 0)
            val passwordErrorState = this.passwordErrorState
            val hasPasswordError = passwordErrorState.value != null
            val passwordError = passwordErrorState.value
            composer.startReplaceGroup(-1633490746)
            val passwordChanged = composer.changed(passwordState) or composer.changed(passwordErrorState)
            var rememberedPasswordChange = composer.rememberedValue()
            if (passwordChanged || rememberedPasswordChange === Composer.Empty) {
                rememberedPasswordChange = TextChangeHandler(passwordState, 1, passwordErrorState)
                composer.updateRememberedValue(rememberedPasswordChange)
            }
            val onPasswordChange = rememberedPasswordChange as (String) -> Unit
            composer.endReplaceGroup()
            LoginInputFieldKt.InputField(
                passwordValue, onPasswordChange, passwordModifier, null, null, passwordError, hasPasswordError,
                false, false, passwordActions, passwordOptions, passwordLabel, null, null, null, null, false, false,
                null, false, "LoginScreen.PasswordInputField", null,
                ComposableLambdaKt.rememberComposableLambda(
                    -1691986551, true, VisibilityToggleIcon(passwordVisibleState, 1), composer, 54
                ),
                visualTransformation, composer, 0, 6, 390, 3142040
            )

            // Sign-in button
            val buttonModifier = ResultUtils.withTestTag(companion, "LoginScreen.LoginButton")
            // The loading flag comes from the SignInState captured at construction, not from a
            // state read inside this body.
            val isLoading = uiState.isLoading
            composer.startReplaceGroup(-1224400529)
            // The click handler has the same four dependencies as the password done action, so
            // both submit paths capture the same inputs.
            val clickChanged = composer.changed(keyboardController) or composer.changed(onSubmit) or
                    composer.changed(emailState) or composer.changed(passwordState)
            var rememberedClick = composer.rememberedValue()
            if (clickChanged || rememberedClick === Composer.Empty) {
                val clickAction = SubmitClickLambda(keyboardController, onSubmit, emailState, passwordState, 1)
                composer.updateRememberedValue(clickAction)
                rememberedClick = clickAction
            }
            val onClick = rememberedClick as () -> Unit
            composer.endReplaceGroup()
            ButtonPrimaryLargeKt.ButtonPrimaryLarge(
                onClick, buttonModifier, buttonLabel, null, false, null, null, null, null, isLoading, 0, true, null,
                composer, 0, 48, 5624
            )
            // This call follows both nodes opened above, and its result decides whether the trace
            // event started at the top is closed.
            if (ComposeHelpers.endNodesAndIsTracing(composer)) {
                ComposerKt.traceEventEnd()
            }
        }
        // Unit is returned on both the skipped and the composed path.
        return Unit
    }
}
