/*
 * Runs the STD code screen's setup as a single coroutine step: create copies only the fragment
 * into a fresh instance, and invoke runs that instance's invokeSuspend at once, so the work
 * happens on whatever dispatcher launched it.
 */
package stdcode;

import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.s0_2;

import com.obraro.streetviewmap.ui.fragment.stdCode.StdCodeFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import app.ui.binding.AdSettingsBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import listeners.CountryButtonClickListener;

/**
 * Coroutine body launched from StdCodeFragment.onViewCreated: fills the country spinner (whose
 * StdCodeSpinnerListener loads the city list), sets the title, wires the search, premium and back
 * buttons and the back key (through the interstitial gate). It never suspends.
 */
public final class StdCodeLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StdCodeFragment fragment;

    public StdCodeLoadCoroutine(StdCodeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((StdCodeLoadCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StdCodeLoadCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        StdCodeFragment fragment = this.fragment;
        AdSettingsBinding binding = fragment.binding;
        // A null binding ends the step with no setup and no error.
        if (binding == null) {
            return Unit.INSTANCE;
        }
        // Spinner positions follow the order of countryNames, so index i of that list is the
        // country shown at position i.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, fragment.countryNames);
        binding.languageSpinner.setAdapter(adapter);
        // The listener is attached after the adapter and gets the same binding instance this step
        // has just checked for null.
        binding.languageSpinner.setOnItemSelectedListener(new StdCodeSpinnerListener(fragment, binding));
        ((TextView) binding.secondaryAdLayout.firstView).setText(fragment.getString(R.string.std_codes));
        // The three buttons share one listener class and differ only by the number passed along
        // with the fragment.
        binding.actionButton.setOnClickListener(new CountryButtonClickListener(fragment, 3));
        ((android.view.View) binding.secondaryAdLayout.thirdView).setOnClickListener(new CountryButtonClickListener(fragment, 4));
        binding.secondaryAdLayout.secondView.setOnClickListener(new CountryButtonClickListener(fragment, 5));
        // Registered with the view's lifecycle owner, so the dispatcher drops this callback when
        // the view is destroyed and a re-created view does not stack a second one.
        fragment.requireActivity().getOnBackPressedDispatcher().addCallback(fragment.getViewLifecycleOwner(), new s0_2(fragment, 14));
        return Unit.INSTANCE;
    }
}
