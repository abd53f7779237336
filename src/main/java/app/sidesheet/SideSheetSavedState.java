/*
 * Saves and restores one int from the side sheet behavior across state saving, on top of the
 * parent saved state.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.appcompat.widget.h3_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Parcelable state for side sheet.
 */
public final class SideSheetSavedState extends r0.b_2 {

  public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new h3_2(9);

  public final int state;

  public SideSheetSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    state = source.readInt();
  }

  public SideSheetSavedState(AbsSavedState superState, SideSheetBehavior behavior) {
    super(superState);
    // Captures behavior.h at the moment of saving; later changes to the behavior are not
    // reflected.
    this.state = behavior.h;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(a, flags);
    // The int is written last to mirror the reading constructor, which reads it only after the
    // super constructor has run on the same parcel.
    out.writeInt(this.state);
  }
}
