package bb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** The activity flow's name for a Continuation; Of hands each call on to the one it wraps. */
public interface d_2<T> extends Continuation<T> {
    final class Of<T> implements d_2<T> {
        private final Continuation<T> delegate;

        public Of(Continuation<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
