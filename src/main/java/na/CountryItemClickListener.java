package na;

import android.app.Activity;

/** CountrySelectedListener as the STD screen names it. */
public class CountryItemClickListener extends CountrySelectedListener {
    public CountryItemClickListener(Activity activity) {
        super(activity);
    }
}
