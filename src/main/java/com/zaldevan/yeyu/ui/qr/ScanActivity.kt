package com.zaldevan.yeyu.ui.qr

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import com.cdzanni.xyhw.R
import com.google.android.material.appbar.MaterialToolbar
import com.king.zxing.CaptureActivity
import com.king.zxing.util.CodeUtils

/**
 * The layout comes from getLayoutId, and initUI expects activity_scan to contain a MaterialToolbar
 * with id toolbar.
 */
class ScanActivity: CaptureActivity() {
    override fun initUI(){
        super.initUI()

        Log.e("devuser", "扫二维码界面")
        val window = window

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Translucent status must be cleared, or the black statusBarColor set below is not
        // applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        window.statusBarColor = Color.BLACK
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_scan, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val openDocumentLauncher = registerForActivityResult(
            ActivityResultContracts.OpenDocument()
    ) { uri -> onImagePicked(uri) }

    /**
     * Decodes a QR code from the picked image. A null Uri means nothing was picked, and the
     * scanner stays open; only decoded text closes it, returning RESULT_OK with the text under
     * "SCAN_RESULT", the key the scan launchers read back.
     */
    fun onImagePicked(uri: Uri?) {
        if (uri == null) return
        val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
        // CodeUtils tries the image as is, inverted, then rotated.
        val text = try {
            CodeUtils.parseCode(bitmap)
        } catch (e: Exception) {
            // A decode exception is only logged.
            Log.w("ScanActivity", e.message.toString())
            null
        }
        if (text != null) {
            setResult(RESULT_OK, Intent().putExtra("SCAN_RESULT", text))
            finishAfterTransition()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finishAfterTransition()
            }
            // Lets the user pick any image type; onImagePicked receives the chosen document.
            R.id.scan_gallery -> openDocumentLauncher.launch(arrayOf("image/*"))
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
