/*
 * Draws a centered horizontal row of round dots, one per page of a DotsPager, inside a
 * LinearLayout that the constructor adds as the frame's only child. setPager stores the pager and
 * calls refreshDots, which throws away every dot and builds the row again. It colors and selects
 * the dot whose index equals the pager's current item. Colors are set only during that rebuild, so
 * the row shows a page change only after refreshDots runs again.
 */
package com.obraro.streetviewmap.ui.fragment.onboard.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.adapter.CamClickListener;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import indicator.DotsPager;

/**
 * A row of dots, one per page of its pager; the current page's dot is marked. A tap on a dot
 * moves the pager there while dotsClickable is set.
 */
public final class DotsIndicator extends FrameLayout {
    public static final int DEFAULT_POSITION = 0;
    public final LinearLayout dotsLayout;
    public boolean dotsClickable = true;
    /**
     * Public, so assigning it directly skips the rebuild that setPager does.
     */
    public DotsPager pager;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotsLayout = new LinearLayout(context);
        dotsLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(dotsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public boolean getDotsClickable() {
        return dotsClickable;
    }

    public DotsPager getPager() {
        return pager;
    }

    public void setPager(DotsPager pager) {
        this.pager = pager;
        refreshDots();
    }

    public void refreshDots() {
        // A null pager gives a count of 0, so the loop adds nothing and the row is left empty.
        int count = pager != null ? pager.getCount() : 0;
        int current = pager != null ? pager.getCurrentItem() : DEFAULT_POSITION;
        int size = getResources().getDimensionPixelSize(R.dimen.onboard_dot_size);
        dotsLayout.removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(ContextCompat.getColor(getContext(), i == current ? R.color.onboard_dot_selected : R.color.onboard_dot));
            dot.setBackground(shape);
            dot.setSelected(i == current);
            dot.setOnClickListener(new CamClickListener(i, 2, this));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Half the dot size goes on each side: with size 8 px, neighbours sit 8 px apart and
            // each dot takes 16 px of row width.
            params.setMargins(size / 2, 0, size / 2, 0);
            dotsLayout.addView(dot, params);
        }
    }
}
