/*
 * Handles the splash terms checkbox. It stores the checked state in a shared Ref, saves it under
 * the splash's prefName, and enables Continue, with its active background, only while the box is
 * checked.
 */
package ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.obraro.streetviewmap.activities.ActivitySplash;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import kotlin.jvm.internal.Ref;

/** The splash's terms checkbox: keeps the choice and lets Continue be tapped only once accepted. */
public final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final Ref.BooleanRef termsState;
    private final SharedPreferences.Editor editor;
    private final ActivitySplash splash;

    public TermsCheckedListener(Ref.BooleanRef termsState, SharedPreferences.Editor editor, ActivitySplash splash) {
        this.termsState = termsState;
        this.editor = editor;
        this.splash = splash;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The Ref lets code holding it see the latest choice without asking the checkbox.
        termsState.element = checked;
        // Saved on every change, so the stored choice follows the box even if Continue is never
        // tapped.
        editor.putBoolean(splash.prefName, checked).apply();
        splash.binding.continueBtn.setEnabled(checked);
        splash.binding.continueBtn.setBackgroundResource(checked ? R.drawable.dash_button_bg : R.drawable.continue_disable_btn);
    }
}
