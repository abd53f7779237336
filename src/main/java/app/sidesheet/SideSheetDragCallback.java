/*
 * Responds to drag events on a side sheet whose edge-dependent positions come from behavior.a. It
 * decides which view may be captured, keeps a linked view's margin in step with the sheet, bounds
 * horizontal movement and pins vertical movement. On release it picks a target state of 3 or 5 and
 * hands it to behavior.u.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

import z9.h_2;

/** Drag callback that positions and settles the side sheet. */
public final class SideSheetDragCallback extends h_2 {

  public final SideSheetBehavior behavior;

  public SideSheetDragCallback(SideSheetBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public boolean q0(int pointerId, View child) {
    // No view can be captured while behavior.h equals 1; otherwise only the view currently behind
    // behavior.p qualifies.
    if (behavior.h == 1) {
      return false;
    }
    return behavior.p != null && behavior.p.get() == child;
  }

  @Override
  public void b0(View changedView, int left, int top) {
    final Reference<View> childReference = behavior.q;
    View child = childReference == null ? null : childReference.get();
    if (child != null) {
      ViewGroup.MarginLayoutParams childLayoutParams =
          (ViewGroup.MarginLayoutParams) child.getLayoutParams();
      if (childLayoutParams != null) {
        // Keep the linked view's edge margin in step with the sheet's current position.
        int viewLeft = changedView.getLeft();
        int viewRight = changedView.getRight();
        switch (behavior.a.edge) {
          case 0:
            // Edge 0: while the sheet's left is at or before behavior.a.behavior.m, the linked
            // view's left margin follows the sheet's right coordinate.
            if (viewLeft <= behavior.a.behavior.m) {
              childLayoutParams.leftMargin = viewRight;
            }
            break;
          default:
            if (viewLeft <= behavior.a.behavior.m) {
              // Example: with m at 1080 and the sheet's left at 780, the right margin becomes 1080
              // - 780 = 300, the distance from the sheet's left to m.
              int rightMargin = behavior.a.behavior.m - viewLeft;
              childLayoutParams.rightMargin = rightMargin;
            }
            break;
        }
        child.setLayoutParams(childLayoutParams);
      }
    }

    Set callbacks = behavior.u;
    if (!callbacks.isEmpty()) {
      behavior.a.getSlideOffset(left);
      Iterator iterator = callbacks.iterator();
      if (iterator.hasNext()) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.u(iterator.next());
        throw null;
      }
    }
  }

  @Override
  public void a0(int state) {
    // Calls behavior.t(1) only when the new state is 1 and behavior.g is true; every other state
    // is ignored.
    if (state == 1 && behavior.g) {
      behavior.t(1);
    }
  }

  @Override
  public void c0(View child, float xvel, float yvel) {
    int left, targetState;

    // Checks run in order. A fling whose sign passes isFlingTowardEdge gives 3. A release over the
    // threshold gives 5 for a fast horizontal fling or a sheet past halfway, and 3 otherwise. A
    // release without dominant horizontal speed settles at the nearer position. Anything else
    // gives 5.
    if (behavior.a.isFlingTowardEdge(xvel)) {
      targetState = 3;
    } else {
      if (behavior.a.isReleaseOverThreshold(child, xvel)) {
        if (behavior.a.isHorizontalFling(xvel, yvel)
            || behavior.a.isPastHalfwayHidden(child)) {
          targetState = 5;
        } else {
          targetState = 3;
        }
      } else if (xvel == 0 || !(Math.abs(xvel) > Math.abs(yvel))) {
        left = child.getLeft();

        // Example for the right edge: expanded 764, hidden 1080 and left 900 give distances 136
        // and 180, so the target is 3. A tie goes to 5.
        if (Math.abs(left - behavior.a.getExpandedPosition())
            < Math.abs(left - behavior.a.getHiddenPosition())) {
          targetState = 3;
        } else {
          targetState = 5;
        }
      } else {
        targetState = 5;
      }
    }

    behavior.u(child, true, targetState);
  }

  @Override
  public int f(View child, int left) {
    int outPosition = 0;

    switch (behavior.a.edge) {
      case 0:
        // The left position is passed to c_2.d with bounds chosen per edge: edge 0 uses -l and o,
        // and the other edge uses the expanded position and m.
        outPosition = com.bumptech.glide.c_2.d(left, - behavior.a.behavior.l, behavior.a.behavior.o);
        break;
      default:
        outPosition = com.bumptech.glide.c_2.d(left, behavior.a.getExpandedPosition(), behavior.a.behavior.m);
        break;
    }

    return outPosition;
  }

  @Override
  public int g(View child, int top) {
    // Returning the child's current top ignores any vertical drag, so the sheet moves only
    // sideways.
    return child.getTop();
  }

  @Override
  public int I(View child) {
    // The horizontal range is behavior.l plus behavior.o, whatever view is passed.
    return behavior.l + behavior.o;
  }
}
