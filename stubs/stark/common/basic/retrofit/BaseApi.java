/*
 * Stand-in for the maker SDK's BaseApi (stark.common, not served by any registry): runs a request
 * on an io thread and hands its answer, or its error, to the main thread while the owner lives.
 */
package stark.common.basic.retrofit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BaseApi {

    public interface IObserverCallback<T> {
        void onResult(boolean isSuc, String errMsg, T obj);
    }

    public static <T> void handleObservable(LifecycleOwner owner, Observable<T> observable, IObserverCallback<T> callback) {
        Disposable request = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> callback.onResult(true, "success", ret),
                        error -> callback.onResult(false, error.getMessage(), null));
        if (owner != null) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    request.dispose();
                }
            });
        }
    }
}
