/*
 * Supplies start and end values for a CarouselLayoutManager that depend on orientation. In each
 * method, orientation 0 and any other value take different formulas, and getLayoutEnd builds on
 * the other getters.
 */
package carousel;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import layout.BoundaryHelper;

/**
 * Orientation-dependent bounds of a {@link CarouselLayoutManager}.
 */
public final class CarouselBoundaries extends BoundaryHelper {

	public final int orientation;
	public final CarouselLayoutManager layoutManager;

public CarouselBoundaries(int mode, CarouselLayoutManager carouselLayoutManager, int orientation) {
		super(mode);
		this.orientation = orientation;
		this.layoutManager = carouselLayoutManager;
	}

	@Override
	public final int getEndBoundary() {
		final int orientation = this.orientation;
		final RecyclerView.LayoutManager layoutManager = this.layoutManager;
		switch (orientation) {
			case 0: {
				// In orientation 0 the end is the manager's n minus H(), otherwise it is n alone.
				return layoutManager.n - layoutManager.H();
			}
			default: {
				return layoutManager.n;
			}
		}
	}

	@Override
	public final int getLayoutEnd() {
		switch (orientation) {
			case 0: {
				return getStartOffset();
			}
			default: {
				int end;
				// With n = 1080, the result is 1080 if L0() is true. Otherwise it is
				// getStartBoundary(), which is always 0 in this orientation.
				if (layoutManager.L0()) {
					end = getEndBoundary();
				} else {
					end = this.getStartBoundary();
				}
				return end;
			}
		}
	}

	@Override
	public final int getStartBoundary() {
		switch (orientation) {
			case 0: {
				return layoutManager.G();
			}
			default: {
				return 0;
			}
		}
	}

	@Override
	public final int getStartOffset() {
		switch (orientation) {
			case 0: {
				return 0;
			}
			default: {
				return layoutManager.I();
			}
		}
	}
}
