/*
 * Holds the three navigation arguments of the copy-address screen, a latitude, a longitude and an
 * address, and rebuilds them from a Bundle. fromBundle checks the keys in a fixed order. It throws
 * IllegalArgumentException for the first key that is missing, or when the address is null. equals,
 * hashCode and toString all work over the same three fields, so two instances with equal values
 * compare and hash alike.
 */
package app.address.share;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CopyAddressFragmentArgs implements NavArgs {

    /**
     * Coordinates are kept as float, which holds only about seven significant digits.
     */
    public final float shareLatitude;

    public final float shareLongitude;

    public final String shareAddress;

    public CopyAddressFragmentArgs(String address, float latitude, float longitude) {
        this.shareLatitude = latitude;
        this.shareLongitude = longitude;
        this.shareAddress = address;
    }

    public static final CopyAddressFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader before any read lets the Bundle unparcel its contents with this
        // class's loader.
        bundle.setClassLoader(CopyAddressFragmentArgs.class.getClassLoader());
        // Keys are checked in the order latitude, longitude, address. A bundle missing both
        // coordinates therefore reports only shareLatitude.
        if (bundle.containsKey("shareLatitude")) {
            // Bundle.getFloat returns 0.0 for an absent key, so the containsKey test is what keeps
            // a missing coordinate from silently reading as 0.0.
            float latitude = bundle.getFloat("shareLatitude");
            if (bundle.containsKey("shareLongitude")) {
                float longitude = bundle.getFloat("shareLongitude");
                if (bundle.containsKey("shareAddress")) {
                    String string = bundle.getString("shareAddress");
                    // A key that is present but mapped to null is rejected with its own message,
                    // separate from a missing key.
                    if (string != null) {
                        return new CopyAddressFragmentArgs(string, latitude, longitude);
                    }
                    throw new IllegalArgumentException("Argument \"shareAddress\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"shareAddress\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"shareLongitude\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"shareLatitude\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopyAddressFragmentArgs)) {
            return false;
        }
        CopyAddressFragmentArgs copyAddressFragmentArgs = (CopyAddressFragmentArgs) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.shareLatitude, copyAddressFragmentArgs.shareLatitude) == 0 && Float.compare(this.shareLongitude, copyAddressFragmentArgs.shareLongitude) == 0 && Intrinsics.areEqual(this.shareAddress, copyAddressFragmentArgs.shareAddress)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = Float.hashCode(this.shareLatitude) * 31;
        // The result is ((latHash * 31) + lonHash) * 31 + addressHash. The fields are folded in
        // the same order that equals compares them.
        return this.shareAddress.hashCode() + ((Float.hashCode(this.shareLongitude) + i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CopyAddressFragmentArgs(shareLatitude=");
        sb.append(this.shareLatitude);
        sb.append(", shareLongitude=");
        sb.append(this.shareLongitude);
        sb.append(", shareAddress=");
        return sb.append(this.shareAddress).append(')').toString();
    }
}
