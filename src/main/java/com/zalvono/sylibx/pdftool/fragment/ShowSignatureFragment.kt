/*
 * Shows the saved signatures as a grid and lets the user pick or delete one. Each refresh lists
 * the files in a "signature" folder under the app's external files directory, wraps each file in a
 * Signature with the view model's sign color, sorts the list by name in descending order and hands
 * it to the adapter. The adapter reports a pick to the shared PdfViewModel's live data and a
 * delete to a local live data. That observer deletes the signature and reloads the list. The view
 * model is set in onCreate and read in onViewCreated.
 */
package com.zalvono.sylibx.pdftool.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zalvono.sylibx.pdftool.adapter.SignatureAdapter
import com.zalvono.sylibx.pdftool.databinding.PdfToolFragmentShowSignatureBinding
import com.zalvono.sylibx.pdftool.sign.Signature
import com.zalvono.sylibx.pdftool.utils.setVisibility
import com.zalvono.sylibx.pdftool.viewModel.PdfViewModel
import com.zalvono.sylibx.synoactionsheet.util.DeviceUtil
import java.io.File

class ShowSignatureFragment : Fragment() {

    companion object {

        fun newInstance(): ShowSignatureFragment {
            return ShowSignatureFragment()
        }

        private const val SIGN_FOLDER = "signature"
    }

    /**
     * Scoped to the activity, so fragments of the same activity get the same instance.
     */
    private lateinit var pdfViewModel: PdfViewModel
    private lateinit var binding: PdfToolFragmentShowSignatureBinding
    private lateinit var signAdapter: SignatureAdapter
    private val mDeleteSignLiveData = MutableLiveData<Signature>()

    /**
     * Makes the folder if it is missing, on each access. Reads the binding's context, so it works
     * only after onCreateView.
     */
    private val signFolderPath: File
        get() {
            val internalStorageDir =
                binding.root.context.getExternalFilesDir(null)
            val externalSignDir = File(internalStorageDir, SIGN_FOLDER)
            if (!externalSignDir.exists()) {
                externalSignDir.mkdirs()
            }
            return externalSignDir
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pdfViewModel =
            ViewModelProvider(activity ?: return).get(PdfViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PdfToolFragmentShowSignatureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.signList.apply {
            val selectedColor = pdfViewModel.signConfig.color
            signAdapter = SignatureAdapter(
                pdfViewModel.mSelectSignLiveData, mDeleteSignLiveData, selectedColor
            )
            this.adapter = signAdapter

            this.layoutManager = GridLayoutManager(context, gridSpanCount)
        }
        // Tied to the view lifecycle, so deletions are handled only while the view exists.
        mDeleteSignLiveData.observe(viewLifecycleOwner) {
            it.delete()
            refreshList()
        }
        refreshList()
    }

    // One column on phones, two otherwise, plus one in landscape
    private val gridSpanCount: Int
        get() {
            val context = context ?: return 1
            var spanCount = if (DeviceUtil.isMobile(context)) {
                1
            } else {
                2
            }
            if (isScreenOrientationLandscape) {
                ++spanCount
            }
            return spanCount
        }

    private val isScreenOrientationLandscape: Boolean
        get() {
            val config = resources.configuration
            return config.orientation == Configuration.ORIENTATION_LANDSCAPE
        }

    private fun refreshList() {
        // Half the screen width, e.g. 1080 px gives 540.
        val width =
            resources.displayMetrics.widthPixels / 2
        // A null from listFiles, e.g. when the folder can't be read, gives an empty list, so the
        // empty view is shown.
        val list = signFolderPath.listFiles()?.map {
            Signature(it.path, pdfViewModel.signConfig.color, width)
        } ?: listOf()
        val sortedList = list.sortedByDescending(Signature::name)
        signAdapter.submitList(sortedList)
        // Exactly one of the list and the empty view is visible.
        binding.signList.setVisibility(sortedList.isNotEmpty())
        binding.emptyView.setVisibility(sortedList.isEmpty())
    }

}
