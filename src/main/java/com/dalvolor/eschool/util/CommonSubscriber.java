/*
 * Base for subscribers that hold a view, an optional error message and a show-error-state flag
 * that defaults to true. Errors and completion do nothing here, so subclasses supply onNext.
 */
package com.dalvolor.eschool.util;

import io.reactivex.subscribers.ResourceSubscriber;

import me.goldze.mvvmhabit.base.IBaseView;

public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {
    private IBaseView mView;
    private String mErrorMsg;
    private boolean isShowErrorState = true;

    protected CommonSubscriber(IBaseView view) {
        this.mView = view;
    }

    protected CommonSubscriber(IBaseView view, boolean showErrorState) {
        this.mView = view;
        this.isShowErrorState = showErrorState;
    }


    protected CommonSubscriber(IBaseView view, String errorMsg) {
        this.mView = view;
        this.mErrorMsg = errorMsg;
    }

    protected CommonSubscriber(IBaseView view, String msg, boolean showErrorState) {
        this.mView = view;
        this.mErrorMsg = msg;
        this.isShowErrorState = showErrorState;
    }




    /**
     * An error ends the subscription with no further action in this class.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
    }
}
