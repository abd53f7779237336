/*
 * Glide target that turns a loaded cam thumbnail into a map marker on HomeCamFragment's map.
 * FilterCamsByCountry creates it with mode 0 and CollectStopNames with mode 1, but both branches
 * do the same work. When the bitmap arrives, addCamMarker scales it, parses the cam's coordinates
 * and adds a titled marker. It stores the marker in the owner's markerPerth field and tags it with
 * the cam's index in the owner's camList. A failed load only writes a debug log, so no marker
 * appears for that cam.
 */
package app.camlist;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obraro.streetviewmap.model.CamDisplayData;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * The implicit super() uses CustomTarget's no-argument constructor, so Glide delivers the bitmap
 * at its original size and the scaling happens in addCamMarker.
 */
public final class CamMarkerTarget extends CustomTarget<Bitmap> {
    public final int mode;
    public final CamDisplayData cam;
    public final HomeCamFragment owner;
    public final int index;

    /**
     * Arguments come in the order cam, owner, index, mode, which differs from the field order.
     */
    public CamMarkerTarget(CamDisplayData camDisplayData, HomeCamFragment homeCamFragment, int i, int i2) {
        this.mode = i2;
        this.cam = camDisplayData;
        this.owner = homeCamFragment;
        this.index = i;
    }

    // Places a scaled thumbnail marker for the cam on the owner's map, tagged with the cam's index.
    public final void addCamMarker(Bitmap bitmap) {
        int i = this.mode;
        int i2 = this.index;
        CamDisplayData camDisplayData = this.cam;
        HomeCamFragment homeCamFragment = this.owner;
        switch (i) {
            case 0:
                try {
                    // Any source size is forced to exactly 100 by 70 pixels without filtering, so
                    // the aspect ratio is not kept: a 480 by 360 thumbnail becomes 100 by 70.
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, 100, 70, false);
                    Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(...)");
                    BitmapDescriptor bitmapDescriptorFromBitmap = BitmapDescriptorFactory.fromBitmap(createScaledBitmap);
                    Intrinsics.checkNotNullExpressionValue(bitmapDescriptorFromBitmap, "fromBitmap(...)");
                    String camLatitude = camDisplayData.getCamLatitude();
                    Intrinsics.checkNotNull(camLatitude);
                    // Coordinates are stored as strings. Latitude "48.85" and longitude "2.35"
                    // give LatLng(48.85, 2.35). A null or non-numeric value throws, is caught
                    // below, and no marker is added.
                    double d = Double.parseDouble(camLatitude);
                    String camLongitude = camDisplayData.getCamLongitude();
                    Intrinsics.checkNotNull(camLongitude);
                    LatLng latLng = new LatLng(d, Double.parseDouble(camLongitude));
                    GoogleMap googleMap = homeCamFragment.map;
                    // If the owner's map is not set yet, the bitmap is dropped silently and no
                    // marker is added.
                    if (googleMap != null) {
                        Marker marker = googleMap.addMarker(new MarkerOptions().position(latLng).title(camDisplayData.getCamName()));
                        Intrinsics.checkNotNull(marker);
                        // markerPerth is overwritten on every call, so it holds the marker added
                        // last.
                        homeCamFragment.markerPerth = marker;
                        // The tag is the position passed in by the caller, which is the cam's
                        // index in the owner's camList.
                        marker.setTag(Integer.valueOf(i2));
                        Marker marker2 = homeCamFragment.markerPerth;
                        if (marker2 != null) {
                            marker2.setIcon(bitmapDescriptorFromBitmap);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("markerPerth");
                            throw null;
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    Bitmap createScaledBitmap2 = Bitmap.createScaledBitmap(bitmap, 100, 70, false);
                    Intrinsics.checkNotNullExpressionValue(createScaledBitmap2, "createScaledBitmap(...)");
                    BitmapDescriptor bitmapDescriptorFromBitmap2 = BitmapDescriptorFactory.fromBitmap(createScaledBitmap2);
                    Intrinsics.checkNotNullExpressionValue(bitmapDescriptorFromBitmap2, "fromBitmap(...)");
                    String camLatitude2 = camDisplayData.getCamLatitude();
                    Intrinsics.checkNotNull(camLatitude2);
                    double d2 = Double.parseDouble(camLatitude2);
                    String camLongitude2 = camDisplayData.getCamLongitude();
                    Intrinsics.checkNotNull(camLongitude2);
                    LatLng latLng2 = new LatLng(d2, Double.parseDouble(camLongitude2));
                    GoogleMap googleMap2 = homeCamFragment.map;
                    if (googleMap2 != null) {
                        Marker marker3 = googleMap2.addMarker(new MarkerOptions().position(latLng2).title(camDisplayData.getCamName()));
                        Intrinsics.checkNotNull(marker3);
                        homeCamFragment.markerPerth = marker3;
                        marker3.setTag(Integer.valueOf(i2));
                        Marker marker4 = homeCamFragment.markerPerth;
                        if (marker4 != null) {
                            marker4.setIcon(bitmapDescriptorFromBitmap2);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("markerPerth");
                            throw null;
                        }
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        switch (this.mode) {
            case 0:
                // Glide calls this on the main thread, which is where the map accepts new markers.
                addCamMarker((Bitmap) obj);
                break;
            default:
                addCamMarker((Bitmap) obj);
                break;
        }
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        switch (this.mode) {
            case 0:
                // A failed thumbnail only writes this debug log; no marker is added.
                Log.d("urlConnection", "onBindViewHolder : errorDrawable");
                break;
            default:
                Log.d("urlConnection", "onBindViewHolder : errorDrawable");
                break;
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
