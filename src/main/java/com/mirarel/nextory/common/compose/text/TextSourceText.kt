package com.mirarel.nextory.common.compose.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import unnamed.FromResourceId
import unnamed.MessageContent
import unnamed.TextSource

/** The text a [TextSource] stands for (a string resource, or a text given as it is); no text yet: empty. */
@Composable
fun TextSource?.asString(): String = if (this is FromResourceId) stringResource(resId) else (this as? MessageContent)?.text ?: ""
