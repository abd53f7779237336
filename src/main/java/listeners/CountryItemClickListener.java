package listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

/**
 * A country (kind 0, ISD screen) or a city (kind 1, STD screen) picked from the dropdown: the
 * result is shown the same way as after the search button.
 */
public final class CountryItemClickListener implements AdapterView.OnItemClickListener {
    public final Fragment fragment;
    public final int kind;

    public CountryItemClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CountryButtonClickListener.showResult(fragment, kind == 0);
    }
}
