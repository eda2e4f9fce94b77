package com.mirarel.nextory.common.compose.material3.modifier

import androidx.compose.ui.Modifier

/** Calls [onVisible] when the element first shows on screen (OnVisibleElement, no delay). */
fun Modifier.onVisible(onVisible: (Int) -> Unit): Modifier = OnVisibleModifier.onVisible(0, 1, onVisible, this)
