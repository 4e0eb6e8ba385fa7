/*
 * Spreads a fixed horizontal gap and a fixed vertical gap across the cells of a RecyclerView grid.
 * getItemOffsets reads each item's adapter position and span index and refreshes the row count
 * from the layout state. It then asks two helpers for the leading and trailing share on each axis:
 * one divides horizontalGap over spanCount columns, the other divides verticalGap over the rows.
 * The shares are chosen so that neighbouring cells add up to the full gap and the outer edges of
 * the grid get 0.
 */
package com.prilania.cy.jdlf.view;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GapItemDecorationWithGridLayoutManager extends RecyclerView.ItemDecoration {

    private GapHelper mHorizontalGapHelper;
    private GapHelper mVerticalGapHelper;

    public GapItemDecorationWithGridLayoutManager(int horizontalGap,
                                                  int verticalGap,
                                                  int spanCount) {
        mHorizontalGapHelper = new HorizontalGapHelper(spanCount, horizontalGap);
        mVerticalGapHelper = new VerticalGapHelper(spanCount, verticalGap);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        final int itemPosition = params.getViewAdapterPosition();
        final int itemCount = state.getItemCount();

        // The row count has to be refreshed before the vertical getPrevious/getNext calls below,
        // because they divide by it.
        mVerticalGapHelper.setItemCount(itemCount);

        final int spanIndex = params.getSpanIndex();

        final int leftValue = mHorizontalGapHelper.getPrevious(spanIndex, itemPosition);
        final int rightValue = mHorizontalGapHelper.getNext(spanIndex, itemPosition);
        final int topValue = mVerticalGapHelper.getPrevious(spanIndex, itemPosition);
        final int bottomValue = mVerticalGapHelper.getNext(spanIndex, itemPosition);

        outRect.set(leftValue, topValue, rightValue, bottomValue);
    }

    /**
     * Splits one gap between neighbouring slots along one axis. offset() gives the slot index, and
     * mItemCount is the number of slots it is divided by.
     */
    private static abstract class GapHelper {

        int mSpanCount;
        int mItemCount;
        /**
         * The full gap between two adjacent slots, shared between the trailing side of one cell
         * and the leading side of the next.
         */
        int mPendingGap;

        GapHelper(int spanCount, int pendingGap) {
            mSpanCount = spanCount;
            mPendingGap = pendingGap;
        }

        void setItemCount(int itemCount) {
            mItemCount = itemCount;
        }

        protected abstract int offset(int spanIndex, int itemPosition);

        final int getPrevious(int spanIndex, int itemPosition) {
            final int previousCount = offset(spanIndex, itemPosition);
            // The leading share grows with the index. With a gap of 12 over 3 columns, indices 0,
            // 1 and 2 get 0, 4 and 8.
            return previousCount * mPendingGap / mItemCount;
        }

        final int getNext(int spanIndex, int itemPosition) {
            final int nextCount = offset(spanIndex, itemPosition);
            // In the same example the trailing shares are 8, 4 and 0. Each inner pair then sums to
            // 12 (8+4, 4+8), and both outer edges are 0.
            return mPendingGap - (nextCount + 1) * mPendingGap / mItemCount;
        }
    }

    private static class VerticalGapHelper extends GapHelper {

        VerticalGapHelper(int spanCount, int pendingGap) {
            super(spanCount, pendingGap);
        }

        /**
         * For example, position 7 in span 1 of a 3-span grid gives (7 - 1) / 3 = row 2.
         */
        @Override
        protected int offset(int spanIndex, int itemPosition) {
            // row index of the item
            return (itemPosition - spanIndex) / mSpanCount;
        }

        @Override
        void setItemCount(int itemCount) {
            // With 10 items and 3 spans, 10 / 3 gives 3 full rows, the remainder of 1 adds a
            // fourth, and the result is 4 rows.
            int itemCountWithSpanCount = itemCount / mSpanCount;
            int lastRowItemCount = itemCount % mSpanCount;
            // number of rows, counting a partly filled last row once
            mItemCount = itemCountWithSpanCount + (lastRowItemCount > 0 ? 1 : 0);
        }
    }

    private static class HorizontalGapHelper extends GapHelper {

        HorizontalGapHelper(int spanCount, int pendingGap) {
            super(spanCount, pendingGap);
            // The column count never changes, so the divisor is set once here. getItemOffsets only
            // refreshes the vertical helper.
            super.setItemCount(spanCount);
        }

        @Override
        protected int offset(int spanIndex, int itemPosition) {
            // A cell's column slot is simply its span index.
            return spanIndex;
        }
    }
}
