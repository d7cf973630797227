/*
 * Gives the intercepted form of a continuation when it is a ContinuationImpl whose intercepted()
 * result is not null. In every other case it gives back the continuation it was passed.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

public class CoroutineUtils {

    /**
     * 获取拦截后的continuation
     */
    public static final <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        // A null argument throws here, before any type check or cast.
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        //获取源拦截对象
        ContinuationImpl impl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (impl != null) {
            Continuation<Object> intercepted = impl.intercepted();
            if (intercepted != null) {
                continuation = intercepted;
            }
        }
        return (Continuation<T>) continuation;
    }
}
