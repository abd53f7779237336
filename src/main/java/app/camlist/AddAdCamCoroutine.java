/*
 * For users without a purchase, inserts an ad placeholder entry at index 1 of the
 * AllCamsFragment's shared cams list, then builds a new CamListAdapter over that same list and
 * attaches it to the fragment's RecyclerView. The body has no suspension point, so one call to
 * invoke runs it to the end and returns Unit. It writes two fragment fields, the cams list and
 * camAdapter, so each run with a non-empty list inserts one more placeholder.
 */
package app.camlist;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CamListAdapter;
import billing.BillingManager;
import app.ui.binding.RelativeLayoutBinding;
import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.model.AllCams;
import billing.SettingsStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class AddAdCamCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Fragment whose cams list, activity, binding and camAdapter this body reads and writes.
     */
    public final AllCamsFragment allCamsFragment;

    public AddAdCamCoroutine(AllCamsFragment allCamsFragment, Continuation continuation) {
        super(2, continuation);
        this.allCamsFragment = allCamsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create makes a fresh instance bound to the same fragment, and invokeSuspend runs the
        // whole body synchronously on the caller's thread.
        AddAdCamCoroutine addAdCamCoroutine = (AddAdCamCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        addAdCamCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every copy shares the same fragment, so copies all mutate the same list.
        return new AddAdCamCoroutine(allCamsFragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; otherwise that value is ignored.
        ResultKt.throwOnFailure(obj);
        SettingsStore appContainer = MyApp.appContainer;
        AllCamsFragment allCamsFragment = this.allCamsFragment;
        // Users without a purchase get an ad placeholder as the second list item
        if (!BillingManager.getSettings().getAppPurchased()) {
            try {
                // Index 1 is only valid when the list already has an item, so an empty list gets
                // no placeholder; for example, three cams A, B, C become A, ads, B, C.
                if (allCamsFragment.cams.size() >= 1) {
                    AllCams adAllCamsEntity = new AllCams();
                    // The placeholder sets only the title "ads" and the favourite flag, and leaves
                    // every other AllCams field at its default.
                    adAllCamsEntity.setMTitleCam("ads");
                    adAllCamsEntity.setMFavCam(true);
                    allCamsFragment.cams.add(1, adAllCamsEntity);
                }
            } catch (Exception e) {
                // Any exception while building or inserting the placeholder is printed and
                // swallowed, so the adapter is still rebuilt below.
                e.printStackTrace();
            }
        }
        // The adapter receives the fragment's own list object, so the placeholder inserted above
        // is part of what it shows.
        ArrayList currentCamsList = allCamsFragment.cams;
        Activity activity = allCamsFragment.activity;
        // A null activity throws an uninitialized-property exception before any adapter is built
        // or stored.
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The new adapter replaces any earlier one on the fragment before it is attached.
        allCamsFragment.camAdapter = new CamListAdapter(currentCamsList, allCamsFragment, activity, false, false, false);
        RelativeLayoutBinding relativeLayoutBinding = allCamsFragment.binding;
        RecyclerView recyclerView;
        // With no binding there is no RecyclerView, so the adapter is stored on the fragment but
        // not attached.
        if (relativeLayoutBinding != null) {
            recyclerView = (RecyclerView) relativeLayoutBinding.contentView;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            CamListAdapter allCamAdapter = allCamsFragment.camAdapter;
            if (allCamAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("camAdapter");
                throw null;
            }
            recyclerView.setAdapter(allCamAdapter);
        }
        return Unit.INSTANCE;
    }
}
