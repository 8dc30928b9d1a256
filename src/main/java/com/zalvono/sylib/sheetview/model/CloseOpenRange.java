/*
 * Describes a range that includes its lower bound and excludes its upper bound. It can test single
 * values and compare itself against closed android.util.Range values or other ranges of this kind.
 */
package com.zalvono.sylib.sheetview.model;

import android.util.Range;

public class CloseOpenRange<T extends Comparable<? super T>> {
    private final T mLower;
    private final T mUpper;

    public CloseOpenRange(T lower, T upper) {
        mLower = lower;
        mUpper = upper;
        // The fields are assigned before this check, and a null bound fails here when compareTo is
        // called.
        if (lower.compareTo(upper) > 0) {
            throw new IllegalArgumentException("lower must be less than or equal to upper");
        }
    }

    public T getLower() {
        return mLower;
    }

    public T getUpper() {
        return mUpper;
    }

    /**
     * The other range is closed, so its upper end must also fall below this upper bound.
     * Range[2,5] is not contained in [2,5) because 5 is excluded.
     */
    public boolean contains(Range<T> other) {
        return contains(other.getLower()) && contains(other.getUpper());
    }

    public boolean contains(T item) {
        return mLower.compareTo(item) <= 0 && item.compareTo(mUpper) < 0;
    }

    /**
     * When this range starts later, the closed other range overlaps it if this lower bound is at
     * or below the other's upper end. For example, [3,5) and Range[1,3] share 3.
     */
    public boolean intersects(Range<T> other) {
        if (mLower.compareTo(other.getLower()) <= 0) {
            return mUpper.compareTo(other.getLower()) > 0;
        }
        return mLower.compareTo(other.getUpper()) <= 0;
    }

    /**
     * Both ranges exclude their upper ends, so ranges that only touch do not intersect: [0,3) and
     * [3,5) return false.
     */
    public boolean intersects(CloseOpenRange<T> other) {
        if (mLower.compareTo(other.mLower) <= 0) {
            return mUpper.compareTo(other.mLower) > 0;
        }
        return mLower.compareTo(other.mUpper) < 0;
    }
}
