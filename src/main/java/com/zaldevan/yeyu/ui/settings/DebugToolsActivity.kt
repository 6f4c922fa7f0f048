/*
 * Shows a Compose debug screen with a Lottie animation and three full-width buttons, all wired up
 * in onCreate. Export opens a system directory picker whose result goes to ActivityResultHandler
 * with the number 9. NativeEntry shows a toast, loads native-lib and calls the JNI method.
 * Check-update runs an empty lambda. Dependencies come from a retained Kodein container built from
 * the parent's DI.
 */
package com.zaldevan.yeyu.ui.settings

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.ImageUtils
import androidx.compose.foundation.layout.size
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.services.AppService
import com.zaldevan.yeyu.extensions.ActivityResultHandler
import com.zaldevan.yeyu.ui.base.BaseActivity
import com.zaldevan.yeyu.ui.compose.theme.NightStalkerTheme
import org.kodein.di.Copy
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance

class DebugToolsActivity : BaseActivity() {
    /**
     * retainedDI keeps this container across configuration changes. extend copies every binding of
     * parentDI into it and passes false, so bindings may not be overridden.
     */
    override val di: DI by retainedDI {
        extend(parentDI, false, Copy.All)
    }
    private val settings: Settings by instance()
    /**
     * Like settings, this is resolved lazily from di on first access, not when the activity is
     * constructed.
     */
    internal val appService: AppService by instance()

    // Directory picker used by the export button
    private val openDocumentLauncher: ActivityResultLauncher<Uri?> =
        registerForActivityResult(ActivityResultContracts.OpenDocumentTree(), ActivityResultHandler(this, 9) as ActivityResultCallback<Uri?>)

    /**
     * This has no Kotlin body; JNI binds it to code in native-lib. It is called only from the
     * NativeEntry button lambda in onCreate, after System.loadLibrary.
     */
    private external fun nativeEntry()

    /**
     * AndroidView runs the factory once, when the view is first created, so recomposition does not
     * reset or restart the animation.
     */
    @Composable
    fun Lottie() {
        // The animation view plays res/raw/debug_tools once, as it does by default.
        AndroidView(
            factory = { ctx ->
                LottieAnimationView(ctx).apply {
                    setAnimation(R.raw.debug_tools)
                    playAnimation()
                }
            },
            modifier = Modifier.size(200.dp)
        )
    }

    /**
     * Debug only lays out the screen and invokes the three callbacks it receives. What they do is
     * decided in onCreate, which keeps this composable free of launcher and native state.
     */
    @Composable
    fun Debug(export: () -> Unit, update: () -> Unit, nativeEntry: () -> Unit) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(modifier = Modifier.fillMaxWidth(), text = "调试工具", textAlign = TextAlign.Center)
                    },
                    navigationIcon = {
                        IconButton(onClick = { (this@DebugToolsActivity).finishAfterTransition() }) {
                            // finishAfterTransition lets any exit transition run before the
                            // activity closes.
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "返回")
                        }
                    },
                    backgroundColor = Color.White,
                    contentColor = Color.Black
                )
            }
        ) { innerPadding ->
            val scrollState = rememberScrollState()

            // verticalScroll comes before padding, so the 16 dp inset scrolls together with the
            // content instead of staying fixed at the edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .verticalScroll(scrollState)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The order is animation, export, NativeEntry, then update, with a 16 dp spacer
                // between each item.
                Lottie()
                Spacer(modifier = Modifier.height(16.dp))
                Button(onClick = { export() }, modifier = Modifier.fillMaxWidth()) {
                    Text("导出设置")
                }
                Spacer(modifier = Modifier.height(16.dp))
                Button(onClick = { nativeEntry() }, modifier = Modifier.fillMaxWidth()) {
                    Text("NativeEntry")
                }
                Spacer(modifier = Modifier.height(16.dp))
                Button(onClick = { update() }, modifier = Modifier.fillMaxWidth()) {
                    Text("检查更新")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so BaseActivity finishes its setup before setContent installs
        // the Compose hierarchy.
        super.onCreate(savedInstanceState)
        setContent {
            NightStalkerTheme {
                Surface(color = MaterialTheme.colors.background) {
                    // export passes null, so the picker opens at a location the system chooses.
                    // The lambdas run on the main thread when a button is clicked. nativeEntry
                    // inside the lambda is the activity's external method, not the parameter of
                    // the same name.
                    Debug(
                        export = { openDocumentLauncher.launch(null) },
                        update = {  },
                        nativeEntry = {
                            ImageUtils.showToast(this@DebugToolsActivity, "running")
                            // native-lib is loaded on first use, so the screen opens without it;
                            // without the library this throws UnsatisfiedLinkError.
                            System.loadLibrary("native-lib")
                            nativeEntry()
                        }
                    )
                }
            }
        }
    }
}
