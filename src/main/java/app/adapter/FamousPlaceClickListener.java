/*
 * Reports a tap on a famous place card to the adapter's listener, passing the FamousPlaces item at
 * the stored position and an action string chosen by kind. Kinds 0 and 1 both send "liveCam", kind
 * 2 sends "streetView" and any other value sends "wikipedia", so one class serves several buttons
 * on a card.
 */
package app.adapter;

import android.view.View;

import com.obraro.streetviewmap.model.FamousPlaces;

public final class FamousPlaceClickListener implements View.OnClickListener {
    public final int kind;
    public final FamousPlacesAdapter adapter;
    public final int position;

    public FamousPlaceClickListener(FamousPlacesAdapter famousPlacesAdapter, int position, int kind) {
        this.kind = kind;
        this.adapter = famousPlacesAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The item is read at tap time, using the position captured when the listener was
                // made.
                Object obj = this.adapter.famousPlaces.get(this.position);
                this.adapter.listener.onFamousItemListener((FamousPlaces) obj, "liveCam");
                return;
            }
            case 1: {
                Object obj = this.adapter.famousPlaces.get(this.position);
                this.adapter.listener.onFamousItemListener((FamousPlaces) obj, "liveCam");
                return;
            }
            case 2: {
                Object obj = this.adapter.famousPlaces.get(this.position);
                this.adapter.listener.onFamousItemListener((FamousPlaces) obj, "streetView");
                return;
            }
            default: {
                Object obj = this.adapter.famousPlaces.get(this.position);
                this.adapter.listener.onFamousItemListener((FamousPlaces) obj, "wikipedia");
                return;
            }
        }
    }
}
