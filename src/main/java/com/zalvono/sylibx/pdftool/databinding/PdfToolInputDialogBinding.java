/*
 * Binds the input dialog layout, a FrameLayout root holding one EditText. Both inflate overloads
 * end in bind, which finds the text field under the root and wraps both views. Callers then read
 * input directly.
 */
package com.zalvono.sylibx.pdftool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.sylibx.pdftool.R;

/**
 * Holds the text field of the input dialog.
 */
public final class PdfToolInputDialogBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText input;

    private PdfToolInputDialogBinding(@NonNull FrameLayout rootView, @NonNull EditText input) {
        this.rootView = rootView;
        this.input = input;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfToolInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfToolInputDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params for the root here. Attaching is done by hand below,
        // so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pdf_tool__input_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfToolInputDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
            return new PdfToolInputDialogBinding((FrameLayout) rootView, input);
        }
        // id still holds the id of the failed lookup, so the message names the view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
