/*
 * Hides the soft keyboard when a dropdown suggestion is picked, using whichever view of the
 * activity holds focus at that moment.
 */
package na;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

/** A picked suggestion on the ISD screen: hides the keyboard (the search button does the lookup). */
public class CountrySelectedListener implements AdapterView.OnItemClickListener {
    public final Activity activity;

    public CountrySelectedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        View focus = activity.getCurrentFocus();
        // Without a focused view there is no window token to pass, so nothing is done.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
