/*
 * Supplies the home screen's toolbar setup and the list of info types that become tabs.
 * getInfoType shows a progress dialog while the request runs, closes it on error or completion,
 * and publishes a good result to infoTypes, which HomeIndexFragment observes in order to build its
 * pages.
 */
package com.dalvolor.eschool.ui.home;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalvolor.eschool.bean.InfoTypeBean;
import com.dalvolor.eschool.model.DataSourceRepository;
import com.dalvolor.eschool.vm.ToolbarViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class HomeIndexViewModel extends ToolbarViewModel<DataSourceRepository> {
    public SingleLiveEvent<List<InfoTypeBean>> infoTypes = new SingleLiveEvent<>();

    public HomeIndexViewModel(@NonNull Application application) {
        super(application);
    }

    public HomeIndexViewModel(@NonNull Application application, DataSourceRepository model) {
        super(application, model);
    }

    /**
     * Hides the right text and the left icon, then stores title as the right text. The stored text
     * is therefore not visible unless it is made visible elsewhere.
     */
    public void initToolbar(String title) {
        setRightTextVisible(View.GONE);
        setLeftIconVisibleObservable(View.GONE);
        setRightText(title);
    }

    /**
     * The request goes through lifecycle binding, thread scheduling and error conversion before
     * the dialog hooks, so the dialog opens as soon as it is subscribed.
     */
    public void getInfoType() {
        addSubscribe(model.getInfoType(model.getToken(), model.getUserId())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Closes the dialog as soon as an error passes through, ahead of the
                        // subscriber's error handler.
                        dismissDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<InfoTypeBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<InfoTypeBean>> baseResponse) {
                        if (baseResponse.isOk()) {
                            if (baseResponse.getData() != null) {
                                // Setting the value triggers the fragment's observer, which
                                // rebuilds the tabs. A null data list publishes nothing.
                                infoTypes.setValue(baseResponse.getData());
                            }
                        } else {
                            // A failed response leaves infoTypes unchanged, so the existing tabs
                            // stay as they are.
                            ToastUtils.showShort("数据错误:" + baseResponse.getErrcode());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion also closes the dialog, whether or not a value was published.
                        dismissDialog();
                    }
                }));
    }

    public SingleLiveEvent<List<InfoTypeBean>> getInfoTypes() {
        return infoTypes;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
