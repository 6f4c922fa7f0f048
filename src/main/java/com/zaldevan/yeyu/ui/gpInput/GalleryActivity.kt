/*
 * Shows a full-screen photo viewer and lets the user save the current photo to the device.
 * onCreate reads two intent extras and, only when both are present, builds Gallery. Gallery pages
 * through Photo composables and uses a bottom sheet whose save button hands the current page's
 * string to a callback. That callback asks for a storage permission and, once it is granted, runs
 * saveImage in lifecycleScope. saveImage copies a local path or downloads a URL into the Pictures
 * directory on the IO dispatcher, then passes the file to GalleryImageSaver and shows a toast.
 */
package com.zaldevan.yeyu.ui.gpInput

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import coil.compose.rememberImagePainter
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.zaldevan.yeyu.ui.base.BaseActivity
import com.zaldevan.yeyu.ui.compose.theme.NightStalkerTheme
import java.io.File
import java.io.IOException
import java.net.URL
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util4.GalleryImageSaver
import org.kodein.di.Copy
import org.kodein.di.android.retainedDI
import permission.PermissionDialogLauncher
import app.ui.ImageUtils
import android.os.Environment
import androidx.compose.runtime.rememberCoroutineScope

class GalleryActivity : BaseActivity() {

    /**
     * Builds a retained Kodein container that extends parentDI with all of its bindings copied and
     * overriding turned off.
     */
    override val di by retainedDI {
        extend(parentDI, false, Copy.All)
    }

    @Composable
    fun Photo(url: String) {
        // These are remembered per Photo call, so each pager page keeps its own zoom, pan and
        // rotation.
        var scale by remember { mutableStateOf(1f) }
        var offset by remember { mutableStateOf(Offset.Zero) }
        var rotation by remember { mutableStateOf(0f) }
        // Gesture deltas build up over time: zoom multiplies and pan and rotation add. For
        // example, pinches of 1.5 and then 2 leave scale at 3.
        val state = rememberTransformableState { zoomChange, panChange, rotationChange ->
            scale *= zoomChange
            offset += panChange
            rotation += rotationChange
        }
        // The string is wrapped in a File, so the painter loads it as a local file path.
        val painter = rememberImagePainter(File(url))
        // Modifiers apply in order: rotate, then offset, then scale. With lockRotationOnZoomPan, a
        // gesture that starts as a zoom or pan does not also rotate.
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .rotate(rotation)
                .offset { IntOffset(offset.x.roundToInt(), offset.y.roundToInt()) }
                .scale(scale)
                .transformable(state, lockRotationOnZoomPan = true)
                .clickable {
                    // A tap on the photo closes the activity with its exit transition.
                    finishAfterTransition()
                },
        )
    }

    @ExperimentalMaterialApi
    @ExperimentalPagerApi
    @Composable
    fun Gallery(url: String,group:String,save:(String)->Unit) {
        // The list starts with only the passed url, and the pager's page count is read from its
        // size.
        val images = remember { mutableStateOf(listOf(url)) }
        val state = rememberPagerState()
        val scope = rememberCoroutineScope()


        // The sheet starts hidden and opens only from the menu button.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        )
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopEnd) {
            HorizontalPager(
                count = images.value.size,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = 70.dp),
                state = state,
            ) { page ->
                Photo(images.value[page])
            }
            ModalBottomSheetLayout(
                sheetContent = {
                    TextButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            save(images.value[state.currentPage])
                            scope.launch { sheetState.animateTo(ModalBottomSheetValue.Hidden) }
                        },
                    ) {
                        Text(text = "保存图片")
                    }
                    Surface(
                        color = Color(0xFFF5F5F5),
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 32.dp),
                    ) {}
                    TextButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            scope.launch { sheetState.hide() }
                        },
                    ) {
                        Text(text = "取消")
                    }
                },
                sheetState = sheetState,
            ) {
                // Back is intercepted only while the sheet is visible, so the first press closes
                // the sheet. When the sheet is hidden, back falls through to the default
                // behaviour.
                BackHandler(
                    enabled = sheetState.currentValue == ModalBottomSheetValue.HalfExpanded
                            || sheetState.currentValue == ModalBottomSheetValue.Expanded
                ) {
                    scope.launch { sheetState.hide() }
                }
            }
            // The Row is placed after the pager in the Box, so it draws over the pager's top edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                IconButton(
                    onClick = { finishAfterTransition() },
                    modifier = Modifier.padding(8.dp),
                ) {
                    Icon(
                        Icons.Outlined.ArrowBack,
                        "返回",
                    )
                }
                // The weighted spacer pushes the menu button to the far end of the row.
                Spacer(Modifier.weight(1f))
                IconButton(
                    onClick = { scope.launch { sheetState.animateTo(ModalBottomSheetValue.Expanded) } },
                    modifier = Modifier.padding(8.dp),

                    ) {
                    Icon(Icons.Outlined.MoreVert, "菜单")
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // If either extra is missing, the Surface stays empty and nothing can be saved.
        val images = intent.getStringExtra("images.extra")
        val groupId = intent.getStringExtra("groupId.extra")
        setContent {
            NightStalkerTheme {
                Surface(
                    color = MaterialTheme.colors.background,
                ) {
                    if (images != null && groupId != null) {
                        Gallery(images,groupId) { url ->
                            val launcher = PermissionDialogLauncher(this@GalleryActivity)
                            launcher.request("android.permission.MANAGE_EXTERNAL_STORAGE")
                            launcher.onGranted {
                                // The coroutine is bound to the activity's lifecycle. Only
                                // IOException is caught and shown as a failure toast.
                                lifecycleScope.launch{
                                    try {
                                        saveImage(url)
                                    } catch (e: IOException) {
                                        ImageUtils.showToast(this@GalleryActivity, "保存失败")
                                    }

                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * The file is written on Dispatchers.IO. The gallery hand-off and the toast run back on the
     * caller's context after withContext returns.
     */
    private suspend fun saveImage(url: String) {
        // A local path is copied, anything else is downloaded
        val file :File =  withContext(Dispatchers.IO){
            // A leading slash is treated as a local file path. Any other string must parse as a
            // URL.
            if (url.startsWith("/")) {
                var oldFile = File(url)
                // The name is the current millis, then the source name up to its first dot, then
                // ".jpg". For example, /a/photo.v2.png at millis 1234 becomes 1234photo.jpg.
                var tmpFile = File(
                    File(
                        Environment.getExternalStorageDirectory(),
                        Environment.DIRECTORY_PICTURES
                    ),
                    "${System.currentTimeMillis()}${oldFile.name.split(".")[0]}.jpg"
                )
                // copyTo does not overwrite. If the target already exists it throws, and that
                // exception is an IOException, so the caller's catch shows it as a failure.
                oldFile.copyTo(tmpFile)
                tmpFile
            } else {
                var url = URL(url)
                val remoteName = File(url.path).name
                // Everything from the first dot onward becomes the extension. So "a.b.jpg" gives
                // ".b.jpg", and a name without a dot gives a file named only by the timestamp.
                val dotIndex = remoteName.indexOf('.')
                val extension = if (dotIndex >= 0) remoteName.substring(dotIndex) else ""
                var tmpFile =File(
                    File(
                        Environment.getExternalStorageDirectory(),
                        Environment.DIRECTORY_PICTURES
                    ),
                    "${System.currentTimeMillis()}${extension}"
                )

                // The whole response body is read into memory before it is written to disk. The
                // stream is closed by use.
                tmpFile.writeBytes(url.openConnection().getInputStream().use { it.readBytes() })
                tmpFile
            }
        }
        // Runs once the file exists, whichever branch created it.
        GalleryImageSaver.saveBitmapToGallery(this,file)
        ImageUtils.showToast(this,"保存成功")


    }
}
