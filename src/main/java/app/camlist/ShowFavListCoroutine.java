/*
 * Refreshes HistoryFragment's list screen. When filteredCams is empty it shows linearView and
 * builds no adapter; otherwise it hides linearView and attaches a new CamListAdapter over
 * filteredCams to the RecyclerView. The body never suspends and changes views, so it belongs on
 * the main thread. Exceptions inside the try block are printed and swallowed, so the body returns
 * Unit either way.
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

public final class ShowFavListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Fragment whose filteredCams, binding and activity are read at run time.
     */
    public final HistoryFragment historyFragment;

    public ShowFavListCoroutine(HistoryFragment historyFragment, Continuation continuation) {
        super(2, continuation);
        this.historyFragment = historyFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowFavListCoroutine showFavListCoroutine = (ShowFavListCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showFavListCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowFavListCoroutine(historyFragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int n = HistoryFragment.NO_VALUE;
        HistoryFragment historyFragment = this.historyFragment;
        // Fails at once with NullPointerException if the fragment is null, outside the try block.
        historyFragment.getClass();
        try {
            // With an empty list no adapter is built, so any adapter attached by an earlier run
            // stays attached behind the visible linearView.
            if (historyFragment.filteredCams.isEmpty()) {
                ListLayoutBinding listLayoutBinding = historyFragment.binding;
                if (listLayoutBinding != null) {
                    View view = listLayoutBinding.linearView;
                    if (view != null) {
                        // 0 is View.VISIBLE.
                        view.setVisibility(0);
                    }
                }
            } else {
                ListLayoutBinding listLayoutBinding2 = historyFragment.binding;
                if (listLayoutBinding2 != null) {
                    View view2 = listLayoutBinding2.linearView;
                    if (view2 != null) {
                        // 8 is View.GONE.
                        view2.setVisibility(8);
                    }
                }
                ArrayList filteredCams = historyFragment.filteredCams;
                Activity activity = historyFragment.activity;
                if (activity != null) {
                    // The first flag is true here, while the favourites and all-cams screens pass
                    // false; what it changes is up to CamListAdapter.
                    CamListAdapter camListAdapter = new CamListAdapter(filteredCams, historyFragment, activity, true, false, false);
                    ListLayoutBinding listLayoutBinding3 = historyFragment.binding;
                    if (listLayoutBinding3 != null) {
                        RecyclerView recyclerView = listLayoutBinding3.recyclerView;
                        if (recyclerView != null) {
                            recyclerView.setAdapter(camListAdapter);
                        }
                    }
                } else {
                    // Caught by the handler below, so a missing activity is printed, not raised to
                    // the caller.
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
