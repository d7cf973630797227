/*
 * Closes a resource while keeping an earlier failure as the one that propagates, and rethrows
 * anything else without checked-exception declarations.
 */
package app.io;

import java.io.Closeable;

import app.util.throwable.ThrowableSuppressor;

public final class IoUtils {
    //关闭资源；已有异常时，把关闭时的异常附加到该异常上
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // With no earlier failure, an exception from close reaches the outer catch and is
                // rethrown as is.
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeException) {
                    // An earlier failure exists, so a close exception is attached to it rather
                    // than replacing it.
                    new ThrowableSuppressor().addSuppressedSafely(cause, closeException);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    //不声明受检异常而直接抛出
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged; the RuntimeException return
        // type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
