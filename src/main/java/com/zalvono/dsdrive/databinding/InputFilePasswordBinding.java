/*
 * Binds the input_file_password layout: a LinearLayout root holding a file-name TextView, a
 * MaterialEditText from the sylib widget package and an icon ImageView. Both inflate overloads end
 * in bind, which resolves the three children in order and throws on the first one absent. Once a
 * binding exists, every public field is non-null.
 */
package com.zalvono.dsdrive.databinding;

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

import com.zalvono.dsdrive.R;
import com.zalvono.sylib.widget.MaterialEditText;

public final class InputFilePasswordBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView fileName;
    @NonNull public final MaterialEditText filePassword;
    @NonNull public final ImageView ivIcon;

    private InputFilePasswordBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView fileName,
            @NonNull MaterialEditText filePassword,
            @NonNull ImageView ivIcon
    ) {
        this.rootView = rootView;
        this.fileName = fileName;
        this.filePassword = filePassword;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputFilePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputFilePasswordBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.input_file_password, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true; a null parent at this point throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputFilePasswordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.file_name;
            TextView fileName = ViewBindings.findChildViewById(rootView, id);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.file_password;
            // The generic lookup returns whatever view carries file_password; the implicit cast to
            // MaterialEditText throws ClassCastException if the layout declares a plain EditText
            // under that id.
            MaterialEditText filePassword = ViewBindings.findChildViewById(rootView, id);
            if (filePassword == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            return new InputFilePasswordBinding((LinearLayout) rootView, fileName, filePassword, ivIcon);
        }
        // Lookups run in the order file_name, file_password, iv_icon, so when several are missing
        // the message names only the first absent one, for example file_name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
