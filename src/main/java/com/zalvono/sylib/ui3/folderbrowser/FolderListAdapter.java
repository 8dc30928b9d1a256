/*
 * Supplies the rows of a folder list, inflating one item layout per row and caching its two child
 * views in a holder kept as the view's tag. An entry flagged as parent shows a back icon and a
 * fixed back-to-parent label; any other entry shows a folder icon and its name. The list passed in
 * is held by reference, and a null list is shown as empty.
 */
package com.zalvono.sylib.ui3.folderbrowser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvono.sylib.ui3.R;
import com.zalvono.sylib.ui3.folderbrowser.models.FolderEntry;

import java.util.List;

/**
 * Folder List Adapter for FolderBrowser
 */
public class FolderListAdapter extends BaseAdapter {

    private static final String TAG = FolderListAdapter.class.getSimpleName();
    private List<FolderEntry> mFiles;
    private Context mContext;

    public FolderListAdapter(Context context, List<FolderEntry> mFiles) {
        mContext = context;
        this.mFiles = mFiles;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is not called in that case.
        if (mFiles == null) {
            return 0;
        }
        return mFiles.size();
    }

    @Override
    public Object getItem(int i) {
        if (mFiles == null) {
            return null;
        }
        return mFiles.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        // reuse view
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_folder, viewGroup, false);

            // cache view fields into the holder
            holder = new ViewHolder();
            holder.folderNameView = view.findViewById(R.id.folder_name);
            holder.iconView = view.findViewById(R.id.icon);
            view.setTag(holder);

        } else {
            // A recycled row already carries its holder in the tag, which saves the findViewById
            // lookups.
            holder = (ViewHolder) view.getTag();
        }

        FolderEntry file = mFiles.get(i);
        // Both branches set the icon and text, so a recycled row never keeps the previous entry's
        // content.
        if (file.isParent()) {
            holder.iconView.setImageResource(R.drawable.bt_parent);
            holder.folderNameView.setText(R.string.back_to_parent);

        } else {
            holder.iconView.setImageResource(R.drawable.icon_folder);
            holder.folderNameView.setText(file.getName());
        }

        return view;
    }

    /**
     * cache of the children views for a folder list
     */
    private static class ViewHolder {
        public TextView folderNameView;
        public ImageView iconView;
    }
}
