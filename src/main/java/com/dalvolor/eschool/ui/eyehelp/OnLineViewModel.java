/*
 * Holds the typed question and sends it to the server. submitOnClickCommand checks the text, and
 * submit posts it with a loading dialog. On success, the ViewModel broadcasts a FeadBackRxEvent on
 * RxBus and closes the screen. Any other reply, or an error, leaves the screen open with a toast.
 */
package com.dalvolor.eschool.ui.eyehelp;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalvolor.eschool.event.FeadBackRxEvent;
import com.dalvolor.eschool.model.DataSourceRepository;
import com.dalvolor.eschool.vm.ToolbarViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class OnLineViewModel extends ToolbarViewModel<DataSourceRepository> {
    /**
     * Starts as an empty string rather than null.
     */
    public ObservableField<String> info = new ObservableField<>("");

    //提交按钮的点击事件
    public BindingCommand submitOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Text made only of spaces counts as empty: "   " trims to length 0 and gets the
            // prompt. The untrimmed text is what is sent.
            if (info.get() != null && info.get().trim().length() > 0) {
                submit(info.get());
            } else {
                ToastUtils.showShort("请输入您要咨询的内容!");
            }
        }
    });

    public OnLineViewModel(@NonNull Application application) {
        super(application);
    }

    public OnLineViewModel(@NonNull Application application, DataSourceRepository repository) {
        super(application, repository);
    }

    public void initToolbar(String title) {
        setRightTextVisible(View.GONE);//让右边的按钮不可见
        setRightIconVisible(View.GONE);//让右边的按钮不可见
        setTitleText(title);//设置标题
        setLeftIconVisibleObservable(View.VISIBLE);//让左边的按钮可见
    }

    private void submit(String info) {
        addSubscribe(model.addQuestion(model.getToken(), model.getUserId(), info)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opens when the request starts; both the error path
                        // and the completion path close it.
                        showDialog();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Closes the dialog as soon as the error passes this point, before the
                        // error consumer below runs.
                        dismissDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Boolean>>() {
                    @Override
                    public void accept(BaseResponse<Boolean> response) throws Exception {
                        // Success needs both an OK response and data exactly TRUE. False or null
                        // data counts as a failure and shows the error code.
                        if (response.isOk() && Boolean.TRUE.equals(response.getData())) {
                            ToastUtils.showShort("提交成功!");
                            // Listeners elsewhere learn of the new question through this event,
                            // which is posted before finish() closes the screen.
                            RxBus.getDefault().post(new FeadBackRxEvent(true));
                            finish();
                        } else {
                            ToastUtils.showShort("数据错误:" + response.getErrcode());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
