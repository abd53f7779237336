// Stand-in for WilliamChart's LineChartView (com.diogobernardino:williamchart, not served): a plain
// view that keeps the data sets and the settings it is given and renders nothing. Its members carry
// the obfuscated names that the callers use.
package com.db.chart.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import f.e.a.b.c;
import f.e.a.c.b.b_2;

public class LineChartView extends View {
    /** The chart's style: grid paint and label colour. */
    public static class Style {
        /** grid paint */
        public Paint d;
        /** label colour */
        public int g;
    }

    /** One axis of the chart. */
    public static class Axis {
        /** whether the axis line is drawn */
        public boolean o = true;
    }

    /** The data sets added, in order. */
    public final List<c> data = new ArrayList<>();
    /** grid type */
    public b_2 y;
    public final Style n = new Style();
    /** x axis */
    public final Axis k = new Axis();
    /** y axis */
    public final Axis l = new Axis();
    public float borderSpacing;
    public int minValue;
    public int maxValue;
    public int step = 1;
    /** Whether show() was called. */
    public boolean shown;

    public LineChartView(Context context) {
        super(context);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** addData */
    public void a(c set) {
        data.add(set);
    }

    /** setBorderSpacing */
    public void g(float spacing) {
        borderSpacing = spacing;
    }

    /** setAxisBorderValues */
    public void f(int min, int max) {
        minValue = min;
        maxValue = max;
    }

    /** setStep */
    public void h(int step) {
        this.step = step;
    }

    /** show */
    public void i() {
        shown = true;
    }
}
