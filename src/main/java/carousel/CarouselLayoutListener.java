/*
 * Layout-change listener that posts a DispatchRunnable for its CarouselLayoutManager to the view's
 * queue when the view's bounds change. Both mode branches run the same steps.
 */
package carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {

	public final int mode;
	public final CarouselLayoutManager layoutManager;

public CarouselLayoutListener(CarouselLayoutManager carouselLayoutManager, int mode) {
		this.mode = mode;
		this.layoutManager = carouselLayoutManager;
	}

	// Posts a refresh whenever the view's bounds change
	@Override
	public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		final int mode = this.mode;
		final CarouselLayoutManager carouselLayoutManager = layoutManager;
		switch (mode) {
			case 0: {
				// getClass() throws NullPointerException if the layout manager is null, before the
				// bounds are compared.
				carouselLayoutManager.getClass();
				// A change in any single edge, such as right going from 300 to 320, posts the
				// task. The method returns early only when all four edges match.
				if (left == oldLeft && top == oldTop) {
					if (right == oldRight) {
						if (bottom == oldBottom) {
							return;
						}
					}
				}
				view.post(new tasks.DispatchRunnable(carouselLayoutManager, 26));
				return;
			}
			default: {
				carouselLayoutManager.getClass();
				if (left == oldLeft && top == oldTop) {
					if (right == oldRight) {
						if (bottom == oldBottom) {
							return;
						}
					}
				}
				view.post(new tasks.DispatchRunnable(carouselLayoutManager, 26));
				return;
			}
		}
	}
}
