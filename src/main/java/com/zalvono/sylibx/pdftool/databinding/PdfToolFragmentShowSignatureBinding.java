/*
 * Wraps the kept-signatures layout: the root FrameLayout, the empty-state TextView and the
 * RecyclerView that lists signatures. inflate and bind both end with the two children looked up by
 * id in turn. The holder is built only when both are found; otherwise a NullPointerException names
 * the first missing id.
 */
package com.zalvono.sylibx.pdftool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.sylibx.pdftool.R;

/**
 * Holds the views of the kept-signatures page.
 */
public final class PdfToolFragmentShowSignatureBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView signList;

    private PdfToolFragmentShowSignatureBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyView, @NonNull RecyclerView signList) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.signList = signList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfToolFragmentShowSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfToolFragmentShowSignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; attachToParent true then adds the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.pdf_tool__fragment_show_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfToolFragmentShowSignatureBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // empty_view is searched for first, then sign_list; a missing one breaks out with id still
        // set to it.
        missingId: {
            id = R.id.empty_view;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.sign_list;
            RecyclerView signList = ViewBindings.findChildViewById(rootView, id);
            if (signList == null) {
                break missingId;
            }

            // The layout's root must be a FrameLayout, otherwise this cast throws
            // ClassCastException.
            return new PdfToolFragmentShowSignatureBinding((FrameLayout) rootView, emptyView, signList);
        }
        // getResourceName gives the readable name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
