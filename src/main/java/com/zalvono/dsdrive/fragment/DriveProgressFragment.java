/*
 * Manages a layout that holds a progress container, a content container, and optional header,
 * empty and hide_recent views, and switches which one is visible while data loads. onCreateView
 * inflates the shared progress layout. ensureContent then looks up the containers the first time
 * it runs after the view exists, and it starts with progress visible. Subclasses insert views with
 * setContentView or setHeaderView, then call showProgress or hideProgress to swap between progress
 * and the content or empty view. onDestroyView drops the cached references so the next view gets a
 * fresh lookup.
 */
package com.zalvono.dsdrive.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.devspark.progressfragment.ProgressFragment;
import com.zalvono.sylib.ui3.R;

/**
 * Fragment that shows an indeterminate progress indicator until content is
 * set with {@link #setContentView(int)} or {@link #setContentView(View)} and
 * shown. Subclasses manage their own behaviors based on this setup.
 */
public class DriveProgressFragment extends Fragment {

	private static final String TAG = ProgressFragment.class.getSimpleName();

	/**
	 * The header container is looked up but not required; if the layout lacks it, setHeaderView
	 * throws IllegalStateException.
	 */
	private View mHeaderContainer;
	private View mProgressContainer;
	private View mContentContainer;
	private View mHeaderView;
	private View mContentView;
	private View mEmptyView;
    private View mHideRecentView;
	
	/**
	 * Records whether content or progress was last made visible; setContentShown compares against
	 * it to ignore calls that would not change anything.
	 */
	private boolean mContentShown;
	private boolean mIsContentEmpty;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return inflater.inflate(R.layout.fragment_progress, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		ensureContent();
	}

	/**
	 * Resetting the flags and references makes ensureContent repeat its lookup against the new
	 * view when the fragment's view is recreated.
	 */
	@Override
	public void onDestroyView() {
		mContentShown = false;
		mIsContentEmpty = false;

		mHeaderView = null;
		mHeaderContainer = null;

		mEmptyView = null;
		mContentView = null;
		mContentContainer = null;
		mProgressContainer = null;

		super.onDestroyView();
	}

	public View getHeaderView() {
		return mHeaderView;
	}

	public void setHeaderView(int resId) {
		setHeaderView(LayoutInflater.from(this.getActivity()).inflate(resId,
				null));
	}

	public void setHeaderView(View v) {
		ensureContent();

		if (v == null) {
			throw new IllegalArgumentException("Header view can't be null");
		}

		if (!(mHeaderContainer instanceof ViewGroup)) {
			throw new IllegalStateException(
					"Can't be used with a custom header view");
		}

		ViewGroup mParent = (ViewGroup) mHeaderContainer;
		// Replacing an existing header keeps its index among the container's children, so the new
		// header takes the old one's place instead of moving to the end.
		if (mHeaderView == null) {
			mParent.addView(v);
		} else {
			int index = mParent.indexOfChild(mHeaderView);
			mParent.removeView(mHeaderView);
			mParent.addView(v, index);
		}

		mHeaderView = v;
	}

	public View getContentView() {
		return mContentView;
	}

	/**
	 * Inflating with a null parent means the layout_ attributes on the root of resId are not
	 * applied; the container's default layout params size the view instead.
	 */
	public void setContentView(int resId) {
		setContentView(LayoutInflater.from(this.getActivity()).inflate(resId,
				null));
	}

	public void setContentView(View v) {
		ensureContent();

		if (v == null) {
			throw new IllegalArgumentException("Content view can't be null");
		}

		if (!(mContentContainer instanceof ViewGroup)) {
			throw new IllegalStateException(
					"Can't be used with a custom content view");
		}

		ViewGroup mParent = (ViewGroup) mContentContainer;
		// Uses the same replace-in-place logic as setHeaderView; the first call simply appends the
		// view.
		if (mContentView == null) {
			mParent.addView(v);
		} else {
			int index = mParent.indexOfChild(mContentView);
			mParent.removeView(mContentView);
			mParent.addView(v, index);
		}

		mContentView = v;
	}

	public void setEmptyText(int resId) {
		setEmptyText(getString(resId));
	}

	public void setEmptyText(CharSequence text) {
		ensureContent();

		// The empty view is optional and may be any view type, so the text is applied only when it
		// is a TextView and is silently ignored otherwise.
		if (mEmptyView instanceof TextView) {
			((TextView) mEmptyView).setText(text);
		}
	}

	public void setEmptyImage(int resId) {
		ensureContent();

		if (mEmptyView instanceof ImageView) {
			((ImageView) mEmptyView).setImageResource(resId);
		}
	}

	public void setContentShown(boolean shown) {
		setContentShown(shown, true);
	}

	public void setContentShownNoAnimation(boolean shown) {
		setContentShown(shown, false);
	}

	/**
	 * Because of the early return when the state already matches, repeated showProgress calls do
	 * not restart the progress animation.
	 */
	private void setContentShown(boolean shown, boolean animate) {
		ensureContent();

		if (mContentShown == shown) {
			return;
		}

		// Both containers stay null when ensureContent ran before the view existed. In that case
		// the call is dropped and mContentShown keeps its old value.
		if (mProgressContainer == null || mContentContainer == null) {
			return;
		}

		mContentShown = shown;
		if (shown) {
			mProgressContainer.setVisibility(View.GONE);
			mContentContainer.setVisibility(View.VISIBLE);
		} else {
			// When returning to progress with animation, the progress_delay animation starts on
			// the progress container. Without animation, any running animation is cleared so the
			// container appears at once. Showing content does neither.
			if (animate) {
				mProgressContainer.startAnimation(AnimationUtils
						.loadAnimation(getActivity(), com.zalvono.dsdrive.R.anim.progress_delay));
			} else {
				mProgressContainer.clearAnimation();
			}

			mProgressContainer.setVisibility(View.VISIBLE);
			mContentContainer.setVisibility(View.GONE);
		}
	}

	public boolean isContentEmpty() {
		return mIsContentEmpty;
	}

	public void setContentEmpty(final boolean isEmpty) {
		ensureContent();

		// The empty state applies only after a content view has been set. Before that, the call
		// does nothing and isContentEmpty keeps its previous value.
		if (mContentView == null) {
			return;
		}

		if (isEmpty) {
			mEmptyView.setVisibility(View.VISIBLE);
			mContentView.setVisibility(View.GONE);
		} else {
			mEmptyView.setVisibility(View.GONE);
			mContentView.setVisibility(View.VISIBLE);
		}
		mIsContentEmpty = isEmpty;
	}

	/**
	 * Chooses between the empty view and the content before the content container is revealed, so
	 * the container appears already showing the right child.
	 */
	public void hideProgress(final boolean isEmpty) {
		setContentEmpty(isEmpty);
		setContentShown(true);
	}

	public void showProgress() {
		setContentShown(false);
	}

	protected void setupHideRecent(View view)
	{
		// override this when needed
	}

	/**
	 * Does nothing when the layout has no hide_recent view.
	 */
	protected void setHideRecent(boolean isShow)
	{
		if (mHideRecentView != null)
		{
			if (isShow)
			{
				mHideRecentView.setVisibility(View.VISIBLE);
			}
			else
			{
				mHideRecentView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Returns early once both required containers are found, so every public setter can call it
	 * cheaply. If the fragment's view does not exist yet, it only logs and leaves every reference
	 * null.
	 */
	private void ensureContent() {
		if (mContentContainer != null && mProgressContainer != null) {
			return;
		}

		final View root = getView();
		if (root == null) {
			Log.e(TAG, "Content view not yet created");
			return;
		}

		// Headers: R.id.header_container
		mHeaderContainer = root.findViewById(com.zalvono.dsdrive.R.id.header_container);

		// Progress: R.id.progress_container
		mProgressContainer = root.findViewById(com.zalvono.dsdrive.R.id.progress_container);
		if (mProgressContainer == null) {
			throw new RuntimeException(
					"Your content must have a ViewGroup whose id attribute is "
							+ "'R.id.progress_container'");
		}

		// Contents: R.id.content_container
		mContentContainer = root.findViewById(com.zalvono.dsdrive.R.id.content_container);
		if (mContentContainer == null) {
			throw new RuntimeException(
					"Your content must have a ViewGroup whose id attribute is "
							+ "'R.id.content_container'");
		}

		// Empty view (Optional): android.R.id.empty
		mEmptyView = root.findViewById(android.R.id.empty);
		if (mEmptyView != null) {
			mEmptyView.setVisibility(View.GONE);
		}

		// Marking content as shown first lets the following setContentShown(false, false) get past
		// its equality check, so a fresh view starts with progress visible and no animation. The
		// nested ensureContent returns at once because both containers are already set. If a
		// content view was already set, the state stays shown and no visibility changes.
		mContentShown = true;
		if (mContentView == null) {
			setContentShown(false, false);
		}

        // hide_recent is optional. When it is present, it starts hidden and is passed to
        // setupHideRecent so a subclass can wire it up.
        mHideRecentView = root.findViewById(com.zalvono.dsdrive.R.id.hide_recent);
        if (mHideRecentView != null)
        {
            mHideRecentView.setVisibility(View.GONE);
            setupHideRecent(mHideRecentView);
        }
    }

}
