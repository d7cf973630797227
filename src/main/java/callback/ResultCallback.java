package callback;

import androidx.annotation.Nullable;

/**
 * Result of an asynchronous request. data is null when success is false.
 */
public interface ResultCallback<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
