/*
 * Renders a tappable 100dp image slot for a form and lets the user fill it from the camera or the
 * photo library. FileUploadComponent owns the UI state and three activity-result launchers.
 * Tapping the slot opens openSelectionDialog. Its camera choice goes through onCameraClick, which
 * checks or requests the permission, and then into openCamera; its gallery choice launches a
 * content picker directly. Both paths end by storing the chosen URI for display and passing it to
 * input.onImageSelected, and the close icon clears it and calls input.onImageRemoved. The camera
 * path relies on openCamera writing the capture URI into shared state before the camera starts,
 * because the capture result carries only a success flag.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import coil.compose.rememberImagePainter
import no.ixvora.chatsdk.chat.KindlySDKConfig
import no.ixvora.chatsdk.chat.core.Logger
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import java.io.File

/**
 * Shows a dashed placeholder with input.title until an image is chosen, then shows the image
 * cropped to the slot with a close button on top; which chooser options appear depends on two
 * flags from the SDK config.
 */
@Composable
fun FileUploadComponent(input: FileUploadData) {
    var selectedImageUri = remember { mutableStateOf<Uri?>(null) }
    val context = LocalContext.current
    val showDialog =  remember { mutableStateOf(false) }
    // Target URI for the camera capture. openCamera sets it before launching, and the TakePicture
    // callback reads it back because that result is only a Boolean. rememberSaveable keeps it if
    // the activity is recreated while the camera app is in front.
    val tempImageUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    // Resolved once from the isolated Koin container and kept across recompositions, since
    // remember has no keys; its two access flags decide which dialog options are offered.
    val config = remember {
         MyIsolatedKoinContext.koin.get<KindlySDKConfig>()
    }

    val allowCameraAccess = config.allowCameraAccess
    val allowPhotoLibraryAccess = config.allowPhotoLibraryAccess

    // GetContent returns null when the picker is dismissed; that case leaves the current image in
    // place and skips the callback.
    val launcherGallery = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { uri ->
        if (uri != null) {
            selectedImageUri.value = uri
            input.onImageSelected.invoke(uri)
        }

    }

    // success is false both when capture fails and when the user backs out of the camera, and both
    // cases show the same toast; on true, the file behind the pre-assigned tempImageUri now holds
    // the photo.
    val launcherCamera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        // Handle the result (success will be true if image was captured)
        if (success && tempImageUri.value != null) {

            selectedImageUri.value = tempImageUri.value
            input.onImageSelected.invoke(tempImageUri.value!!)
        } else {
            Toast.makeText(context, "Failed to capture image", Toast.LENGTH_LONG).show()
        }
    }

    // Only reached when onCameraClick found the permission missing. A grant continues straight
    // into openCamera, so the user does not have to pick Camera again.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            openCamera(
                context,
                launcherCamera
            ) { uri ->
                tempImageUri.value = uri
            }
        } else {
            Toast.makeText(
                context,
                "Camera permission is required to take pictures",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    // The dialog is in the composition only while showDialog is true. Each option closes it by
    // resetting the flag, and the trailing lambda handles both Cancel and taps outside the dialog.
    if (showDialog.value){
        openSelectionDialog(allowCameraAccess,allowPhotoLibraryAccess, {
            onCameraClick(
                context = context,
                launcherCamera = launcherCamera,
                cameraPermissionLauncher = cameraPermissionLauncher,
                showDialog = showDialog,
                tempImageUri = tempImageUri
            )
        }, {
            showDialog.value = false
            launcherGallery.launch("image/*")
        }) {
            showDialog.value = false
        }
    }


    // The whole 100dp-high box is the tap target in both the empty and the filled state, so
    // tapping an existing image reopens the chooser and can replace it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp)
            .height(100.dp)
            .clickable {
                showDialog.value = true
            },
    ) {
        // A null URI draws the outline with the title centred over it. Otherwise the image is
        // drawn cropped, with the platform error drawable, a log line and a toast if loading
        // fails.
        if (selectedImageUri.value == null) {
            // Show dashed border with icon and text
            Canvas(modifier = Modifier
                .matchParentSize()
                .clip(RoundedCornerShape(12.dp))) {
                // Dashed outline: a 4dp stroke with a 10px-on, 10px-off dash pattern at phase 0,
                // and corners matching the 12dp clip.
                drawRoundRect(
                    color = Color.Blue,
                    style = Stroke(
                        width = 4.dp.toPx(),
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                    ),
                    cornerRadius = CornerRadius(12.dp.toPx())
                )
            }

            Box(
                modifier = Modifier.matchParentSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = input.title,
                    color = Color.Gray,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        } else {
            // Show selected image with optional remove icon
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(12.dp))
            ) {
                // Load the image from URI using rememberImagePainter
                Image(
                    painter = rememberImagePainter(
                        data = selectedImageUri.value,
                        builder = {
                            crossfade(true)
                            error(android.R.drawable.stat_notify_error) // Optional: Handle error
                            listener(
                                onError = { _, result ->
                                    Logger.log("Error loading image: $result")
                                    Toast.makeText(
                                        context,
                                        "Error loading image: $result",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            )
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop
                )

                // Optionally, display a "remove" icon
                IconButton(
                    onClick = { selectedImageUri.value = null; input.onImageRemoved() },
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 8.dp, end = 8.dp)
                        .size(24.dp)
                ) {
                    // A white close icon inside a 24dp button pinned 8dp from the top-right
                    // corner. Its click clears the displayed URI first, so the placeholder
                    // returns, and then notifies onImageRemoved.
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Remove Image",
                        tint = Color.White
                    )
                }
            }
        }
    }
}

/**
 * Closes the dialog, then either opens the camera at once when CAMERA is already granted or asks
 * for the permission. In the request case, openCamera runs later from cameraPermissionLauncher's
 * callback.
 */
private fun onCameraClick(
    context: Context,
    launcherCamera: ManagedActivityResultLauncher<Uri, Boolean>,
    cameraPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    showDialog: MutableState<Boolean>,
    tempImageUri: MutableState<Uri?>
) {
    showDialog.value = false
    if (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        openCamera(context, launcherCamera) { uri ->
            tempImageUri.value = uri
        }
    } else {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }
}

/**
 * Creates an empty .jpg in the external cache, or in the internal cache when externalCacheDir is
 * null. It exposes that file through FileProvider under the authority packageName +
 * ".fileprovider" and grants the resolved camera package read and write access. It then hands the
 * URI to the setter and launches the capture. Any exception, such as getUriForFile rejecting a
 * path outside the provider's configuration, ends in a toast and no launch.
 */
private fun openCamera(
    context: Context,
    launcher: ActivityResultLauncher<Uri>,
    tempImageUriSetter: (Uri) -> Unit
) {
    // createTempFile inserts a generated number between prefix and suffix, giving names like
    // temp_imageNNNN.jpg, so repeated captures get separate files.
    try {
        // Get the external cache directory from the context
        val externalFilesDir = context.externalCacheDir
        // Create temp file in the app's external directory
        val tempFile = File.createTempFile(
            "temp_image",
            ".jpg",
            externalFilesDir ?: context.cacheDir // Fallback to internal if external is not available
        )

        // Generate URI using FileProvider
        val uri = FileProvider.getUriForFile(
            context,
            context.packageName+".fileprovider",
            tempFile
        )

        // Grant URI permission to the camera app
        context.grantUriPermission(
            packageManagerResolveActivity(context),
            uri,
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
        )

        // Set the URI to be used to store the captured image
        tempImageUriSetter(uri)

        // Must come after tempImageUriSetter, because the TakePicture callback finds the captured
        // file only through that stored URI.
        launcher.launch(uri) // Launch the camera
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(context, "Error opening camera: ${e.message}", Toast.LENGTH_LONG).show()
    }
}

/**
 * Vertical list of text buttons. Camera and Photo Library appear only when their flags are true,
 * and Cancel always appears, so with both flags false the dialog offers only Cancel. The title and
 * text slots are empty.
 */
@Composable
fun openSelectionDialog(
    showCameraOption: Boolean,
    showGalleryOption: Boolean,
    onCameraClick: () -> Unit,
    onGalleryClick: () -> Unit,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss, // Dismiss when clicking outside the dialog
        buttons = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top
            ) {
                // Camera Option
                if (showCameraOption) {
                    TextButton(onClick = {
                        onCameraClick()
                    }) {
                        Text("Camera", color = MaterialTheme.colors.onSurface)
                    }
                }

                // Gallery Option
                if (showGalleryOption) {
                    TextButton(onClick = {
                        onGalleryClick() // Open gallery
                    }) {
                        Text("Photo Library", color = MaterialTheme.colors.onSurface)
                    }
                }

                // Calls the same onDismiss as a tap outside the dialog, so both close it the same
                // way.
                TextButton(onClick = {
                    onDismiss()
                }) {
                    Text("Cancel", color = MaterialTheme.colors.onSurface)
                }


            }
        },
        title = {
        },
        text = {
        }
    )
}

// Helper function to get implicit intent activity package name
private fun packageManagerResolveActivity(context: Context): String {
    // Finds the package of the activity that would handle an image-capture intent; openCamera
    // grants that package read and write access to the capture URI.
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    // When no activity resolves the intent, the safe call yields null and the function returns an
    // empty string.
    return intent.resolveActivity(context.packageManager)?.packageName ?: ""
}
