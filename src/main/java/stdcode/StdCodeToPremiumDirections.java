package stdcode;

import android.os.Bundle;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import l1.h0_2;

import z9.w_2;

public final class StdCodeToPremiumDirections implements h0_2 {
    public final String value = "dashboard";
    public final int actionId = R.id.action_stdCodeFragment_to_premiumFragment;

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("value", this.value);
        return bundle;
    }

    @Override
    public final int b() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StdCodeToPremiumDirections)) {
            return false;
        }
        StdCodeToPremiumDirections stdCodeToPremiumDirections = (StdCodeToPremiumDirections) other;
        if (w_2.b(this.value, stdCodeToPremiumDirections.value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return com.google.android.gms.ads.nonagon.signalgeneration.a_2.l(new StringBuilder("ActionStdCodeFragmentToPremiumFragment(value="), this.value, ')');
    }
}
