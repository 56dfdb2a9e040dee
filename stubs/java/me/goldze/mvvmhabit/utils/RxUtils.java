// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: the transformers every
// request goes through — lifecycle binding (rxlifecycle2), threads (RxJava/RxAndroid) and the
// conversion of errors into a ResponseThrowable with a message for the user.
package me.goldze.mvvmhabit.utils;

import com.google.gson.JsonParseException;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.goldze.mvvmhabit.http.ResponseThrowable;

import retrofit2.HttpException;

/**
 * schedulersTransformer and exceptionTransformer are raw on purpose: the app's chains continue on
 * the raw Observable they give, which lets them pass a Consumer&lt;ResponseThrowable&gt; as the
 * error consumer.
 */
public class RxUtils {
    /** Codes of a ResponseThrowable that is not an HTTP error (those carry the HTTP status). */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;

    /** Ends the request when the screen reaches the event opposite to the current one. */
    public static <T> LifecycleTransformer<T> bindToLifecycle(LifecycleProvider<?> lifecycle) {
        return lifecycle.bindToLifecycle();
    }

    /** Works on the io scheduler, delivers on the main thread. */
    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /** Every error becomes a ResponseThrowable. */
    public static ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource apply(Throwable throwable) {
                        return Observable.error(toResponseThrowable(throwable));
                    }
                });
            }
        };
    }

    private static ResponseThrowable toResponseThrowable(Throwable e) {
        KLog.e("request failed", e);
        ResponseThrowable ex;
        if (e instanceof ResponseThrowable) {
            ex = (ResponseThrowable) e;
        } else if (e instanceof HttpException) {
            ex = new ResponseThrowable(e, ((HttpException) e).code());
            ex.message = "网络错误 (HTTP " + ex.code + ")";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable(e, TIMEOUT_ERROR);
            ex.message = "连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, NETWORK_ERROR);
            ex.message = "网络连接失败，请检查网络";
        } else if (e instanceof JsonParseException) {
            ex = new ResponseThrowable(e, PARSE_ERROR);
            ex.message = "数据解析错误";
        } else {
            ex = new ResponseThrowable(e, UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }
}
