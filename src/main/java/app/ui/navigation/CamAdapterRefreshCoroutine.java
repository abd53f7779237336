/*
 * A coroutine body that rebuilds the camera list adapter of a CategoriesDetailsFragment from a
 * given list and attaches it to the fragment's RecyclerView. invoke makes a fresh copy through
 * create and runs invokeSuspend at once. The body never suspends, so it finishes in one pass and
 * returns Unit.
 */
package app.ui.navigation;

import android.app.Activity;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CamListAdapter;
import app.ui.binding.RelativeRecyclerBinding;

import com.obraro.streetviewmap.ui.fragment.categories.CategoriesDetailsFragment;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CamAdapterRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoriesDetailsFragment fragment;
    public final ArrayList cams;

    public CamAdapterRefreshCoroutine(CategoriesDetailsFragment fragment, ArrayList cams, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.cams = cams;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CamAdapterRefreshCoroutine coroutine = (CamAdapterRefreshCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CamAdapterRefreshCoroutine(fragment, cams, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so neither the fragment nor the
        // view is touched after an error.
        ResultKt.throwOnFailure(result);
        CategoriesDetailsFragment fragment = this.fragment;
        // Logs the size of fragment.categories, not the size of the cams list that the adapter
        // shows.
        Log.d("ad_mode", "refresh: " + fragment.categories.size());
        Activity activity = fragment.activity;
        fragment.camAdapter = new CamListAdapter(cams, fragment, activity, true, false, false);
        RelativeRecyclerBinding binding = fragment.binding;
        RecyclerView recyclerView;
        // When binding is null, the new adapter is still stored on the fragment, but no
        // RecyclerView receives it.
        if (binding != null) {
            recyclerView = binding.recyclerView;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(fragment.camAdapter);
        }
        return Unit.INSTANCE;
    }
}
