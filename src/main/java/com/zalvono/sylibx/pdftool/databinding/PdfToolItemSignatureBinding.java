/*
 * Binds one row of the kept-signature list: a ConstraintLayout root with two ImageViews, the
 * delete button and the signature image. Both inflate overloads end in bind, which finds each
 * child by id and fails on the first one missing. Callers then reach the row's parts through the
 * public fields.
 */
package com.zalvono.sylibx.pdftool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.sylibx.pdftool.R;

/**
 * Holds the views of one kept signature in the list.
 */
public final class PdfToolItemSignatureBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final ImageView signatureImage;

    private PdfToolItemSignatureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteButton, @NonNull ImageView signatureImage) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.signatureImage = signatureImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfToolItemSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfToolItemSignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the root is added by hand below, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pdf_tool__item_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfToolItemSignatureBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Lookups run in order, delete button first. If both views are absent, the error names
            // delete_button, because id keeps the id of the first failed lookup.
            id = R.id.delete_button;
            ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.signature_image;
            ImageView signatureImage = ViewBindings.findChildViewById(rootView, id);
            if (signatureImage == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new PdfToolItemSignatureBinding((ConstraintLayout) rootView, deleteButton, signatureImage);
        }
        // Turns the numeric id into its full resource name, so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
