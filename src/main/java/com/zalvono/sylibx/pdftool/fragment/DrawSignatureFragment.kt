/*
 * Lets the user draw a signature on a pad styled from the activity-shared PdfViewModel's sign
 * config, then saves it as an SVG file and hands it back through the view model. The view model is
 * fetched in onCreate and the binding in onCreateView; both must be set before onViewCreated wires
 * the listeners. On Done, the switch chooses a kept or a temporary folder, the SVG is written
 * there with white strokes, and a Signature built from the file path, config color and half the
 * screen width is posted to mSelectSignLiveData.
 */
package com.zalvono.sylibx.pdftool.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalvono.sylibx.pdftool.databinding.PdfToolFragmentDrawSignatureBinding
import com.zalvono.sylibx.pdftool.sign.Signature
import com.zalvono.sylibx.pdftool.utils.SvgUtils
import com.zalvono.sylibx.pdftool.viewModel.PdfViewModel
import java.io.File
import se.warting.signatureview.views.SignedListener

class DrawSignatureFragment : Fragment() {

    companion object {
        fun newInstance() = DrawSignatureFragment()
    }

    private lateinit var binding: PdfToolFragmentDrawSignatureBinding
    private lateinit var pdfViewModel: PdfViewModel

    /**
     * Recomputed on every access and creates the folder if missing; it reads the context through
     * binding, so it only works after onCreateView.
     */
    private val signFolder: File
        get() {
            val rootFolder = binding.root.context.getExternalFilesDir(null)
            return File(rootFolder, "signature").apply {
                if (!this.exists()) {
                    this.mkdirs()
                }
            }
        }

    /**
     * Same as signFolder but in a separate folder, used when the save switch is off.
     */
    private val tempSignFolder: File
        get() {
            val rootFolder = binding.root.context.getExternalFilesDir(null)
            return File(rootFolder, "temp_signature").apply {
                if (!this.exists()) {
                    this.mkdirs()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so this fragment shares one PdfViewModel instance with others in
        // the same activity.
        pdfViewModel = ViewModelProvider(this.activity ?: return)[PdfViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PdfToolFragmentDrawSignatureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            with(signaturePad) {
                penColor = pdfViewModel.signConfig.color
                val signSize = pdfViewModel.signConfig.size
                // Pen width ranges up to the configured size, e.g. size 10 gives strokes between 6
                // and 10.
                minWidth = signSize - 4
                maxWidth = signSize
                setOnSignedListener(object : SignedListener {
                    override fun onStartSigning() {
                        // Done becomes usable as soon as a stroke starts; onClear turns it off
                        // again.
                        binding.btnDone.isEnabled = true
                    }

                    override fun onSigned() {
                    }

                    override fun onClear() {
                        binding.btnDone.isEnabled = false
                    }

                    override fun onSigning() {
                    }
                })
            }

            btnDone.setOnClickListener {
                val folder = if (switchSave.isChecked) signFolder else tempSignFolder
                val path = storeSign(folder)
                val signature = generateSignature(path)

                // postValue hands the value to observers asynchronously on the main thread.
                pdfViewModel.mSelectSignLiveData.postValue(signature)
                signaturePad.clear()
            }

            btnClear.setOnClickListener {
                signaturePad.clear()
            }
        }
    }

    private fun storeSign(folder: File) : String {
        val mimeType = "svg"
        // The millisecond timestamp keeps each saved name distinct unless two saves happen within
        // the same millisecond.
        val filename = "signature_" + System.currentTimeMillis() + "." + mimeType
        val file = File(folder, filename)

        // Stored signatures are always drawn in white; the color is applied when rendering
        val svg = binding.signaturePad.signatureSvg.replace("stroke=\"[^\"]+\"".toRegex(), "stroke=\"white\"")

        if (!file.exists()) {
            file.createNewFile()
        }

        val path = file.path
        SvgUtils.storeToFile(svg, path)

        return path
    }

    private fun generateSignature(path: String) : Signature {
        // The signature's width is half the screen width in pixels, e.g. 1080 gives 540.
        val width = resources.displayMetrics.widthPixels / 2
        val color = pdfViewModel.signConfig.color

        return Signature(path, color, width)
    }
}
