/*
 * Holds typed references to the views of the pdf_tool__stroke_width_setting_menu layout under a
 * ConstraintLayout root: ten StrokeWidthItemView children, five named highlighterWidth1 to 5 and
 * five named penWidth1 to 5, plus two ConstraintLayout Groups. inflate creates the layout and
 * hands its root to bind. bind looks up all twelve children by id in a fixed order and either
 * returns the filled holder or throws on the first one missing. All fields are final and set once
 * in the private constructor, so a binding keeps the views that were found at bind time.
 */
package com.zalvono.sylibx.pdftool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.sylibx.pdftool.R;
import com.zalvono.sylibx.pdftool.view.StrokeWidthItemView;

public final class PdfToolStrokeWidthSettingMenuBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StrokeWidthItemView highlighterWidth1;

    @NonNull
    public final StrokeWidthItemView highlighterWidth2;

    @NonNull
    public final StrokeWidthItemView highlighterWidth3;

    @NonNull
    public final StrokeWidthItemView highlighterWidth4;

    @NonNull
    public final StrokeWidthItemView highlighterWidth5;

    /**
     * A ConstraintLayout Group applies its visibility and elevation to every view it references,
     * so changing this one view changes all of its referenced views together.
     */
    @NonNull
    public final Group highlighterWidthGroup;

    @NonNull
    public final StrokeWidthItemView penWidth1;

    @NonNull
    public final StrokeWidthItemView penWidth2;

    @NonNull
    public final StrokeWidthItemView penWidth3;

    @NonNull
    public final StrokeWidthItemView penWidth4;

    @NonNull
    public final StrokeWidthItemView penWidth5;

    /**
     * Works like highlighterWidthGroup, acting on whichever views this Group references.
     */
    @NonNull
    public final Group penWidthGroup;

    /**
     * Private, so instances come only from bind, after every child has been found non-null.
     */
    private PdfToolStrokeWidthSettingMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull StrokeWidthItemView highlighterWidth1,
            @NonNull StrokeWidthItemView highlighterWidth2,
            @NonNull StrokeWidthItemView highlighterWidth3,
            @NonNull StrokeWidthItemView highlighterWidth4,
            @NonNull StrokeWidthItemView highlighterWidth5,
            @NonNull Group highlighterWidthGroup, @NonNull StrokeWidthItemView penWidth1,
            @NonNull StrokeWidthItemView penWidth2, @NonNull StrokeWidthItemView penWidth3,
            @NonNull StrokeWidthItemView penWidth4, @NonNull StrokeWidthItemView penWidth5,
            @NonNull Group penWidthGroup) {
        this.rootView = rootView;
        this.highlighterWidth1 = highlighterWidth1;
        this.highlighterWidth2 = highlighterWidth2;
        this.highlighterWidth3 = highlighterWidth3;
        this.highlighterWidth4 = highlighterWidth4;
        this.highlighterWidth5 = highlighterWidth5;
        this.highlighterWidthGroup = highlighterWidthGroup;
        this.penWidth1 = penWidth1;
        this.penWidth2 = penWidth2;
        this.penWidth3 = penWidth3;
        this.penWidth4 = penWidth4;
        this.penWidth5 = penWidth5;
        this.penWidthGroup = penWidthGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfToolStrokeWidthSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfToolStrokeWidthSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attaching is done by addView below instead; a
        // caller passing attachToParent true must also pass a non-null parent, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.pdf_tool__stroke_width_setting_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfToolStrokeWidthSettingMenuBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, so a break leaves it holding the id that failed.
        // Lookups run from highlighter_width_1 through pen_width_group, and only the first missing
        // one is reported. For example, if both highlighter_width_3 and pen_width_2 are absent,
        // the exception names highlighter_width_3 and pen_width_2 is never checked.
        missingId: {
            id = R.id.highlighter_width_1;
            StrokeWidthItemView highlighterWidth1 = ViewBindings.findChildViewById(rootView, id);
            if (highlighterWidth1 == null) {
                break missingId;
            }

            id = R.id.highlighter_width_2;
            StrokeWidthItemView highlighterWidth2 = ViewBindings.findChildViewById(rootView, id);
            if (highlighterWidth2 == null) {
                break missingId;
            }

            id = R.id.highlighter_width_3;
            StrokeWidthItemView highlighterWidth3 = ViewBindings.findChildViewById(rootView, id);
            if (highlighterWidth3 == null) {
                break missingId;
            }

            id = R.id.highlighter_width_4;
            StrokeWidthItemView highlighterWidth4 = ViewBindings.findChildViewById(rootView, id);
            if (highlighterWidth4 == null) {
                break missingId;
            }

            id = R.id.highlighter_width_5;
            StrokeWidthItemView highlighterWidth5 = ViewBindings.findChildViewById(rootView, id);
            if (highlighterWidth5 == null) {
                break missingId;
            }

            // The Group has its own id and is required just like the item views, so a layout
            // without it fails here.
            id = R.id.highlighter_width_group;
            Group highlighterWidthGroup = ViewBindings.findChildViewById(rootView, id);
            if (highlighterWidthGroup == null) {
                break missingId;
            }

            id = R.id.pen_width_1;
            StrokeWidthItemView penWidth1 = ViewBindings.findChildViewById(rootView, id);
            if (penWidth1 == null) {
                break missingId;
            }

            id = R.id.pen_width_2;
            StrokeWidthItemView penWidth2 = ViewBindings.findChildViewById(rootView, id);
            if (penWidth2 == null) {
                break missingId;
            }

            id = R.id.pen_width_3;
            StrokeWidthItemView penWidth3 = ViewBindings.findChildViewById(rootView, id);
            if (penWidth3 == null) {
                break missingId;
            }

            id = R.id.pen_width_4;
            StrokeWidthItemView penWidth4 = ViewBindings.findChildViewById(rootView, id);
            if (penWidth4 == null) {
                break missingId;
            }

            id = R.id.pen_width_5;
            StrokeWidthItemView penWidth5 = ViewBindings.findChildViewById(rootView, id);
            if (penWidth5 == null) {
                break missingId;
            }

            id = R.id.pen_width_group;
            Group penWidthGroup = ViewBindings.findChildViewById(rootView, id);
            if (penWidthGroup == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the cast throws ClassCastException
            // unless rootView is a ConstraintLayout.
            return new PdfToolStrokeWidthSettingMenuBinding((ConstraintLayout) rootView, highlighterWidth1, highlighterWidth2, highlighterWidth3, highlighterWidth4, highlighterWidth5, highlighterWidthGroup, penWidth1, penWidth2, penWidth3, penWidth4, penWidth5, penWidthGroup);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means bind and inflate never hand out a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
