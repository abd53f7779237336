package app.camlist;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CamListAdapter;
import app.ui.binding.RelativeListBinding;
import checks.NullChecks;
import checks.ResultChecks;
import concurrent.TaskScope;
import continuations.ContinuationRef;
import functions.TwoArgFunction;
import runtime.UnitValue;
import suspension.SuspendState;
import tasks.SuspendBlock;

import java.util.ArrayList;

/**
 * Attaches the adapter for the loaded cams to the NASA fragment's list.
 */
public final class NasaAdapterCoroutine extends SuspendBlock implements TwoArgFunction {
    public final NasaVideoFragment fragment;
    public final ArrayList cams;

    /**
     * The arity of 2 matches invoke(scope, continuation); the continuation is passed up to
     * SuspendBlock.
     */
    public NasaAdapterCoroutine(NasaVideoFragment nasaVideoFragment, ArrayList arrayList, ContinuationRef continuation) {
        super(2, continuation);
        this.fragment = nasaVideoFragment;
        this.cams = arrayList;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body at once. The body never suspends, so Unit is
        // always returned.
        NasaAdapterCoroutine nasaAdapterCoroutine = (NasaAdapterCoroutine) create((TaskScope) obj, (ContinuationRef) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        nasaAdapterCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public ContinuationRef create(Object obj, ContinuationRef continuation) {
        // The scope argument is unused; only the fragment and cam list are carried into the copy.
        return new NasaAdapterCoroutine(this.fragment, this.cams, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failure result.
        ResultChecks.throwOnFailure(obj);
        NasaVideoFragment nasaVideoFragment = this.fragment;
        ArrayList arrayList = this.cams;
        Activity activity = nasaVideoFragment.activity;
        if (activity == null) {
            NullChecks.throwUninitialized("activity");
            throw null;
        }
        // Throws if the fragment is not attached. Otherwise the adapter is stored even when the
        // view is already gone.
        nasaVideoFragment.camAdapter = new CamListAdapter(arrayList, nasaVideoFragment, activity, true, false, false);
        NasaVideoFragment nasaVideoFragment2 = this.fragment;
        RelativeListBinding relativeListBinding = nasaVideoFragment2.binding;
        // With a null binding (view destroyed) the adapter is kept on the fragment but not
        // attached to any list.
        RecyclerView recyclerView = relativeListBinding != null ? relativeListBinding.recyclerView : null;
        if (recyclerView != null) {
            CamListAdapter camListAdapter = nasaVideoFragment2.camAdapter;
            if (camListAdapter == null) {
                NullChecks.throwUninitialized("camAdapter");
                throw null;
            }
            recyclerView.setAdapter(camListAdapter);
        }
        return UnitValue.INSTANCE;
    }
}
