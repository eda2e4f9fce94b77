package com.mirarel.nextory.bookcard.formats

/** A one-off event of the formats sheet (FormatsViewModel.events); the sheet closes on it. */
interface FormatsEvent
