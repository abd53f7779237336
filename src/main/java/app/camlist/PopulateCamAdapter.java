/*
 * Coroutine body that builds a fresh CamListAdapter from the given cams and hands it to
 * CamListFragment's recycler view. The new adapter always replaces the fragment's camAdapter
 * field. It is attached to the recycler only if the binding still exists, so it is not shown after
 * onDestroyView. The fragment must already be attached, or reading its activity field throws.
 */
package app.camlist;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CamListAdapter;
import app.ui.binding.RelativeListBinding;

import com.obraro.streetviewmap.model.AllCams;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class PopulateCamAdapter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CamListFragment $fragment;
    /**
     * This list goes into the adapter as passed, so later changes to it by the caller can affect
     * what the adapter holds.
     */
    public final ArrayList<AllCams> $loadingCams;

    public PopulateCamAdapter(CamListFragment fragment, ArrayList<AllCams> arrayList, Continuation continuation) {
        super(2, continuation);
        this.$fragment = fragment;
        this.$loadingCams = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PopulateCamAdapter(this.$fragment, this.$loadingCams, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PopulateCamAdapter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CamListFragment fragment = this.$fragment;
        ArrayList<AllCams> arrayList = this.$loadingCams;
        Activity activity = fragment.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The fragment is passed in as the click listener, so row clicks reach its onCamClick and
        // onCamFav.
        fragment.camAdapter = new CamListAdapter(arrayList, fragment, activity, true, false, false);
        CamListFragment fragment2 = this.$fragment;
        RelativeListBinding relativeListBinding = fragment2.binding;
        RecyclerView recyclerView = relativeListBinding != null ? relativeListBinding.recyclerView : null;
        // A null binding means the view is gone. In that case the adapter is kept in camAdapter
        // but never set on a recycler.
        if (recyclerView != null) {
            CamListAdapter camListAdapter = fragment2.camAdapter;
            if (camListAdapter != null) {
                recyclerView.setAdapter(camListAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("camAdapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
