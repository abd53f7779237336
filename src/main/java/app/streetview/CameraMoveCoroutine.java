/*
 * Moves the map to a searched point after checking the search input. With a target and a map,
 * non-empty input animates the camera to the target at zoom 15 and installs a CameraIdleListener
 * with kind 2, so the new centre's address is fetched once the camera stops. Empty input instead
 * shows a toast asking for text. A null target shows a not-found toast, and a null map leaves
 * everything unchanged. invoke copies the instance through create and runs the body at once.
 */
package app.streetview;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.obraro.streetviewmap.ui.fragment.streetView.StreetViewFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

public final class CameraMoveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LatLng target;
    public final StreetViewFragment fragment;

    public CameraMoveCoroutine(LatLng target, StreetViewFragment fragment, Continuation completion) {
        super(2, completion);
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        CameraMoveCoroutine coroutine = (CameraMoveCoroutine) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Continuation create(Object o, Continuation completion) {
        return new CameraMoveCoroutine(target, fragment, completion);
    }

    @Override
    public Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        Unit unit = Unit.INSTANCE;
        StreetViewFragment fragment = this.fragment;
        LatLng target = this.target;
        if (target != null) {
            EditText input = fragment.searchInput;
            // String.valueOf turns a null input or null text into the four letters of "null", so a
            // missing input counts as non-empty text.
            String text = String.valueOf(input != null ? input.getText() : null);
            // The target test repeats the outer one. A null map skips both the camera move and the
            // empty-text toast without any message.
            if (target != null && fragment.mMap != null) {
                if ((text.length() > 0 ? 1 : 0) != 0) {
                    try {
                        LatLng latLng = new LatLng(target.latitude, target.longitude);
                        CameraPosition position = new CameraPosition.Builder().target(latLng).zoom(15.0F).build();
                        Intrinsics.checkNotNullExpressionValue(position, "build(...)");
                        CameraUpdate update = CameraUpdateFactory.newCameraPosition(position);
                        Intrinsics.checkNotNullExpressionValue(update, "newCameraPosition(...)");
                        GoogleMap map = fragment.mMap;
                        if (map != null) {
                            map.animateCamera(update);
                        }
                        Log.d("shareActivity", "LatLngC" + latLng);
                        GoogleMap idleMap = fragment.mMap;
                        if (idleMap != null) {
                            // Set after the animation starts. When the camera comes to rest, the
                            // listener reads the new centre and calls fetchAddress with it.
                            idleMap.setOnCameraIdleListener(new CameraIdleListener(fragment, 2));
                        }
                    } catch (Exception exception) {
                        // The stack trace goes to standard error; the tagged log line holds only
                        // ": " and the text of Unit.
                        exception.printStackTrace();
                        String message = ": " + unit;
                        Log.d(fragment.logTag, message);
                    }
                } else {
                    Context context = fragment.activity;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, context.getString(R.string.enter_text_continue), 0).show();
                }
            }
        } else {
            // A null target ends here with the not-found toast, whatever the input or map state.
            Activity activity = fragment.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Toast.makeText(activity, fragment.getString(R.string.searched_location_not_exist), 0).show();
        }
        return unit;
    }
}
