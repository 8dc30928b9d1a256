/*
 * Shows a list of Signature items. Each row loads the item's path into an image with a Coil loader
 * that has an SVG decoder, and tints it with signColor. Tapping a row sends the item through
 * selectLiveData's post helper. Tapping the row's delete button sends it to deleteLiveData with
 * postValue. Rows are matched and compared by path alone.
 */
package com.zalvono.sylibx.pdftool.adapter

import android.graphics.PorterDuff
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.zalvono.sylibx.pdftool.databinding.PdfToolItemSignatureBinding
import com.zalvono.sylibx.pdftool.sign.Signature
import com.zalvono.sylibx.pdftool.utils.ObjectProvider
import com.zalvono.sylibx.pdftool.utils.post

class SignatureAdapter(
    private val selectLiveData: MutableLiveData<Signature?>,
    private val deleteLiveData: MutableLiveData<Signature>,
    private val signColor: Int,
) : ListAdapter<Signature, SignatureAdapter.ViewHolder>(SignatureDiffCallback()) {
    /**
     * Both checks compare only path, so two signatures with the same path count as one unchanged
     * item and the row is not rebound.
     */
    class SignatureDiffCallback : DiffUtil.ItemCallback<Signature>() {
        override fun areItemsTheSame(oldItem: Signature, newItem: Signature): Boolean {
            return oldItem.path == newItem.path
        }

        override fun areContentsTheSame(oldItem: Signature, newItem: Signature): Boolean {
            return oldItem.path == newItem.path
        }
    }

    /**
     * Returns null for any position outside 0 until itemCount, for example adapterPosition -1
     * after the row was removed, so such a click posts nothing.
     */
    fun selectItem(position: Int): Signature? {
        return if (position in 0 until itemCount) {
            getItem(position)
        } else {
            null
        }
    }

    inner class ViewHolder(
        binding: PdfToolItemSignatureBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        private val image = binding.signatureImage
        private val context = binding.root.context

        init {
            binding.root.setOnClickListener { view ->
                selectItem(adapterPosition)?.let(selectLiveData::post)
            }
            binding.deleteButton.setOnClickListener {
                selectItem(adapterPosition)?.let(deleteLiveData::postValue)
            }
            // SRC_IN keeps the image's alpha but paints every opaque pixel in signColor; it is set
            // once for each holder.
            image.setColorFilter(signColor, PorterDuff.Mode.SRC_IN)
        }

        /**
         * Builds a new ImageLoader with the SVG decoder on every call, then enqueues an
         * asynchronous load of path into image.
         */
        fun showSignature(signature: Signature) {
            val path = signature.path
            ImageLoader.Builder(context)
                .components { add(SvgDecoder.Factory()) }.build()
                .enqueue(ImageRequest.Builder(image.context).data(path).target(image).build())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val binding = PdfToolItemSignatureBinding.inflate(
            ObjectProvider.provideLayoutInflater(context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.showSignature(item)
    }
}
