/*
 * Binds the item_bsm_busy_state layout, a LinearLayout root with a Lottie animation view and a
 * title TextView. Both inflate overloads produce the view tree and hand it to bind. bind looks up
 * the animation view first and then the title, and throws on the first one absent. The class only
 * stores references and makes no calls on the animation view, so starting or stopping it is up to
 * code outside this binding.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvono.dsdrive.R;

public final class ItemBsmBusyStateBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * The element with id iv_status_animation must be a LottieAnimationView or a subclass, or the
     * typed assignment in bind fails with ClassCastException.
     */
    @NonNull public final LottieAnimationView ivStatusAnimation;
    @NonNull public final TextView title;

    private ItemBsmBusyStateBinding(
            @NonNull LinearLayout rootView,
            @NonNull LottieAnimationView ivStatusAnimation,
            @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.ivStatusAnimation = ivStatusAnimation;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBsmBusyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBsmBusyStateBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_bsm_busy_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBsmBusyStateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_status_animation;
            LottieAnimationView ivStatusAnimation = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusAnimation == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemBsmBusyStateBinding((LinearLayout) rootView, ivStatusAnimation, title);
        }
        // Example: if the animation view is found but no view has id title, id holds R.id.title
        // and the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
