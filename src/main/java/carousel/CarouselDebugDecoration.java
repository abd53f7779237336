/*
 * Item decoration that draws one line per entry in keylines across a RecyclerView with a
 * CarouselLayoutManager, placing each line from the manager's q boundaries. K0() decides whether
 * the line runs along y at x = 0 or along x at y = 0.
 */
package carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Debug decoration that draws a reference line for each keyline of a {@link RecyclerView}
 * using a {@link CarouselLayoutManager}.
 */
public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {

		/**
		 * Paint for the keyline reference lines.
		 */

public final Paint debugPaint;
	/**
	 * Starts as an unmodifiable empty list, so nothing is drawn until a list is assigned. The draw
	 * loop casts each entry to Keyline.
	 */
	public List keylines = Collections.unmodifiableList(new ArrayList<>());

public CarouselDebugDecoration() {
		Paint paint = new Paint();
		this.debugPaint = paint;
		paint.setStrokeWidth(5.0f);
		paint.setColor(-65281);
	}

@Override
	public final void b(Canvas canvas, RecyclerView recyclerView) {
		Paint paint = this.debugPaint;
		// Each draw replaces the stroke width of 5 set in the constructor with a dimension
		// resource.
		paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
		for (Keyline keyline : (List<Keyline>) this.keylines) {
			// Blend of magenta and blue at ratio 0
			float inverseRatio = 1.0f - 0.0f;
			float alpha = Color.alpha(-65281) * inverseRatio + Color.alpha(-16776961) * 0.0f;
			float red = Color.red(-65281) * inverseRatio + Color.red(-16776961) * 0.0f;
			float green = Color.green(-65281) * inverseRatio + Color.green(-16776961) * 0.0f;
			float blue = Color.blue(-65281) * inverseRatio + Color.blue(-16776961) * 0.0f;
			paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
			if (((CarouselLayoutManager) recyclerView.getLayoutManager()).K0()) {
				float startOffset = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getStartOffset();
				CarouselBoundaries boundaries = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
				int orientation = boundaries.orientation;
				RecyclerView.LayoutManager layoutManager = boundaries.layoutManager;
				int end;
				// The end coordinate reads the boundaries' fields directly: o in orientation 0,
				// and o minus F() otherwise.
				switch (orientation) {
					case 0:
						end = layoutManager.o;
						break;
					default:
						end = layoutManager.o - layoutManager.F();
						break;
				}
				canvas.drawLine(0.0f, startOffset, 0.0f, end, paint);
				continue;
			}
			float start = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getStartBoundary();
			float endBoundary = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getEndBoundary();
			canvas.drawLine(start, 0.0f, endBoundary, 0.0f, paint);
		}
	}
}
