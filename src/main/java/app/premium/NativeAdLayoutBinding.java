package app.premium;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The premium screen's arguments: source is where it was opened from ("splash", "dashConfig" or
 * another screen), sent by every "to premium" direction under the key "value". A missing value
 * counts as another screen, so closing goes back up.
 */
public final class NativeAdLayoutBinding implements NavArgs {
    public final String source;

    public NativeAdLayoutBinding(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public static NativeAdLayoutBinding fromBundle(Bundle bundle) {
        bundle.setClassLoader(NativeAdLayoutBinding.class.getClassLoader());
        String value = bundle.getString("value");
        return new NativeAdLayoutBinding(value == null ? "" : value);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("value", source);
        return bundle;
    }
}
