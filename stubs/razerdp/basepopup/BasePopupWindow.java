/*
 * Stand-in for razerdp.basepopup.BasePopupWindow of BasePopup 2.x, the version the action sheet
 * was written against (content view from onCreateContentView); only 3.x, whose API differs, is
 * served. A focusable popup over the anchor's window that plays the show and dismiss animations on
 * the animated view. Only the members this project calls.
 */
package razerdp.basepopup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context context;
    private final PopupWindow popupWindow;
    private final View contentView;
    private Animation showAnimation;
    private Animation dismissAnimation;
    private boolean dismissing;

    public BasePopupWindow(Context context, int width, int height) {
        this.context = context;
        popupWindow = new PopupWindow(width, height);
        popupWindow.setFocusable(true);
        contentView = onCreateContentView();
        popupWindow.setContentView(contentView);
        popupWindow.setOnDismissListener(this::onDismiss);
        onViewCreated(contentView);
    }

    public abstract View onCreateContentView();

    public void onViewCreated(View contentView) {
    }

    /** The view the animations play on; none means no animation. */
    protected View onCreateAnimateView() {
        return null;
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public void onDismiss() {
    }

    public Context getContext() {
        return context;
    }

    public View getContentView() {
        return contentView;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    /** Lets the popup extend under the status bar. */
    public BasePopupWindow setOverlayStatusbar(boolean overlay) {
        popupWindow.setClippingEnabled(!overlay);
        return this;
    }

    public BasePopupWindow setShowAnimation(Animation animation) {
        showAnimation = animation;
        return this;
    }

    public BasePopupWindow setDismissAnimation(Animation animation) {
        dismissAnimation = animation;
        return this;
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void showPopupWindow(View anchorView) {
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
        play(showAnimation != null ? showAnimation : onCreateShowAnimation(), null);
    }

    public void dismiss() {
        dismiss(true);
    }

    /** With animate, the popup closes when the dismiss animation ends. */
    public void dismiss(boolean animate) {
        if (!popupWindow.isShowing() || dismissing) {
            return;
        }
        Animation animation = animate ? (dismissAnimation != null ? dismissAnimation : onCreateDismissAnimation()) : null;
        if (!play(animation, popupWindow::dismiss)) {
            popupWindow.dismiss();
        }
    }

    private boolean play(Animation animation, Runnable onEnd) {
        View target = onCreateAnimateView();
        if (animation == null || target == null) {
            return false;
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
                dismissing = onEnd != null;
            }

            @Override
            public void onAnimationEnd(Animation a) {
                if (onEnd != null) {
                    dismissing = false;
                    onEnd.run();
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        target.startAnimation(animation);
        return true;
    }
}
