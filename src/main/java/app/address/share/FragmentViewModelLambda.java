/*
 * A zero-argument function whose index, fixed at construction, decides what invoke returns on each
 * call. Even indices 0 to 24, plus 25 and 27, give the host activity's ViewModelStore. Odd indices
 * 1 to 23, plus 26 and 28, give the activity's default view-model factory. Every other index gives
 * the fragment's arguments Bundle. The two activity lookups go through requireActivity, so they
 * need the fragment attached at call time.
 */
package app.address.share;

import android.os.Bundle;


import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;



public final class FragmentViewModelLambda extends Lambda implements Function0 {

    public final int index;

    public final Fragment fragment;

    public FragmentViewModelLambda(Fragment fragment, int i) {
        // The argument 0 declares the arity expected by Function0.
        super(0);
        this.index = i;
        this.fragment = fragment;
    }

    @Override // ja.Function0
    public final Object invoke() {
        int i = this.index;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14: case 16: case 18: case 20: case 22: case 24: case 25: case 27:
                return viewModelStore();
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
            case 13:
            case 15: case 17: case 19: case 21: case 23: case 26: case 28:
                return viewModelFactory();
            default:
                // Any index of 29 or more, and any negative index, lands here. A fragment with no
                // arguments makes this throw IllegalStateException instead of returning null.
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
    }

    public final ViewModelProvider.Factory viewModelFactory() {
        int i = this.index;
        Fragment fragment = this.fragment;
        // Every index, whether it is listed or not, reaches the same return, so the case labels do
        // not change the result.
        switch (i) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
            default:
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    public final ViewModelStore viewModelStore() {
        int i = this.index;
        Fragment fragment = this.fragment;
        // Returning the activity's store scopes view models to the activity, so other fragments of
        // the same activity share them.
        switch (i) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            default:
                return fragment.requireActivity().getViewModelStore();
        }
    }
}
