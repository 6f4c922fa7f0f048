package com.zaldevan.yeyu.ui.profile

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import coil.load
import com.cdzanni.xyhw.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.zaldevan.yeyu.databinding.ActivityAffBinding
import com.zaldevan.yeyu.ui.base.BaseActivity
import org.kodein.di.Copy
import logging.LogTags
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import profile.ProfileClickListener
import qrcode.QrCodeUtils

/**
 * Shows a QR code for the download link with the logo on top, and lets the user copy the link or
 * save the image.
 */
class AffActivity : BaseActivity() {
    override val di: DI by retainedDI {
        extend(parentDI, false, Copy.All)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityAffBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor2("#ffffff")

        binding.tvBack.setOnClickListener(ProfileClickListener(this, 0))
        val url = "https://downloads.example/public/release.apk"
        println(url)
        val logoBitmap = BitmapFactory.decodeResource(resources, R.drawable.logo)
        // Level H error correction keeps the code readable when the logo covers its centre.
        val hintMaps = HashMap<EncodeHintType, Any>()
        //设置字符编码
        hintMaps[EncodeHintType.CHARACTER_SET] = "utf-8"
        //设置容错等级
        hintMaps[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        // A margin of 1 module keeps the white border around the code thin.
        hintMaps[EncodeHintType.MARGIN] = 1
        var finalBitmap: Bitmap? = null
        try {
            //生成指定URL的二维码矩阵
            val qrCodeWriter = QRCodeWriter()

            val bitMatrix = qrCodeWriter.encode(url, BarcodeFormat.QR_CODE, 600, 600, hintMaps)
            // Pixels are row-major, 600 wide, so (x, y) sits at y * 600 + x. For example, (10, 2)
            // is at index 1210.
            val pixels = IntArray(600 * 600)

            //遍历生成的二维码矩阵，填充像素
            for (y in 0 until 600) {
                for (x in 0 until 600) {
                    if (bitMatrix[x, y]) {
                        pixels[y * 600 + x] = Color.BLACK
                    } else {
                        pixels[y * 600 + x] = Color.WHITE
                    }
                }
            }

            val qrBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)
            qrBitmap.setPixels(pixels, 0, 600, 0, 0, 600, 600)
            //合成二维码图片和logo图标
            finalBitmap = if (logoBitmap != null) {
                QrCodeUtils.addLogo(qrBitmap, logoBitmap)
            } else {
                qrBitmap
            }
        } catch (e: Exception) {
            // On failure finalBitmap stays null, and the image view is loaded with null.
            Log.w(LogTags.defaultTag(), e.message.toString())
        }
        binding.ivQr.load(finalBitmap)

        binding.btnCp.setOnClickListener {
            copyToClipboard(this, url)
        }
        binding.btnSave.setOnClickListener {
            // Without write permission this only asks for it. The user has to tap save again after
            // granting.
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){ //判断是否有存储写入权限,未获取到，申请权限
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),1) //1 为自定义的申请权限代码
                toast("未获取权限,请重新获取")
            }else {
                // Saves what the view currently shows, named with the current time in
                // milliseconds.
                val success = saveBitmapToGallery(binding.ivQr.toBitmap(), "qrcode_${System.currentTimeMillis()}")
                if(success) toast("保存成功")
                else toast("保存失败")
            }
        }
    }
}
