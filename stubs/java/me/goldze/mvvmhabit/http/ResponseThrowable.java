// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: the error a request ends
// with after RxUtils.exceptionTransformer, with a code and a message for the user.
package me.goldze.mvvmhabit.http;

public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    /** The message for the user once set, so getLocalizedMessage shows it too. */
    @Override
    public String getMessage() {
        return message != null ? message : super.getMessage();
    }
}
