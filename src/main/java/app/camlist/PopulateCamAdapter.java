package app.camlist;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CamListAdapter;
import app.ui.binding.RelativeListBinding;

import com.obraro.streetviewmap.model.AllCams;

import java.util.ArrayList;

/**
 * Builds the cam list adapter from the given list and attaches it to the fragment's recycler view.
 */
public final class PopulateCamAdapter extends da.f_2 implements ja.p_2 {
    public final CamListFragment $fragment;
    public final ArrayList<AllCams> $loadingCams;

    public PopulateCamAdapter(CamListFragment fragment, ArrayList<AllCams> arrayList, ba.d_2 continuation) {
        super(2, continuation);
        this.$fragment = fragment;
        this.$loadingCams = arrayList;
    }

    @Override
    public final ba.d_2 j(Object obj, ba.d_2 continuation) {
        return new PopulateCamAdapter(this.$fragment, this.$loadingCams, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((PopulateCamAdapter) j((ta.w_2) obj, (ba.d_2) obj2)).m(y9.v.a);
    }

    @Override
    public final Object m(Object obj) {
        ca.a_2 coroutineSingletons = ca.a_2.COROUTINE_SUSPENDED;
        z9.h_2.p0(obj);
        CamListFragment fragment = this.$fragment;
        ArrayList<AllCams> arrayList = this.$loadingCams;
        Activity activity = fragment.activity;
        // activity is set in onAttach. If this runs before that, the path ends in throw null.
        if (activity == null) {
            z9.w_2.i0("activity");
            throw null;
        }
        // Every run replaces any earlier adapter, so the list passed in becomes the displayed
        // data.
        fragment.camAdapter = new CamListAdapter(arrayList, fragment, activity, true, false, false);
        CamListFragment fragment2 = this.$fragment;
        RelativeListBinding relativeListBinding = fragment2.binding;
        // binding is null after onDestroyView. In that case the adapter is still built and stored
        // but attached to nothing.
        RecyclerView recyclerView = relativeListBinding != null ? relativeListBinding.recyclerView : null;
        if (recyclerView != null) {
            CamListAdapter camListAdapter = fragment2.camAdapter;
            if (camListAdapter != null) {
                recyclerView.setAdapter(camListAdapter);
            } else {
                z9.w_2.i0("camAdapter");
                throw null;
            }
        }
        return y9.v.a;
    }
}
