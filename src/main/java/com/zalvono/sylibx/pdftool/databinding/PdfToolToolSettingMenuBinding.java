/*
 * Holds typed references to the views of the pdf_tool__tool_setting_menu layout under a
 * LinearLayout root: seven ImageViews, two TextViews and two divider children, each wrapped in a
 * PdfToolItemDividerBinding. inflate creates the layout and hands its root to bind. bind finds
 * each child by id in a fixed order and wraps each divider as soon as it is found. It then either
 * builds the holder or throws on the first missing id.
 */
package com.zalvono.sylibx.pdftool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.sylibx.pdftool.R;

public final class PdfToolToolSettingMenuBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding built by PdfToolItemDividerBinding.bind from the divider_back child, not
     * the raw view; the divider's own views are reached through it.
     */
    @NonNull
    public final PdfToolItemDividerBinding dividerBack;

    @NonNull
    public final PdfToolItemDividerBinding dividerFront;

    @NonNull
    public final ImageView settingAdd;

    @NonNull
    public final ImageView settingColor;

    @NonNull
    public final ImageView settingDelete;

    /**
     * One of two TextView entries, with settingTextSize; the other entries are ImageViews.
     */
    @NonNull
    public final TextView settingDone;

    @NonNull
    public final ImageView settingEraser;

    @NonNull
    public final ImageView settingHighlighter;

    @NonNull
    public final ImageView settingPen;

    @NonNull
    public final ImageView settingStrokeWidth;

    @NonNull
    public final TextView settingTextSize;

    /**
     * Private, so the only way to get an instance is bind, after all eleven children have been
     * found.
     */
    private PdfToolToolSettingMenuBinding(@NonNull LinearLayout rootView,
            @NonNull PdfToolItemDividerBinding dividerBack,
            @NonNull PdfToolItemDividerBinding dividerFront, @NonNull ImageView settingAdd,
            @NonNull ImageView settingColor, @NonNull ImageView settingDelete,
            @NonNull TextView settingDone, @NonNull ImageView settingEraser,
            @NonNull ImageView settingHighlighter, @NonNull ImageView settingPen,
            @NonNull ImageView settingStrokeWidth, @NonNull TextView settingTextSize) {
        this.rootView = rootView;
        this.dividerBack = dividerBack;
        this.dividerFront = dividerFront;
        this.settingAdd = settingAdd;
        this.settingColor = settingColor;
        this.settingDelete = settingDelete;
        this.settingDone = settingDone;
        this.settingEraser = settingEraser;
        this.settingHighlighter = settingHighlighter;
        this.settingPen = settingPen;
        this.settingStrokeWidth = settingStrokeWidth;
        this.settingTextSize = settingTextSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfToolToolSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfToolToolSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, and attaching happens through addView below;
        // attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.pdf_tool__tool_setting_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfToolToolSettingMenuBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so on a break it names the child that failed. For example,
        // if both dividers exist but setting_add is missing, both divider bindings are built and
        // then dropped, and the exception names setting_add.
        missingId: {
            id = R.id.divider_back;
            View dividerBack = ViewBindings.findChildViewById(rootView, id);
            if (dividerBack == null) {
                break missingId;
            }
            // The divider is wrapped right after it is found, before later lookups run; an
            // exception from this nested bind leaves the method directly rather than through the
            // missing-id message below.
            PdfToolItemDividerBinding binding_dividerBack = PdfToolItemDividerBinding.bind(dividerBack);

            id = R.id.divider_front;
            View dividerFront = ViewBindings.findChildViewById(rootView, id);
            if (dividerFront == null) {
                break missingId;
            }
            PdfToolItemDividerBinding binding_dividerFront = PdfToolItemDividerBinding.bind(dividerFront);

            id = R.id.setting_add;
            ImageView settingAdd = ViewBindings.findChildViewById(rootView, id);
            if (settingAdd == null) {
                break missingId;
            }

            id = R.id.setting_color;
            ImageView settingColor = ViewBindings.findChildViewById(rootView, id);
            if (settingColor == null) {
                break missingId;
            }

            id = R.id.setting_delete;
            ImageView settingDelete = ViewBindings.findChildViewById(rootView, id);
            if (settingDelete == null) {
                break missingId;
            }

            id = R.id.setting_done;
            TextView settingDone = ViewBindings.findChildViewById(rootView, id);
            if (settingDone == null) {
                break missingId;
            }

            id = R.id.setting_eraser;
            ImageView settingEraser = ViewBindings.findChildViewById(rootView, id);
            if (settingEraser == null) {
                break missingId;
            }

            id = R.id.setting_highlighter;
            ImageView settingHighlighter = ViewBindings.findChildViewById(rootView, id);
            if (settingHighlighter == null) {
                break missingId;
            }

            id = R.id.setting_pen;
            ImageView settingPen = ViewBindings.findChildViewById(rootView, id);
            if (settingPen == null) {
                break missingId;
            }

            id = R.id.setting_stroke_width;
            ImageView settingStrokeWidth = ViewBindings.findChildViewById(rootView, id);
            if (settingStrokeWidth == null) {
                break missingId;
            }

            id = R.id.setting_text_size;
            TextView settingTextSize = ViewBindings.findChildViewById(rootView, id);
            if (settingTextSize == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException unless
            // rootView is a LinearLayout.
            return new PdfToolToolSettingMenuBinding((LinearLayout) rootView, binding_dividerBack, binding_dividerFront, settingAdd, settingColor, settingDelete, settingDone, settingEraser, settingHighlighter, settingPen, settingStrokeWidth, settingTextSize);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
