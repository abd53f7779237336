package listeners;

import android.view.View;

import com.obraro.streetviewmap.ui.fragment.language.LanguageFragment;

/**
 * Buttons of the language screen: kind 0 Apply (the picked language is saved), kind 1 Skip (the
 * saved language stays). Both go on through the interstitial.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageFragment fragment;
    public final int kind;

    public LanguageClickListener(LanguageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.source = kind == 0 ? "applyLanguage" : "skipLanguage";
        fragment.navigateByCallFrom();
    }
}
