package app.adapter;

import android.view.View;

import com.obraro.streetviewmap.model.ModelLocalization;

/**
 * A tap on a language row: the screen (LocalizeItem.localizeNum) marks that language selected and
 * redraws the list.
 */
public final class LocalLangClickListener implements View.OnClickListener {
    public final int kind;
    public final ModelLocalization localization;
    public final LocalLangViewHolder holder;
    public final LocalLangAdapter adapter;

    public LocalLangClickListener(ModelLocalization localization, LocalLangViewHolder holder, LocalLangAdapter adapter, int kind) {
        this.kind = kind;
        this.localization = localization;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.localizeItem.localizeNum(localization.getLocalCode());
    }
}
