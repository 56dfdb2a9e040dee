// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: the envelope of every server
// answer, {"errcode":0,"msg":"…","data":…}, filled by Gson.
package me.goldze.mvvmhabit.http;

public class BaseResponse<T> {
    private int errcode;
    private String msg;
    private T data;

    public int getErrcode() {
        return errcode;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /** errcode 0 means the server did what was asked. */
    public boolean isOk() {
        return errcode == 0;
    }
}
