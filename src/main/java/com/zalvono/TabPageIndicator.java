/*
 * A horizontally scrolling row of equal-width tabs mirrors a ViewPager's pages. setViewPager
 * stores the pager, adds a page-change listener that calls selectTab, and builds one tab per
 * adapter page from its title. Tapping a tab sets the pager's current item, and the listener then
 * marks that tab selected. Tabs are built only when setViewPager runs.
 */
package com.zalvono;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs, one a page of a ViewPager titled by its adapter: a tap shows that page, and the
 * tab of the page shown is selected.
 */
public class TabPageIndicator extends HorizontalScrollView {
    private final LinearLayout mTabLayout;
    private ViewPager mViewPager;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mTabLayout = new LinearLayout(context);
        addView(mTabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Stretches the tab row to the scroll view's width so weighted tabs share it when they
        // fit.
        setFillViewport(true);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        notifyDataSetChanged();
    }

    /** Builds the tabs anew from the adapter's page titles. */
    private void notifyDataSetChanged() {
        mTabLayout.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        // With no adapter, count is 0 and the loop never reads the null adapter, so the row stays
        // empty.
        int count = adapter != null ? adapter.getCount() : 0;
        for (int i = 0; i < count; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title != null ? title : "");
            // 12 dp in pixels: at density 2.0 the padding is 24 px.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, padding, padding, padding);
            // index is a per-tab copy of i, so each listener keeps its own page number.
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(index));
            // Width 0 with weight 1 gives every tab an equal share of the row.
            mTabLayout.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // The listener fires only on later page changes, so the current page is marked here.
        selectTab(mViewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < mTabLayout.getChildCount(); i++) {
            // A position outside the tab range leaves every tab unselected.
            mTabLayout.getChildAt(i).setSelected(i == position);
        }
    }
}
