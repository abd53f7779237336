package splash;

import android.view.View;

import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.ui.fragment.splash.SplashFragment;

import app.ui.binding.AdLoadingBinding;
import billing.SettingsStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * The splash timer, started once services are up: it gives remote config and the splash ads a
 * short while, then hides the progress bar and lets the splash go on. With splashButtonControl
 * (default true) the Continue button appears and the user goes on; otherwise the splash proceeds
 * by itself. A view already gone ends it quietly.
 */
public final class SplashCoroutineD extends SuspendLambda implements Function2<Object, Object, Object> {
    /** How long the splash waits before it may go on, in milliseconds. */
    public static final long SPLASH_WAIT_MILLIS = 4000L;
    public final SplashFragment fragment;
    private int label;

    public SplashCoroutineD(SplashFragment splashFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = splashFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashCoroutineD) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashCoroutineD(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            this.label = 1;
            if (DelayKt.delay(SPLASH_WAIT_MILLIS, this) == suspended) {
                return suspended;
            }
        }
        AdLoadingBinding binding = this.fragment.binding;
        if (binding == null) {
            return Unit.INSTANCE;
        }
        binding.progressBar.setVisibility(View.GONE);
        SettingsStore settings = MyApp.appContainer;
        if (settings.prefs.getBoolean("splashButtonControl", true)) {
            binding.actionButton.setVisibility(View.VISIBLE);
        } else {
            this.fragment.proceed();
        }
        return Unit.INSTANCE;
    }
}
