/*
 * Wraps the horizontal progress dialog layout: its root LinearLayout, a ProgressBar and two
 * TextViews for the count and the percentage. Callers either inflate the layout or bind an already
 * inflated view; both paths end in bind, which finds the three children in a fixed order. The
 * holder is built only when all three are present, otherwise a NullPointerException names the
 * first one missing.
 */
package com.zalvono.sylibx.pdftool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.sylibx.pdftool.R;

/**
 * Holds the views of the horizontal progress dialog.
 */
public final class PdfToolDialogProgressHorizonBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView progressNumber;

    @NonNull
    public final TextView progressPercent;

    private PdfToolDialogProgressHorizonBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress, @NonNull TextView progressNumber, @NonNull TextView progressPercent) {
        this.rootView = rootView;
        this.progress = progress;
        this.progressNumber = progressNumber;
        this.progressPercent = progressPercent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfToolDialogProgressHorizonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfToolDialogProgressHorizonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind runs on this root alone; attachToParent true then adds it
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.pdf_tool__dialog_progress_horizon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfToolDialogProgressHorizonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run as progress, progress_number, progress_percent; the first absent one
        // breaks out with id set to it, so if both progress and progress_percent are missing the
        // message names only progress.
        missingId: {
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_number;
            TextView progressNumber = ViewBindings.findChildViewById(rootView, id);
            if (progressNumber == null) {
                break missingId;
            }

            id = R.id.progress_percent;
            TextView progressPercent = ViewBindings.findChildViewById(rootView, id);
            if (progressPercent == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's top element must be that type or
            // this throws ClassCastException.
            return new PdfToolDialogProgressHorizonBinding((LinearLayout) rootView, progress, progressNumber, progressPercent);
        }
        // id here is the last id tried, which is the one whose view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
