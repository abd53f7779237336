/*
 * Refreshes FavouriteFragment's list screen: it shows the empty-state linearView when filteredCams
 * is empty and hides it otherwise, then builds a new CamListAdapter over filteredCams and attaches
 * it to the RecyclerView. The body never suspends and touches views, so it must run on the main
 * thread. Every exception inside, including the missing-activity one, is printed and swallowed, so
 * the body always returns Unit.
 */
package app.camlist;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CamListAdapter;
import app.ui.binding.ListLayoutBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class ShowCamListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Fragment whose filteredCams, binding and activity are read when the body runs.
     */
    public final FavouriteFragment favouriteFragment;

    public ShowCamListCoroutine(FavouriteFragment favouriteFragment, Continuation continuation) {
        super(2, continuation);
        this.favouriteFragment = favouriteFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowCamListCoroutine showCamListCoroutine = (ShowCamListCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showCamListCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowCamListCoroutine(favouriteFragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FavouriteFragment favouriteFragment = this.favouriteFragment;
        // Fails at once with NullPointerException if the fragment is null; this happens before the
        // try block, so it is not caught.
        favouriteFragment.getClass();
        try {
            // size() <= 0 is the same test as isEmpty(); with zero favourites the empty-state view
            // is shown.
            if (favouriteFragment.filteredCams.size() <= 0) {
                ListLayoutBinding listLayoutBinding = favouriteFragment.binding;
                if (listLayoutBinding != null) {
                    View view = listLayoutBinding.linearView;
                    if (view != null) {
                        // 0 is View.VISIBLE.
                        view.setVisibility(0);
                    }
                }
            } else {
                ListLayoutBinding listLayoutBinding2 = favouriteFragment.binding;
                if (listLayoutBinding2 != null) {
                    View view2 = listLayoutBinding2.linearView;
                    if (view2 != null) {
                        // 8 is View.GONE, so the view takes no layout space.
                        view2.setVisibility(8);
                    }
                }
            }
            // The adapter is rebuilt even for an empty list, so rows left by an earlier adapter
            // are replaced with none.
            ArrayList filteredCams = favouriteFragment.filteredCams;
            Activity activity = favouriteFragment.activity;
            if (activity != null) {
                // A new adapter is made on each run and is not kept on the fragment.
                CamListAdapter camListAdapter = new CamListAdapter(filteredCams, favouriteFragment, activity, false, false, false);
                ListLayoutBinding listLayoutBinding3 = favouriteFragment.binding;
                if (listLayoutBinding3 != null) {
                    RecyclerView recyclerView = listLayoutBinding3.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(camListAdapter);
                    }
                }
            } else {
                // This throw is caught below, so a missing activity only prints a stack trace and
                // leaves any earlier adapter attached.
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
