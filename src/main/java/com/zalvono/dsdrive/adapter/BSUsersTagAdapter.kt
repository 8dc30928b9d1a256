/*
 * Supplies invitee display names as tag views to an AdapterView. It keeps no copy of the data:
 * every count, item and view call asks the provider for `inviteeList()` again. The list shown
 * therefore follows whatever the provider returns at the time of each call.
 */
package com.zalvono.dsdrive.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.ItemBsUserTagBinding
import com.zalvono.dsdrive.objbox.entities.BSUser

class BSUsersTagAdapter(private val provider: InviteeListProvider) : BaseAdapter() {

    override fun getCount(): Int {
        return provider.inviteeList().size
    }

    override fun getItem(position: Int): Any {
        return provider.inviteeList()[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view is reused as-is. Inflating only happens when there is none, and `parent`
        // must then be non-null or `!!` throws.
        val view: View = convertView ?: ItemBsUserTagBinding.inflate(
            LayoutInflater.from(parent!!.context),
            parent,
            false
        ).root
        // If the view has no `R.id.name` child, the safe call skips setting the text.
        view.findViewById<TextView>(R.id.name)?.text =
            provider.inviteeList()[position].displayName
        return view
    }

    /**
     * This is implemented by the owner to expose the current invitee list.
     */
    interface InviteeListProvider {
        fun inviteeList(): List<BSUser>
    }
}
