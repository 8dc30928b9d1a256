package com.zalvono.dsdrive.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

/**
 * A focusable popup over the activity: the subclass gives its content view and the view and
 * animation it shows with; create() builds it once, show() puts it in the middle of the screen.
 */
public abstract class DriveBasePopupWindow {
    private final Activity mActivity;
    protected final LayoutInflater mLayoutInflater;
    private PopupWindow mPopupWindow;

    public DriveBasePopupWindow(Activity activity) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(activity);
    }

    public abstract View getContentView();

    public Activity getActivity() {
        return mActivity;
    }

    /** The content is made; the subclass wires its views. */
    protected void onWindowCreated(View contentView) {
    }

    /** Just before the popup shows. */
    protected void onBeforeShow() {
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    /** The view the show animation plays on. */
    protected View onCreateAnimateView() {
        return null;
    }

    public void create() {
        View content = getContentView();
        mPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setClippingEnabled(false);
        onWindowCreated(content);
    }

    /** Keeps the given view off the screen's edges, as a window in the middle. */
    protected void adjustMarginForCenterWindow(View view) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int margin = (int) (24 * mActivity.getResources().getDisplayMetrics().density);
        params.setMargins(margin, params.topMargin, margin, params.bottomMargin);
        view.setLayoutParams(params);
    }

    public void show() {
        if (mPopupWindow == null) create();
        onBeforeShow();
        mPopupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        Animation animation = onCreateShowAnimation();
        View animated = onCreateAnimateView();
        if (animation != null && animated != null) animated.startAnimation(animation);
    }

    public void dismiss() {
        if (mPopupWindow != null) mPopupWindow.dismiss();
    }
}
