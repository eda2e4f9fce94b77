/*
 * Shows one image from a URL centred on a black, full-screen background. The image is loaded
 * through Coil with a decoder that can also play animated GIFs. The Column fills the screen and
 * centres its child. The image spans the full width and is scaled so the whole picture stays
 * visible.
 */
package no.ixvora.chatsdk.chat.presentation.imagedetails

import android.os.Build

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource

import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest

import com.mirarel.nextory.R

/**
 * The same label is used for every image, whatever the URL.
 */
private const val imageDetailsContentDescription = "ImageDetails"

@Composable
fun ImageDetailsScreen(
    url: String
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(color = colorResource(id = R.color.black))
                .wrapContentSize(Alignment.Center)
    ) {
        val imageLoader =
            ImageLoader
                .Builder(LocalContext.current)
                .components {
                    // On Android P (API 28) and later, the platform ImageDecoder handles animated
                    // images. Older versions fall back to Coil's own GIF decoder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }.build()
        // Crossfade fades the image in when loading finishes, instead of showing it at once.
        val request =
            ImageRequest.Builder(LocalContext.current)
                .data(url)
                .crossfade(true)
                .build()
        // With Fit and full width, the image is scaled to the width while its aspect ratio is
        // kept. A tall image can therefore end up shorter than the screen height.
        AsyncImage(
            model =
                request,
            contentDescription = imageDetailsContentDescription,
            modifier =
                Modifier
                    .fillMaxWidth(),
            imageLoader = imageLoader,
            contentScale = ContentScale.Fit
        )
    }
}
