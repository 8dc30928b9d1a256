/*
 * Binds the bottom tool menu layout to typed fields. Either inflate method builds the layout and
 * passes its root to bind. bind looks up two Guidelines and four TextViews by id and keeps them,
 * with the root, in one immutable object, or throws if any of them is absent.
 */
package com.zalvono.sylibx.pdftool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.sylibx.pdftool.R;

/**
 * The constructor is private and only bind calls it, after every lookup has returned non-null, so
 * each field of a binding is always set.
 */
public final class PdfToolBottomToolMenuBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final TextView toolBrush;
    public final TextView toolShape;
    public final TextView toolSign;
    public final TextView toolText;

    private PdfToolBottomToolMenuBinding(ConstraintLayout rootView, Guideline guidelineEnd, Guideline guidelineStart, TextView toolBrush, TextView toolShape, TextView toolSign, TextView toolText) {
        this.rootView = rootView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.toolBrush = toolBrush;
        this.toolShape = toolShape;
        this.toolSign = toolSign;
        this.toolText = toolText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    public static PdfToolBottomToolMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     * Passing parent with attachToRoot false still lets the inflater build layout params for the
     * root from parent.
     */
    public static PdfToolBottomToolMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pdf_tool__bottom_tool_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view gives a NullPointerException naming the first id missing in lookup order. A
     * root that is not a ConstraintLayout gives a ClassCastException, and only once all six views
     * are found.
     */
    public static PdfToolBottomToolMenuBinding bind(View rootView) {
        // Holds the id being looked up so a missing view is reported by name
        int id = R.id.guideline_end;
        Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guidelineEnd != null) {
            id = R.id.guideline_start;
            Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart != null) {
                id = R.id.tool_brush;
                TextView toolBrush = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (toolBrush != null) {
                    id = R.id.tool_shape;
                    TextView toolShape = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (toolShape != null) {
                        id = R.id.tool_sign;
                        TextView toolSign = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (toolSign != null) {
                            id = R.id.tool_text;
                            TextView toolText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (toolText != null) {
                                return new PdfToolBottomToolMenuBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart, toolBrush, toolShape, toolSign, toolText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tool_shape is absent, id still
        // holds R.id.tool_shape and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
