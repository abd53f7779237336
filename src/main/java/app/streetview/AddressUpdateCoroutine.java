/*
 * Runs a coroutine body that puts a geocoding result into the fragment's address text view: the
 * first line of the first Address, or the waiting-for-location string when the list is null or
 * empty. invoke builds a fresh copy through create, bound to the given continuation, and runs its
 * body straight away, since nothing in it suspends. Every normal return clears
 * fragment.isBackgroundTaskRunning, whether text was set or the view was missing.
 */
package app.streetview;

import android.content.Context;
import android.location.Address;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.obraro.streetviewmap.ui.fragment.streetView.StreetViewFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.binding.LayoutBinding;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class AddressUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List addresses;
    public final StreetViewFragment fragment;

    public AddressUpdateCoroutine(List addresses, StreetViewFragment fragment, Continuation completion) {
        // Arity 2 matches the Function2 shape: a CoroutineScope and a Continuation.
        super(2, completion);
        this.addresses = addresses;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        AddressUpdateCoroutine coroutine = (AddressUpdateCoroutine) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Continuation create(Object o, Continuation completion) {
        return new AddressUpdateCoroutine(addresses, fragment, completion);
    }

    @Override
    public Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the value passed in carries a failure, before any view is touched.
        ResultKt.throwOnFailure(o);
        StreetViewFragment fragment = this.fragment;
        List addresses = this.addresses;
        TextView view = null;
        // A null list leaves count null and an empty list gives 0, so both reach the waiting
        // message. The block at the end therefore only ever sees a non-empty list.
        if (addresses == null || addresses.isEmpty()) {
            Integer count;
            if (addresses != null) {
                int size = addresses.size();
                count = new Integer(size);
            } else {
                count = null;
            }
            if (count == null || count.intValue() <= 0) {
                LayoutBinding binding = fragment.binding;
                TextView addressView;
                if (binding != null) {
                    addressView = (AppCompatTextView) binding.addressText;
                } else {
                    addressView = null;
                }
                // With no binding there is no view to update, but the flag is still cleared before
                // returning.
                if (addressView == null) {
                    fragment.isBackgroundTaskRunning = false;
                    return Unit.INSTANCE;
                }
                Context context = fragment.activity;
                if (context == null) {
                    // Reading activity before it has been assigned throws here.
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                addressView.setText(context.getString(R.string.waiting_for_location));
                fragment.isBackgroundTaskRunning = false;
                return Unit.INSTANCE;
            }
        }
        // Shows the first address line of the lookup result.
        if (!((Collection) addresses).isEmpty()) {
            LayoutBinding binding = fragment.binding;
            if (binding != null) {
                view = (AppCompatTextView) binding.addressText;
            }
            if (view != null) {
                // Only index 0 is used. For three results, the first address's first line is shown
                // and the other two are dropped.
                view.setText(((Address) addresses.get(0)).getAddressLine(0).toString());
            }
        }
        fragment.isBackgroundTaskRunning = false;
        return Unit.INSTANCE;
    }
}
