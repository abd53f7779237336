/*
 * Runs once as a coroutine body to build a CamListAdapter over a list of cams and install it on a
 * SolarCamFragment's RecyclerView. invoke makes a fresh instance through create and runs
 * invokeSuspend at once. That body never suspends, so the caller gets Unit back directly. The
 * adapter is stored on the fragment first and attached afterwards, and it is attached only when
 * the fragment still has a binding with a list view.
 */
package app.camlist;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CamListAdapter;
import app.ui.binding.RelativeListBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

/**
 * Attaches the adapter for the loaded cams to the solar cam fragment's list.
 */
public final class CamAdapterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fragment that receives the adapter and is also passed to it as its second argument; it is
     * captured at construction and copied into each new instance by create.
     */
    public final SolarCamFragment fragment;
    public final ArrayList cams;

    public CamAdapterCoroutine(SolarCamFragment solarCamFragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.fragment = solarCamFragment;
        this.cams = arrayList;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CamAdapterCoroutine camAdapterCoroutine = (CamAdapterCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        camAdapterCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new CamAdapterCoroutine(this.fragment, this.cams, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result, so no adapter is built after
        // an error.
        ResultKt.throwOnFailure(obj);
        SolarCamFragment solarCamFragment = this.fragment;
        ArrayList arrayList = this.cams;
        Activity activity = solarCamFragment.activity;
        // Stops with an uninitialized-property error when the fragment has no activity yet,
        // because the adapter is constructed with that activity.
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        solarCamFragment.camAdapter = new CamListAdapter(arrayList, solarCamFragment, activity, true, false, false);
        SolarCamFragment solarCamFragment2 = this.fragment;
        RelativeListBinding relativeListBinding = solarCamFragment2.binding;
        // A null binding means there is no view to attach to; the adapter then stays stored on the
        // fragment without being set on any list.
        RecyclerView recyclerView = relativeListBinding != null ? relativeListBinding.recyclerView : null;
        if (recyclerView != null) {
            CamListAdapter camListAdapter = solarCamFragment2.camAdapter;
            if (camListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("camAdapter");
                throw null;
            }
            recyclerView.setAdapter(camListAdapter);
        }
        return Unit.INSTANCE;
    }
}
