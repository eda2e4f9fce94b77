package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
fun CustomUrlPopUpCard(onDismissRequest: () -> Unit, urlState: MutableState<String>) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens2.cardPadding),
        shape = RoundedCornerShape(Dimens2.cardCornerRadius)
    ) {
        PopupContent(onDismissRequest, urlState)
    }
}
