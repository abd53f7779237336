// Stand-in for the Google Maps SDK's CameraUpdate: one camera change (move to a position, set or step the zoom) that the stand-in GoogleMap applies.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    static final int POSITION = 0;
    static final int TARGET = 1;
    static final int TARGET_ZOOM = 2;
    static final int ZOOM_TO = 3;
    static final int ZOOM_BY = 4;

    private final int kind;
    private final CameraPosition position;
    private final LatLng target;
    private final float zoom;

    CameraUpdate(int kind, CameraPosition position, LatLng target, float zoom) {
        this.kind = kind;
        this.position = position;
        this.target = target;
        this.zoom = zoom;
    }

    /** The camera after this change, starting from {@code from}. */
    CameraPosition applyTo(CameraPosition from) {
        switch (kind) {
            case POSITION:
                return position;
            case TARGET:
                return new CameraPosition(target, from.zoom, from.tilt, from.bearing);
            case TARGET_ZOOM:
                return new CameraPosition(target, zoom, from.tilt, from.bearing);
            case ZOOM_TO:
                return new CameraPosition(from.target, zoom, from.tilt, from.bearing);
            default:
                return new CameraPosition(from.target, from.zoom + zoom, from.tilt, from.bearing);
        }
    }
}
