/*
 * Radio button that can tint its button with colors taken from the current theme. The constructor
 * applies any tint given in the layout and reads whether theme colors are wanted. On attach those
 * colors are applied only if no tint is set yet, and the tint list is built once and cached.
 */
package ui.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.bumptech.glide.d_2;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import f5.RadioButtonStyleable;
import k6.FragmentViewModelLazies;

import app.platform.NavControllerFinder;

import z9.ResultHelper;

/** Helper class to create a RadioButton that supports Material Design. */
public final class MaterialRadioButton extends AppCompatRadioButton {

  /**
   * Rows line up with the colors array built below: enabled checked, enabled unchecked, disabled
   * checked, disabled unchecked. A negative attribute means that state must be absent.
   */
  public static final int[][] STATES =
      new int[][] {{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
  public ColorStateList materialTintList;
  public boolean useMaterialThemeColors;

  public MaterialRadioButton(Context context, AttributeSet attrs) {
    super(d_2.V(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
    Context themedContext = this.getContext();
    TypedArray attributes = ResultHelper.obtainStyledAttributes(themedContext, attrs, RadioButtonStyleable.attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
    if(attributes.hasValue(0)) {
      this.setButtonTintList(FragmentViewModelLazies.getColorStateList(themedContext, attributes, 0));
    }

    this.useMaterialThemeColors = attributes.getBoolean(1, false);
    // A TypedArray must be recycled once it has been read.
    attributes.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    if(this.materialTintList == null) {
      int[] colors = new int[4];
      // Colors are resolved on first use and then cached, so a later theme change is not picked
      // up.
      int colorControlActivated = NavControllerFinder.resolveThemeColor(R.attr.colorControlActivated, this);
      int colorOnSurface = NavControllerFinder.resolveThemeColor(R.attr.colorOnSurface, this);
      int colorSurface = NavControllerFinder.resolveThemeColor(R.attr.colorSurface, this);
      colors[0] = NavControllerFinder.compositeColor(1.0F, colorSurface, colorControlActivated);
      colors[1] = NavControllerFinder.compositeColor(0.54F, colorSurface, colorOnSurface);
      // Both disabled rows share one color, so checked and unchecked look alike when the button is
      // disabled.
      colors[2] = NavControllerFinder.compositeColor(0.38F, colorSurface, colorOnSurface);
      colors[3] = NavControllerFinder.compositeColor(0.38F, colorSurface, colorOnSurface);
      this.materialTintList = new ColorStateList(STATES, colors);
    }

    return this.materialTintList;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // An explicit tint, such as one set from attribute 0 in the constructor, wins over theme
    // colors.
    if(this.useMaterialThemeColors && this.getButtonTintList() == null) {
      this.setUseMaterialThemeColors(true);
    }

  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if(useMaterialThemeColors) {
      this.setButtonTintList(this.getMaterialThemeColorsTintList());
    } else {
      // Turning the flag off clears any tint, including one that came from the layout.
      this.setButtonTintList((ColorStateList)null);
    }
  }
}
