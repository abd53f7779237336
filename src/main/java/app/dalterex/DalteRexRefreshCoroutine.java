/*
 * Coroutine body that refreshes the DalteRex screen's videos: it logs the size of allCams and then
 * calls refreshVideos on the fragment.
 */
package app.dalterex;

import android.util.Log;

import com.obraro.streetviewmap.ui.fragment.dalteRex.DalteRexFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DalteRexRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final DalteRexFragment fragment;
	public DalteRexRefreshCoroutine(DalteRexFragment dalteRexFragment, Continuation continuation2) {
		super(2, continuation2);
		this.fragment = dalteRexFragment;
	}

	@Override
	public final Object invoke(Object object, Object continuation) {
		// Each invocation builds a new instance bound to the same fragment and the given
		// continuation. It then runs that instance's body directly with Unit as the resume value
		// and returns Unit.
		DalteRexRefreshCoroutine coroutine = (DalteRexRefreshCoroutine) create((CoroutineScope) object, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object object, Continuation continuation2) {
		return new DalteRexRefreshCoroutine(fragment, continuation2);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		// Rethrows if the resume value carries a failure, so refreshVideos runs only on success.
		ResultKt.throwOnFailure(object);
		DalteRexFragment dalteRexFragment = this.fragment;
		Log.d("lstsds", "refresh: " + dalteRexFragment.allCams.size());
		dalteRexFragment.refreshVideos();
		return Unit.INSTANCE;
	}
}
