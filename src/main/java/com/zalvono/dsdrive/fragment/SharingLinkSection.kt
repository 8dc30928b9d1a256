/*
 * Wires the buttons of one sharing-link view and fills it from bind. bind keeps the last link in
 * url and its QR bitmap in qrCode. Copy and send use url. The two QR buttons write qrCode as a
 * PNG, either to the app's QR folder or to a new MediaStore image whose uri is then shared.
 */
package com.zalvono.dsdrive.fragment

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.SharingLinkBinding
import com.zalvono.dsdrive.model.data.AppStatus
import com.zalvono.dsdrive.model.data.AppStatusType
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper
import com.zalvono.dsdrive.model.manager.AppStatusManager
import java.io.File

/**
 * The link section of the sharing pages (sharing_link): the link, copied or sent, and its QR code,
 * saved or sent as a picture.
 */
internal class SharingLinkSection(
    private val activity: Activity,
    private val binding: SharingLinkBinding,
    private val clipboardManager: ClipboardManager,
    private val appStatusManager: AppStatusManager,
    private val downloadCacheHelper: DownloadCacheHelper
) {
    /**
     * The last link shown. It stays "" until bind gets a non-empty link, and later empty links
     * leave it as it was.
     */
    private var url = ""
    private var qrCode: Bitmap? = null

    init {
        binding.fileActionCopy.setOnClickListener {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.sharing_link), url))
            appStatusManager.notifyAppStatus(AppStatus.generateInstance(AppStatusType.Info, activity.getString(R.string.link_copied)))
        }
        binding.fileActionSend.setOnClickListener {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
            activity.startActivity(Intent.createChooser(send, activity.getString(R.string.send_link)))
        }
        binding.fileQrCodeActionDownload.setOnClickListener {
            // mkdirs makes the folder if needed. The name is the shown title plus .png, so saving
            // twice under one title writes over the first file.
            val file = File(downloadCacheHelper.getQrCodeFolder().apply { mkdirs() }, "${binding.linkTitle.text}.png")
            // PNG is lossless, so the quality of 100 has no effect; with no bitmap yet, nothing is
            // written into the stream.
            file.outputStream().use { qrCode?.compress(Bitmap.CompressFormat.PNG, 100, it) }
            appStatusManager.notifyAppStatus(AppStatus.generateInstance(AppStatusType.Info, activity.getString(R.string.qr_code_saved, file.path)))
        }
        binding.fileQrCodeActionSend.setOnClickListener {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "${binding.linkTitle.text}.png")
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            }
            // If the media store makes no entry, nothing is written or sent.
            val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return@setOnClickListener
            activity.contentResolver.openOutputStream(uri)?.use { qrCode?.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
            activity.startActivity(Intent.createChooser(send, activity.getString(R.string.qr_code_send)))
        }
    }

    /** Shows the link under the title (the file's name); no link hides the section. */
    fun bind(title: String, link: String?) {
        binding.root.visibility = if (link.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Visibility is set on every call, but a repeated link returns here, so the QR code is
        // encoded only when the link changes.
        if (link.isNullOrEmpty() || link == url) return
        url = link
        binding.linkTitle.text = title
        binding.fileSharingLink.text = link
        qrCode = qrCodeOf(link).also { binding.fileQrCode.setImageBitmap(it) }
    }

    companion object {
        private const val QR_CODE_SIZE = 512

        /** The link as a black-on-white QR code. */
        fun qrCodeOf(text: String): Bitmap {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_CODE_SIZE, QR_CODE_SIZE)
            // Pixels are laid out row by row: index i is x = i % width, y = i / width. With width
            // 512, index 1030 is x 6, y 2.
            val pixels = IntArray(matrix.width * matrix.height) {
                if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE
            }
            // Built from the matrix's own width and height, so the bitmap matches whatever size
            // the writer returned.
            return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        }
    }
}
