/* Stand-in for progressfragment's platform-fragment variant (com.devspark.progressfragment.nativefragment), which no
   registry here serves: a fragment that shows a progress bar until its content view is shown. */
package com.devspark.progressfragment.nativefragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ProgressFragment extends Fragment {
    private FrameLayout contentContainer;
    private ProgressBar progress;
    private View empty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        contentContainer = new FrameLayout(inflater.getContext());
        progress = new ProgressBar(inflater.getContext());
        root.addView(contentContainer, new FrameLayout.LayoutParams(-1, -1));
        root.addView(progress, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.CENTER));
        empty = new View(inflater.getContext());
        empty.setVisibility(View.GONE);
        root.addView(empty, new FrameLayout.LayoutParams(-1, -1));
        setContentShown(false);
        return root;
    }

    public void setContentView(View view) {
        contentContainer.removeAllViews();
        contentContainer.addView(view);
    }

    /**
     * Visibility switches at once with no fade, unlike the library, which animates this call.
     */
    public void setContentShown(boolean shown) {
        contentContainer.setVisibility(shown ? View.VISIBLE : View.GONE);
        progress.setVisibility(shown ? View.GONE : View.VISIBLE);
    }

    /** An empty view in place of the content (shown content only). */
    public void setContentEmpty(boolean isEmpty) {
        empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        contentContainer.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
}
