package com.ellalix.basecomponent_common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider drawable between the items of a RecyclerView list, none after the last one.
 * Orientation is RecyclerView.VERTICAL (1: rows, a horizontal line under each) or
 * RecyclerView.HORIZONTAL (0: columns, a vertical line after each). Subclasses pick the drawable
 * with getmDivider() and indent the line with getmDividerLeftMargin() (from the left for rows,
 * from the top for columns).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Context mContext;
    private final int mOrientation;
    private Drawable mDivider;

    public DividerItemDecoration(Context context, int orientation) {
        this.mContext = context;
        this.mOrientation = orientation;
    }

    /**
     * The divider drawable; by default the theme's android:listDivider. Read once, on first use.
     */
    public Drawable getmDivider() {
        // Each call reads the attribute from the context's theme again. divider() keeps the
        // result, so an override is also asked only once.
        TypedArray a = mContext.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable divider = a.getDrawable(0);
        // The TypedArray must be recycled. The drawable read from it stays usable afterwards.
        a.recycle();
        return divider;
    }

    /**
     * Indent of the divider in pixels; 0 by default.
     */
    protected int getmDividerLeftMargin() {
        return 0;
    }

    private Drawable divider() {
        // A null divider is not kept, so it is asked for again on every offset and draw pass.
        if (mDivider == null) {
            mDivider = getmDivider();
        }
        return mDivider;
    }

    /** Thickness: the drawable's intrinsic size across the line, at least 1 px. */
    private int thickness(Drawable d) {
        // Columns get a vertical line, so its width is the thickness. Any orientation other than
        // HORIZONTAL is treated as VERTICAL.
        int size = mOrientation == RecyclerView.HORIZONTAL ? d.getIntrinsicWidth() : d.getIntrinsicHeight();
        // A ColorDrawable has no intrinsic size (-1); the floor of 1 still gives it a 1 px line.
        return Math.max(1, size);
    }

    private boolean isLast(View child, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(child);
        // A view with no adapter position gets no divider. With 5 items, positions 0 to 3 get one
        // and 4 does not; an empty list gives none.
        return position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Drawable d = divider();
        // The space reserved here must match what onDraw paints; both skip the same items through
        // isLast.
        if (d == null || isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == RecyclerView.HORIZONTAL) {
            // The space goes after the item, on its right or bottom, where onDraw places the line.
            outRect.set(0, 0, thickness(d), 0);
        } else {
            outRect.set(0, 0, 0, thickness(d));
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Drawable d = divider();
        if (d == null) {
            return;
        }
        int size = thickness(d);
        int margin = getmDividerLeftMargin();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Only attached children are visited, so lines are drawn for the visible items only.
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == RecyclerView.HORIZONTAL) {
                // The line sits outside the item's margin. Adding the translation makes it follow
                // the item while it animates.
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                int top = parent.getPaddingTop() + margin;
                // The line runs to the parent's padded edge; the margin indents only its start.
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                d.setBounds(left, top, left + size, bottom);
            } else {
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                int left = parent.getPaddingLeft() + margin;
                int right = parent.getWidth() - parent.getPaddingRight();
                d.setBounds(left, top, right, top + size);
            }
            d.draw(c);
        }
    }
}
