/*
 * Coroutine step that shows a list in a SpaceCamFragment: it builds a CamListAdapter over the
 * given ArrayList, with the fragment as listener and its attached activity as context, stores that
 * adapter in the fragment's adapter field, and installs it on the fragment's RecyclerView when the
 * view still exists. invoke makes a fresh job through create and runs invokeSuspend straight away,
 * and the body has no suspension point, so the whole step finishes in that one call.
 */
package app.camlist;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CamListAdapter;
import app.ui.binding.RelativeListBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class CamAdapterJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The items for the adapter, handed unchanged to the CamListAdapter constructor.
     */
    public final ArrayList $files;
    public final SpaceCamFragment this$0;

    public CamAdapterJob(SpaceCamFragment owner, ArrayList decks, Continuation continuation) {
        super(2, continuation);
        this.this$0 = owner;
        this.$files = decks;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SpaceCamFragment owner = this.this$0;
        ArrayList decks = this.$files;
        Activity activity = owner.activity;
        // activity is assigned in the fragment's onAttach; before that point this throws instead
        // of building an adapter.
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            return null;
        }
        // The adapter is stored on the fragment before the view check below, so it exists even
        // when the view is already gone.
        owner.adapter = new CamListAdapter(decks, owner, activity, true, false, false);
        SpaceCamFragment ownerdata = this.this$0;
        RelativeListBinding relativeListBinding = ownerdata.binding;
        // SpaceCamFragment.onDestroyView sets binding to null, so after the view is destroyed the
        // adapter is kept but attached to nothing.
        RecyclerView recyclerView = relativeListBinding != null ? relativeListBinding.recyclerView : null;
        if (recyclerView != null) {
            CamListAdapter camAdapter = ownerdata.adapter;
            // adapter was assigned just above, so this check passes in practice.
            if (camAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("camAdapter");
                return null;
            }
            recyclerView.setAdapter(camAdapter);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CamAdapterJob job = (CamAdapterJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        // Each create call gives a new job that shares the same owner and list references but has
        // its own continuation.
        return new CamAdapterJob(this.this$0, this.$files, p2);
    }
}
