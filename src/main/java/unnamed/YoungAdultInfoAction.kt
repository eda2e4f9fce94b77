package unnamed

/** What the young adult info page asks of YoungAdultInfoViewModel.onAction: its two buttons. */
sealed interface YoungAdultInfoAction

data object YoungAdultInfoPrimaryAction : YoungAdultInfoAction

data object YoungAdultInfoSecondaryAction : YoungAdultInfoAction

/** The one-off effects YoungAdultInfoViewModel sends for the two buttons. */
data object YoungAdultInfoPrimaryEffect

data object YoungAdultInfoSecondaryEffect
