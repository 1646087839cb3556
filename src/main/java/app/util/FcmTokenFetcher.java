/*
 * Coroutine body that requests the registration token from FirebaseMessaging and returns whatever
 * ma.j_2.a gives back for that token task. invoke builds a fresh instance through create and runs
 * its invokeSuspend with Unit.
 */
package app.util;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FcmTokenFetcher extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

	public FcmTokenFetcher(final int arity, final kotlin.coroutines.Continuation continuation) {
		super(arity, continuation);
	}

	@Override
	public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
		// Each call makes a new instance with arity 2 and ignores the passed value, so runs share
		// no state.
		return new FcmTokenFetcher(2, completion);
	}

	@Override
	public final Object invoke(final Object scope, final Object completion) {
		return ((FcmTokenFetcher) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		final Object coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		// If the resumed result holds a failure, it is rethrown before the token is requested.
		kotlin.ResultKt.throwOnFailure(result);
		return ma.j_2.a(FirebaseMessaging.getInstance().getToken());
	}
}
