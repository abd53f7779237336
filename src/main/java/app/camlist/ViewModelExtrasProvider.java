/*
 * Supplies CreationExtras for a ViewModel lookup as a function with no arguments. invoke forwards
 * to createExtras, which returns the default ViewModel creation extras of the activity hosting the
 * stored fragment. The type value picks a branch in both methods, but every branch, default
 * included, does the same thing, so the result does not depend on type. A call made while the
 * fragment has no host activity throws IllegalStateException from requireActivity.
 */
package app.camlist;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {

    /**
     * Branch selector; values 0 to 18 have their own cases, and any other value, negative or
     * larger, falls to default with the same result.
     */
    public final int type;

    /**
     * The extras come from this fragment's host activity, not from the fragment itself.
     */
    public final Fragment fragment;

    public ViewModelExtrasProvider(Fragment viewModelStoreOwner, int i) {
        // Arity 0 marks this as a function that takes no arguments.
        super(0);
        this.type = i;
        this.fragment = viewModelStoreOwner;
    }

    @Override
    public final Object invoke() {
        // Each case forwards to createExtras, so every call reads the activity's extras afresh
        // instead of caching them.
        switch (type) {
            case 0:
                return createExtras();
            case 1:
                return createExtras();
            case 2:
                return createExtras();
            case 3:
                return createExtras();
            case 4:
                return createExtras();
            case 5:
                return createExtras();
            case 6:
                return createExtras();
            case 7:
                return createExtras();
            case 8:
                return createExtras();
            case 9:
                return createExtras();
            case 10:
                return createExtras();
            case 11:
                return createExtras();
            case 12:
                return createExtras();
            case 13:
                return createExtras();
            case 14:
                return createExtras();
            case 15:
                return createExtras();
            case 16:
                return createExtras();
            case 17:
                return createExtras();
            case 18:
                return createExtras();
            default:
                return createExtras();
        }
    }

    // Every variant supplies the host activity's default creation extras
    public final CreationExtras createExtras() {
        // requireActivity is called on each invocation, so the extras follow the activity the
        // fragment is attached to at call time; before attachment or after detachment the call
        // throws.
        switch (type) {
            case 0:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 3:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 5:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 6:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 7:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 8:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 9:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 10:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 11:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 12:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 13:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 14:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 15:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 16:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 17:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 18:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
