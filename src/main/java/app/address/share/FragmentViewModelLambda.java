package app.address.share;

import android.os.Bundle;

import androidx.appcompat.widget.y_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.gms.ads.nonagon.signalgeneration.a_2;

import ja.Function0;

import ka.Lambda;

/**
 * One lambda class serves several view-model delegates, and index selects what invoke returns.
 */
public final class FragmentViewModelLambda extends Lambda implements Function0 {

    public final int index;

    public final Fragment fragment;

    public FragmentViewModelLambda(Fragment fragment, int i) {
        super(0);
        this.index = i;
        this.fragment = fragment;
    }

    @Override // ja.Function0
    public final Object invoke() {
        int i = this.index;
        Fragment fragment = this.fragment;
        // Even indexes 0–12 return a ViewModelStore and odd indexes 1–13 a factory. Any other
        // index returns the fragment's arguments Bundle.
        switch (i) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
                return viewModelStore();
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
            case 13:
                return viewModelFactory();
            default:
                // A fragment created without arguments fails at once instead of returning null.
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException(a_2.g("Fragment ", fragment, " has null arguments"));
        }
    }

    public final ViewModelProvider.Factory viewModelFactory() {
        int i = this.index;
        Fragment fragment = this.fragment;
        // Every index reaches the same return, so these case labels select nothing. The same holds
        // in viewModelStore.
        switch (i) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
            default:
                return y_2.d(fragment, "requireActivity().defaultViewModelProviderFactory");
        }
    }

    public final ViewModelStore viewModelStore() {
        int i = this.index;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            default:
                return y_2.e(fragment, "requireActivity().viewModelStore");
        }
    }
}
