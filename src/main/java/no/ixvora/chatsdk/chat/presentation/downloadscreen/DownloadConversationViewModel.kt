/*
 * Turns a conversation download into a share sheet and screen state. downloadConversation sets
 * LoadingState and runs the use case on the main dispatcher. The pair branch puts the pair's
 * second value into an ACTION_SEND text intent, opens a chooser from LifecycleVars.mainActivity,
 * then emits LoadedState with the first value as the path. The other branch sets ErrorState.
 */
package no.ixvora.chatsdk.chat.presentation.downloadscreen

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.domain.GetDownloadLinkLogsUseCase
import no.ixvora.chatsdk.chat.sdk.data.core.LifecycleVars
import no.ixvora.chatsdk.chat.sdk.data.entity.Format
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Presentation ViewModel Layer for the download conversation screen
 *
 * @property downloadChatUseCase use case to download conversation
 */
public class DownloadConversationViewModel(
    private val downloadChatUseCase: GetDownloadLinkLogsUseCase,
) :
    ViewModel(),
    KoinComponent {
    /**
     * Begins at DefaultState, and downloadConversation then moves it to LoadingState and on to
     * LoadedState or ErrorState.
     */
    public var stateFlow: MutableStateFlow<DownloadConversationUI> =
        MutableStateFlow(DownloadConversationUI.DefaultState)

    /**
     * Koin lookups through KoinComponent resolve from MyIsolatedKoinContext.
     */
    override fun getKoin(): Koin = MyIsolatedKoinContext.koin

    public fun downloadConversation(type: Format) {
        // Set before the coroutine starts, so collectors see loading before the use case runs.
        stateFlow.value = DownloadConversationUI.LoadingState
        viewModelScope.launch(Dispatchers.Main) {
            downloadChatUseCase.run(type).fold(
                { res ->
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        this.type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, res.second)
                    }

                    val shareIntent = Intent.createChooser(sendIntent, "Choose Way to share")
                    // With no activity set, the share sheet is skipped but LoadedState is still
                    // emitted.
                    LifecycleVars.mainActivity?.startActivity(shareIntent)

                    viewModelScope.launch(Dispatchers.Main) {
                        stateFlow.emit(
                            DownloadConversationUI.LoadedState(
                                pathToFile = res.first,
                                type = type,
                                content = res.second
                            )
                        )
                    }
                },
                {
                    stateFlow.value = DownloadConversationUI.ErrorState
                }
            )
        }
    }
}
