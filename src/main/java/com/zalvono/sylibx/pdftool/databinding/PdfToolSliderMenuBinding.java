/*
 * Holds typed references to the views of the pdf_tool__slider_menu layout: a ConstraintLayout
 * root, a TextView and a Material Slider. inflate creates the layout and passes its root to bind,
 * and callers can also call bind directly on a root they already have. bind finds both children by
 * id and either builds the holder or throws, naming the first id it could not find.
 */
package com.zalvono.sylibx.pdftool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.zalvono.sylibx.pdftool.R;

public final class PdfToolSliderMenuBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvWidth;

    @NonNull
    public final Slider widthSlider;

    private PdfToolSliderMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvWidth,
            @NonNull Slider widthSlider) {
        this.rootView = rootView;
        this.tvWidth = tvWidth;
        this.widthSlider = widthSlider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfToolSliderMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfToolSliderMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build layout params for the root, and
        // attachToRoot is always false; attaching is done by addView below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.pdf_tool__slider_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfToolSliderMenuBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves it holding the id that failed; if
        // tv_width is found but width_slider is not, the exception names width_slider.
        missingId: {
            id = R.id.tv_width;
            TextView tvWidth = ViewBindings.findChildViewById(rootView, id);
            if (tvWidth == null) {
                break missingId;
            }

            id = R.id.width_slider;
            Slider widthSlider = ViewBindings.findChildViewById(rootView, id);
            if (widthSlider == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a ConstraintLayout.
            return new PdfToolSliderMenuBinding((ConstraintLayout) rootView, tvWidth, widthSlider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
