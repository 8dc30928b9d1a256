/*
 * Binds the input_dialog layout, whose LinearLayout root holds a single EditText exposed as input.
 * Inflation goes through bind, which either returns a binding with that EditText found or throws a
 * NullPointerException naming the missing id.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class InputDialogBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final EditText input;

    private InputDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText input
    ) {
        this.rootView = rootView;
        this.input = input;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is given only so the root gets layout params of the parent's type; false
        // keeps the returned view the inflated root, and attaching happens below only if
        // requested.
        View root = inflater.inflate(R.layout.input_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            // The root cast needs the layout's top element to be a LinearLayout; any other type
            // raises ClassCastException here instead of the missing-view exception.
            return new InputDialogBinding((LinearLayout) rootView, input);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
