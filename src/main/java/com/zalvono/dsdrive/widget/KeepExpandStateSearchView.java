/*
 * Search view that records whether its menu action view is expanded and refuses direct focus
 * requests. On inflation it restyles the close button, stretches the suggestion drop-down to the
 * display width, and clears focus when a query is submitted. The expanded flag is set after the
 * framework's expand and cleared before its collapse, and isInActionViewExpanded reports it to
 * callers.
 */
package com.zalvono.dsdrive.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import razerdp.library.R;

/**
 * An extension to search view that reports the action view state change.
 */

public class KeepExpandStateSearchView extends SearchView {
    private boolean mIsInActionViewExpanded;

    public KeepExpandStateSearchView(Context context) {
        super(context);
    }

    public KeepExpandStateSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public KeepExpandStateSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        SearchAutoComplete mAutoCompleteTextView = (SearchAutoComplete) findViewById(R.id.search_src_text);
        setCloseButtonUI();

        // The drop-down anchor is found by id. Each time that anchor is laid out again, the width
        // is recomputed from the default display size, so the list keeps spanning the full display
        // width.
        final ViewGroup dropDownAnchor = (ViewGroup)findViewById(mAutoCompleteTextView.getDropDownAnchor());
        if (dropDownAnchor != null) {
            dropDownAnchor.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    Rect rect = new Rect();
                    WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    windowManager.getDefaultDisplay().getRectSize(rect);
                    int windowWidth = rect.width();
                    mAutoCompleteTextView.setDropDownWidth(windowWidth);
                }
            });
        }

        // A threshold of 0 removes the minimum number of typed characters before suggestions are
        // requested.
        mAutoCompleteTextView.setThreshold(0);

        setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false below lets SearchView still run its default submit action after
                // focus is cleared.
                clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    @Override
    public void onActionViewExpanded() {
        super.onActionViewExpanded();
        mIsInActionViewExpanded = true;
    }

    @Override
    public void onActionViewCollapsed() {
        // Cleared before calling super, so code that reacts to the collapse already reads false.
        mIsInActionViewExpanded = false;
        super.onActionViewCollapsed();
    }

    public boolean isInActionViewExpanded() {
        return mIsInActionViewExpanded;
    }

    /**
     * Returns false without calling super, so this overload never moves focus into the view.
     */
    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Never take focus on request
        return false;
    }

    /**
     * Either argument may be null to leave that property unchanged; if the text field is not
     * found, nothing happens.
     */
    public void setHintColorAndAppearance(Integer colorId, Integer appearanceId) {
        SearchAutoComplete editText = (SearchAutoComplete) findViewById(R.id.search_src_text);
        if (editText != null) {
            if (colorId !=  null) {
                editText.setHintTextColor(ContextCompat.getColor(getContext(), colorId));
            }
            if (appearanceId != null) {
                editText.setTextAppearance(appearanceId);
            }
        }
    }

    private void setCloseButtonUI() {
        ImageView closeButton = (ImageView)findViewById(R.id.search_close_btn);
        if (closeButton != null) {
            closeButton.setColorFilter(getContext().getColor(com.zalvono.bee.drive.cn.R.color.LC7));
            // Density is truncated to an int before multiplying: at 2.75 it becomes 2, giving 30
            // px of padding on each side.
            int padding = 15 * (int) getResources().getDisplayMetrics().density;
            closeButton.setPadding(padding, padding, padding, padding);
        }
    }
}
