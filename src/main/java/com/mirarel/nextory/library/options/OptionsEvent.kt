package com.mirarel.nextory.library.options

/** An event the options sheet passes on to its screen through OptionsViewModel.events. */
interface OptionsEvent
