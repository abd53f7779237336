/*
 * Runs once as a coroutine body to create a CamListAdapter for a loaded list of cams and hand it
 * to a NasaVideoFragment. invoke obtains a new instance from create and executes invokeSuspend
 * right away; no step suspends, so it returns Unit directly. The adapter is saved in the
 * fragment's camAdapter field and then set on the RecyclerView. The second step only happens while
 * the fragment still holds a binding, which NasaVideoFragment clears in onDestroyView.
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
 * Attaches the adapter for the loaded cams to the NASA fragment's list.
 */
public final class NasaAdapterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NasaVideoFragment fragment;
    /**
     * Cams to display, handed to CamListAdapter unchanged by this class.
     */
    public final ArrayList cams;

    public NasaAdapterCoroutine(NasaVideoFragment nasaVideoFragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.fragment = nasaVideoFragment;
        this.cams = arrayList;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        NasaAdapterCoroutine nasaAdapterCoroutine = (NasaAdapterCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        nasaAdapterCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new NasaAdapterCoroutine(this.fragment, this.cams, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any adapter work.
        ResultKt.throwOnFailure(obj);
        NasaVideoFragment nasaVideoFragment = this.fragment;
        ArrayList arrayList = this.cams;
        Activity activity = nasaVideoFragment.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The fragment itself is the second argument and its activity is the context; the check
        // above stops construction with an uninitialized-property error if that activity is not
        // yet set.
        nasaVideoFragment.camAdapter = new CamListAdapter(arrayList, nasaVideoFragment, activity, true, false, false);
        NasaVideoFragment nasaVideoFragment2 = this.fragment;
        RelativeListBinding relativeListBinding = nasaVideoFragment2.binding;
        // Without a binding the view has been destroyed, so the adapter is kept on the fragment
        // but not attached.
        RecyclerView recyclerView = relativeListBinding != null ? relativeListBinding.recyclerView : null;
        if (recyclerView != null) {
            CamListAdapter camListAdapter = nasaVideoFragment2.camAdapter;
            if (camListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("camAdapter");
                throw null;
            }
            recyclerView.setAdapter(camListAdapter);
        }
        return Unit.INSTANCE;
    }
}
