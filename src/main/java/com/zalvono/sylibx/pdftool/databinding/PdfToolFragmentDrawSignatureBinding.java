/*
 * Wraps the draw-signature layout: the root LinearLayout, the clear and done TextViews, the
 * SignaturePad drawing surface and the switch for keeping the signature. inflate reads the layout
 * resource and hands its root to bind, which searches for the four children by id in a fixed
 * order. When every child is found the holder is built; the first missing one stops the search and
 * is named in a NullPointerException, so a layout change that drops or renames an id fails at bind
 * rather than later.
 */
package com.zalvono.sylibx.pdftool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.sylibx.pdftool.R;
import se.warting.signatureview.views.SignaturePad;

/**
 * Holds the views of the draw-signature page.
 */
public final class PdfToolFragmentDrawSignatureBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnClear;

    @NonNull
    public final TextView btnDone;

    @NonNull
    public final SignaturePad signaturePad;

    @NonNull
    public final SwitchCompat switchSave;

    private PdfToolFragmentDrawSignatureBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClear, @NonNull TextView btnDone, @NonNull SignaturePad signaturePad, @NonNull SwitchCompat switchSave) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.btnDone = btnDone;
        this.signaturePad = signaturePad;
        this.switchSave = switchSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfToolFragmentDrawSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfToolFragmentDrawSignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the search runs on this root before it joins any
        // parent; attaching afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.pdf_tool__fragment_draw_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfToolFragmentDrawSignatureBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run btn_clear, btn_done, signature_pad, switch_save; the first one that is
        // absent breaks out with id still set to it.
        missingId: {
            id = R.id.btn_clear;
            TextView btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btn_done;
            TextView btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.signature_pad;
            // The found view is returned as a SignaturePad without a type check, so the layout
            // must declare that view class under this id.
            SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
            if (signaturePad == null) {
                break missingId;
            }

            id = R.id.switch_save;
            SwitchCompat switchSave = ViewBindings.findChildViewById(rootView, id);
            if (switchSave == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new PdfToolFragmentDrawSignatureBinding((LinearLayout) rootView, btnClear, btnDone, signaturePad, switchSave);
        }
        // Turns the numeric id into its resource name so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
