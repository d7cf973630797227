/*
 * Attaches one throwable to another as suppressed, through reflection. A nested holder looks up
 * Throwable's public addSuppressed(Throwable) once, during class initialization.
 * addSuppressedSafely invokes that method when it was found and does nothing otherwise. Any error
 * raised along the way, including a null argument, is rethrown unchanged without being declared.
 */
package app.util.throwable;

import kotlin.collections.ArraysKt;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public class ThrowableSuppressor {

    public void addSuppressedSafely(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method addSuppressed = AddSuppressedMethod.addSuppressedMethod;
            if (addSuppressed != null) {
                // Reflection errors from invoke, such as InvocationTargetException, reach the
                // catch below and are rethrown as they are, not unwrapped.
                addSuppressed.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown whatever its
        // type; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public static final class AddSuppressedMethod {


        public static final Method addSuppressedMethod;

        static {
            new AddSuppressedMethod();
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            Method found = null;
            int count = throwableMethods.length;

            int index;
            boolean nameAndTypeMatch;
            boolean matches;
            Method it;
            for (index = 0; index < count; ++index) {
                it = throwableMethods[index];
                // Only a method named addSuppressed whose single parameter type is Throwable.class
                // qualifies, and the first match wins.
                if (Intrinsics.areEqual(it.getName(), "addSuppressed")) {
                    Class[] parameterTypes = it.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // singleOrNull gives null unless there is exactly one parameter, so
                    // addSuppressed() or a two-parameter overload never matches.
                    nameAndTypeMatch = Intrinsics.areEqual(ArraysKt.singleOrNull(parameterTypes), Throwable.class);
                } else {
                    nameAndTypeMatch = false;
                }

                if (nameAndTypeMatch) {
                    found = it;
                    break;
                }
            }
            // Stays null when no method matched, which makes addSuppressedSafely a no-op.
            addSuppressedMethod = found;
            count = throwableMethods.length;
            for (int i = 0; i < count; ++i) {
                it = throwableMethods[i];
                matches = Intrinsics.areEqual(it.getName(), "getSuppressed");
                if (matches) {
                    break;
                }
            }

        }
    }
}
