package app.camlist;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import adapters.CamAdapter;
import app.ui.binding.RelativeListBinding;

import java.util.ArrayList;

/**
 * Coroutine body that wraps the loaded list in a CamAdapter, stores it on SpaceCamFragment and
 * attaches it if the view still exists.
 */
public final class CamAdapterJob extends da.f_2 implements ja.p_2 {
    public final ArrayList $files;
    public final SpaceCamFragment this$0;

    public CamAdapterJob(SpaceCamFragment owner, ArrayList decks, ba.d_2 continuation) {
        super(2, continuation);
        this.this$0 = owner;
        this.$files = decks;
    }

    @Override
    public final Object m(Object result) {
        ca.a_2 coroutineSingletons = ca.a_2.COROUTINE_SUSPENDED;
        z9.h_2.p0(result);
        SpaceCamFragment owner = this.this$0;
        ArrayList decks = this.$files;
        Activity activity = owner.activity;
        if (activity == null) {
            z9.w_2.i0("activity");
            return null;
        }
        // The adapter is kept on the owner even when the view is already destroyed.
        owner.adapter = new CamAdapter(decks, owner, activity, true, false, false);
        SpaceCamFragment ownerdata = this.this$0;
        // The binding is read when the job runs. It is null after onDestroyView, and then the
        // recycler is skipped.
        RelativeListBinding relativeListBinding = ownerdata.binding;
        RecyclerView recyclerView = relativeListBinding != null ? relativeListBinding.recyclerView : null;
        if (recyclerView != null) {
            CamAdapter camAdapter = ownerdata.adapter;
            if (camAdapter == null) {
                z9.w_2.i0("camAdapter");
                return null;
            }
            recyclerView.setAdapter(camAdapter);
        }
        return y9.v.a;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        CamAdapterJob job = (CamAdapterJob) j((ta.w_2) p1, (ba.d_2) p2);
        y9.v unit = y9.v.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final ba.d_2 j(Object p1, ba.d_2 p2) {
        // The copy carries the same list instance, not a copy of it.
        return new CamAdapterJob(this.this$0, this.$files, p2);
    }
}
