// Stand-in for the stark common library's background-task helper on RxJava: small working replacement.
package stark.common.basic.utils;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    // doBackground runs on the io scheduler; each emitted item reaches accept on the main thread.
    public static <T> void create(Callback<T> cb) {
        Observable.<T>create(cb::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cb::accept, e -> Log.e("RxUtil", "background task failed", e));
    }
}
