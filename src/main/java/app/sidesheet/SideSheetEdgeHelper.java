/*
 * Gathers every position and test that differs between a left-anchored and a right-anchored side
 * sheet, reading sizes from the behavior it was given. The hidden and expanded positions feed the
 * slide offset, the halfway test and the drag callback's choice of where to settle. Nothing is
 * cached: each call recomputes from the behavior's current fields.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** Edge-dependent positions and release checks of a side sheet; edge 0 is the left edge, any other value the right edge. */
public final class SideSheetEdgeHelper extends wb.b_2 {

  public final int edge;
  public final SideSheetBehavior behavior;

  public SideSheetEdgeHelper(SideSheetBehavior behavior, int optEdge) {
    this.edge = optEdge;
    this.behavior = behavior;
  }

  public int getParentEdge(CoordinatorLayout parent) {
    switch (this.edge) {
      case 0:
        return parent.getLeft();
      default:
        return parent.getRight();
    }
  }

  public int getExpandedPosition() {
    int outPosition = 0;

    switch (this.edge) {
      case 0:
        outPosition = Math.max(0, behavior.n + behavior.o);
        break;
      default:
        // Example: m 1080, l 300 and o 16 give 1080 - 300 - 16 = 764. A result below 0 is raised
        // to 0.
        outPosition = Math.max(0, getHiddenPosition() - behavior.l - behavior.o);
        break;
    }

    return outPosition;
  }

  public int getHiddenPosition() {
    int outPosition = 0;

    switch (this.edge) {
      case 0:
        // Edge 0 places the sheet fully past the left edge: with l 300 and o 16, its left is -316.
        outPosition = -behavior.l - behavior.o;
        break;
      default:
        outPosition = behavior.m;
        break;
    }

    return outPosition;
  }

  public float getSlideOffset(int left) {
    float outPosition = 0;

    switch (this.edge) {
      case 0:
        float hiddenPosition = getHiddenPosition();
        // Maps the position to 0 at hidden and 1 at expanded. Edge 0 example: hidden -316,
        // expanded 16 and left -150 give 166 / 332 = 0.5.
        outPosition = (left - hiddenPosition) / (getExpandedPosition() - hiddenPosition);
        break;
      default:
        hiddenPosition = getHiddenPosition();
        // Right-edge example: hidden 1080, expanded 764 and left 922 give 158 / 316 = 0.5. The
        // division is done in float, so equal hidden and expanded positions give Infinity or NaN
        // rather than an exception.
        outPosition = (hiddenPosition - left) / (hiddenPosition - getExpandedPosition());
        break;
    }

    return outPosition;
  }

  public int getOffsetFromEdge(View child) {
    int outPosition = 0;

    switch (this.edge) {
      case 0:
        outPosition = child.getRight() + behavior.o;
        break;
      default:
        outPosition = child.getLeft() - behavior.o;
        break;
    }

    return outPosition;
  }

  public boolean isReleaseOverThreshold(View child, float xvel) {
    boolean outPosition = false;

    switch (this.edge) {
      case 0:
        float left = child.getLeft();
        // Velocity is scaled by behavior.k and added to the current left (or, for the other edge,
        // right) coordinate. The release counts as over the threshold when the absolute sum
        // exceeds 0.5.
        outPosition = Math.abs(xvel * behavior.k + left) > 0.5f;
        break;
      default:
        float right = child.getRight();
        outPosition = Math.abs(xvel * behavior.k + right) > 0.5f;
        break;
    }

    return outPosition;
  }

  public boolean isFlingTowardEdge(float xvel) {
    boolean outPosition = false;

    switch (this.edge) {
      case 0:
        // Only the sign of xvel matters: positive for edge 0 and negative for the other edge. A
        // zero velocity never matches.
        outPosition = xvel > 0;
        break;
      default:
        outPosition = xvel < 0;
        break;
    }

    return outPosition;
  }

  public boolean isHorizontalFling(float xvel, float yvel) {
    boolean outPosition = false;

    switch (this.edge) {
      case 0:
        // Both edges use the same rule: horizontal speed must beat vertical speed and exceed 500.
        outPosition = Math.abs(xvel) > Math.abs(yvel) && Math.abs(xvel) > 500;
        break;
      default:
        outPosition = Math.abs(xvel) > Math.abs(yvel) && Math.abs(xvel) > 500;
        break;
    }

    return outPosition;
  }

  public boolean isPastHalfwayHidden(View child) {
    boolean outPosition = false;

    switch (this.edge) {
      case 0:
        // Both branches use integer division. Right-edge example: expanded 764 and hidden 1080
        // give a midpoint of 922, so a left of 950 counts as past it.
        outPosition = child.getRight() < (getExpandedPosition() - getHiddenPosition()) / 2;
        break;
      default:
        outPosition = child.getLeft() > (getExpandedPosition() + getHiddenPosition()) / 2;
        break;
    }

    return outPosition;
  }

  public int getEdgeMargin(ViewGroup.MarginLayoutParams params) {
    int outPosition = 0;

    switch (this.edge) {
      case 0:
        outPosition = params.leftMargin;
        break;
      default:
        outPosition = params.rightMargin;
        break;
    }

    return outPosition;
  }

  public int getSlideDirection() {
    int outPosition = 0;

    switch (this.edge) {
      case 0:
        outPosition = 1;
        break;
      default:
        outPosition = 0;
        break;
    }

    return outPosition;
  }
}
