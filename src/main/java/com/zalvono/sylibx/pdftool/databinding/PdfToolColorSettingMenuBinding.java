/*
 * Binds the color setting menu layout to typed fields. inflate builds the layout and always hands
 * its root to bind. bind looks up twelve annotation color pickers, six sign color pickers, two
 * Groups and a Barrier by id, and returns them with the root in one immutable object. If any
 * lookup finds nothing, no binding is made and an exception names the id that was missing. Callers
 * read the public fields directly, and getRoot gives the ConstraintLayout to attach or set as
 * content.
 */
package com.zalvono.sylibx.pdftool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.sylibx.pdftool.R;
import com.zalvono.sylibx.pdftool.view.ColorItemView;

/**
 * Only bind can create an instance, because the constructor is private, and bind does so only
 * after all 21 lookups succeed. Every public field is therefore non-null for the life of the
 * binding.
 */
public final class PdfToolColorSettingMenuBinding implements ViewBinding {
    public final ColorItemView annotPicker1;
    public final ColorItemView annotPicker10;
    public final ColorItemView annotPicker11;
    public final ColorItemView annotPicker12;
    public final ColorItemView annotPicker2;
    public final ColorItemView annotPicker3;
    public final ColorItemView annotPicker4;
    public final ColorItemView annotPicker5;
    public final ColorItemView annotPicker6;
    public final ColorItemView annotPicker7;
    public final ColorItemView annotPicker8;
    public final ColorItemView annotPicker9;
    /**
     * annotationGroup and signGroup are ConstraintLayout Group helpers, which pass visibility
     * changes on to the views they reference. The views each one references are listed in the
     * layout, not in this class.
     */
    public final Group annotationGroup;
    /**
     * Kept private and exposed only through getRoot, so callers cannot replace the root that the
     * other fields were found under.
     */
    private final ConstraintLayout rootView;
    public final Group signGroup;
    public final ColorItemView signPicker1;
    public final ColorItemView signPicker2;
    public final ColorItemView signPicker3;
    public final ColorItemView signPicker4;
    public final ColorItemView signPicker5;
    public final ColorItemView signPicker6;
    /**
     * A ConstraintLayout Barrier takes its position from the outermost edge of the views it
     * references. Other views can be constrained to it instead of to one picker.
     */
    public final Barrier topBarrier;

    /**
     * Arguments are positional and follow bind's lookup order, not the field order: pickers 1, 10,
     * 11, 12, then 2 to 9. Most parameters share the type ColorItemView, so swapping two of them
     * still compiles but wires the wrong view to a field.
     */
    private PdfToolColorSettingMenuBinding(ConstraintLayout rootView, ColorItemView annotPicker1, ColorItemView annotPicker10, ColorItemView annotPicker11, ColorItemView annotPicker12, ColorItemView annotPicker2, ColorItemView annotPicker3, ColorItemView annotPicker4, ColorItemView annotPicker5, ColorItemView annotPicker6, ColorItemView annotPicker7, ColorItemView annotPicker8, ColorItemView annotPicker9, Group annotationGroup, Group signGroup, ColorItemView signPicker1, ColorItemView signPicker2, ColorItemView signPicker3, ColorItemView signPicker4, ColorItemView signPicker5, ColorItemView signPicker6, Barrier topBarrier) {
        this.rootView = rootView;
        this.annotPicker1 = annotPicker1;
        this.annotPicker10 = annotPicker10;
        this.annotPicker11 = annotPicker11;
        this.annotPicker12 = annotPicker12;
        this.annotPicker2 = annotPicker2;
        this.annotPicker3 = annotPicker3;
        this.annotPicker4 = annotPicker4;
        this.annotPicker5 = annotPicker5;
        this.annotPicker6 = annotPicker6;
        this.annotPicker7 = annotPicker7;
        this.annotPicker8 = annotPicker8;
        this.annotPicker9 = annotPicker9;
        this.annotationGroup = annotationGroup;
        this.signGroup = signGroup;
        this.signPicker1 = signPicker1;
        this.signPicker2 = signPicker2;
        this.signPicker3 = signPicker3;
        this.signPicker4 = signPicker4;
        this.signPicker5 = signPicker5;
        this.signPicker6 = signPicker6;
        this.topBarrier = topBarrier;
    }

    /**
     * Returns the ConstraintLayout type instead of the View that the ViewBinding interface
     * declares, so callers can use layout-specific methods without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent. The root gets no container layout params and stays detached, so the
     * caller must add it somewhere.
     */
    public static PdfToolColorSettingMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     * Inflating with attachToRoot false and adding afterwards still lets the inflater build the
     * root's layout params from parent, and then always passes the root to bind.
     */
    public static PdfToolColorSettingMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pdf_tool__color_setting_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child under rootView with ViewBindings.findChildViewById, nesting each lookup
     * inside the previous null check. The first absent view stops the chain, and later ids are
     * never searched.
     */
    public static PdfToolColorSettingMenuBinding bind(View rootView) {
        // Holds the id being looked up so a missing view is reported by name
        int id = R.id.annot_picker_1;
        // Ids are checked in lexical name order, so annot_picker_10 comes before annot_picker_2.
        // For example, if both annot_picker_2 and sign_group are absent, the exception names
        // annot_picker_2, because the chain stops there before reaching sign_group.
        ColorItemView annotPicker1 = (ColorItemView) ViewBindings.findChildViewById(rootView, id);
        if (annotPicker1 != null) {
            id = R.id.annot_picker_10;
            ColorItemView annotPicker10 = (ColorItemView) ViewBindings.findChildViewById(rootView, id);
            if (annotPicker10 != null) {
                id = R.id.annot_picker_11;
                ColorItemView annotPicker11 = (ColorItemView) ViewBindings.findChildViewById(rootView, id);
                if (annotPicker11 != null) {
                    id = R.id.annot_picker_12;
                    ColorItemView annotPicker12 = (ColorItemView) ViewBindings.findChildViewById(rootView, id);
                    if (annotPicker12 != null) {
                        id = R.id.annot_picker_2;
                        ColorItemView annotPicker2 = (ColorItemView) ViewBindings.findChildViewById(rootView, id);
                        if (annotPicker2 != null) {
                            id = R.id.annot_picker_3;
                            ColorItemView annotPicker3 = (ColorItemView) ViewBindings.findChildViewById(rootView, id);
                            if (annotPicker3 != null) {
                                id = R.id.annot_picker_4;
                                ColorItemView annotPicker4 = (ColorItemView) ViewBindings.findChildViewById(rootView, id);
                                if (annotPicker4 != null) {
                                    id = R.id.annot_picker_5;
                                    ColorItemView annotPicker5 = (ColorItemView) ViewBindings.findChildViewById(rootView, id);
                                    if (annotPicker5 != null) {
                                        id = R.id.annot_picker_6;
                                        ColorItemView annotPicker6 = (ColorItemView) ViewBindings.findChildViewById(rootView, id);
                                        if (annotPicker6 != null) {
                                            id = R.id.annot_picker_7;
                                            ColorItemView annotPicker7 = (ColorItemView) ViewBindings.findChildViewById(rootView, id);
                                            if (annotPicker7 != null) {
                                                id = R.id.annot_picker_8;
                                                ColorItemView annotPicker8 = (ColorItemView) ViewBindings.findChildViewById(rootView, id);
                                                if (annotPicker8 != null) {
                                                    id = R.id.annot_picker_9;
                                                    ColorItemView annotPicker9 = (ColorItemView) ViewBindings.findChildViewById(rootView, id);
                                                    if (annotPicker9 != null) {
                                                        id = R.id.annotation_group;
                                                        // Group is a View subclass, so it is found by id
                                                        // like the pickers. A missing Group fails bind just
                                                        // as a missing picker does.
                                                        Group annotationGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                                                        if (annotationGroup != null) {
                                                            id = R.id.sign_group;
                                                            Group signGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                                                            if (signGroup != null) {
                                                                // The sign pickers are checked only after both
                                                                // Groups are found. If sign_group is absent, none of
                                                                // the six sign picker ids is searched.
                                                                id = R.id.sign_picker_1;
                                                                ColorItemView signPicker1 = (ColorItemView) ViewBindings.findChildViewById(rootView, id);
                                                                if (signPicker1 != null) {
                                                                    id = R.id.sign_picker_2;
                                                                    ColorItemView signPicker2 = (ColorItemView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (signPicker2 != null) {
                                                                        id = R.id.sign_picker_3;
                                                                        ColorItemView signPicker3 = (ColorItemView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (signPicker3 != null) {
                                                                            id = R.id.sign_picker_4;
                                                                            ColorItemView signPicker4 = (ColorItemView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (signPicker4 != null) {
                                                                                id = R.id.sign_picker_5;
                                                                                ColorItemView signPicker5 = (ColorItemView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (signPicker5 != null) {
                                                                                    id = R.id.sign_picker_6;
                                                                                    ColorItemView signPicker6 = (ColorItemView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (signPicker6 != null) {
                                                                                        id = R.id.top_barrier;
                                                                                        // The Barrier is the last required view. Once it is
                                                                                        // found, all 21 lookups have succeeded.
                                                                                        Barrier topBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (topBarrier != null) {
                                                                                            // The cast to ConstraintLayout happens only here,
                                                                                            // after every child is found. A root of another type
                                                                                            // therefore throws ClassCastException, not the
                                                                                            // missing-view exception.
                                                                                            return new PdfToolColorSettingMenuBinding((ConstraintLayout) rootView, annotPicker1, annotPicker10, annotPicker11, annotPicker12, annotPicker2, annotPicker3, annotPicker4, annotPicker5, annotPicker6, annotPicker7, annotPicker8, annotPicker9, annotationGroup, signGroup, signPicker1, signPicker2, signPicker3, signPicker4, signPicker5, signPicker6, topBarrier);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup. id still holds that lookup's id, so getResourceName
        // turns it into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
