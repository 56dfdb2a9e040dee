/*
 * Loads the eye-use record for a given day through the repository and keeps the lines and
 * suggestion for FillRecordActivity to read. getRecordList shows a loading dialog while the
 * request runs. On a reply with data, it replaces the stored list and suggestion before firing
 * uc.isGet, so the observer always reads the new values. A reply without data only shows a toast
 * and leaves the old values in place.
 */
package com.dalvolor.eschool.ui.eyehelp;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dalvolor.eschool.bean.EyeRecord;
import com.dalvolor.eschool.model.DataSourceRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FillRecordViewModel extends BaseViewModel<DataSourceRepository> {
    /**
     * Kept as one list object for the life of the ViewModel; each successful load clears and
     * refills it instead of replacing it.
     */
    private List<String> record = new ArrayList<>();
    private String suggest;

    public FillRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public FillRecordViewModel(@NonNull Application application, DataSourceRepository repository) {
        super(application, repository);
    }

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * SingleLiveEvent hands each value to its observer once, so a value already delivered is not
     * shown again when the view is recreated.
     */
    public class UIChangeObservable {
        //请求完成
        public SingleLiveEvent<Boolean> isGet = new SingleLiveEvent<>();

    }

    //关闭界面
    public BindingCommand closeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //选择时间
    public BindingCommand chooseOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });


    public void getRecordList(int year, int month, int day) {
        // Token, user id and role code are read from the repository on each call. The RxUtils
        // transformers tie the request to the lifecycle, switch its schedulers and turn errors
        // into ResponseThrowable.
        addSubscribe(model.getEyeRecord(model.getToken(), model.getUserId(), model.getRoleCode(), year, month, day)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在请求...");
                    }
                }).subscribe(new Consumer<BaseResponse<EyeRecord>>() {
                    @Override
                    public void accept(BaseResponse<EyeRecord> response) throws Exception {
                        if (response != null && response.getData() != null) {
                            // Clearing before adding keeps lines from a previously shown day from
                            // mixing with this day's lines.
                            record.clear();
                            record.addAll(response.getData().getRecord());
                            suggest = response.getData().getSuggest();
                            // Fired only after record and suggest are both set, since the observer
                            // reads both at once.
                            uc.isGet.setValue(true);
                        } else {
                            ToastUtils.showShort("数据错误");
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // The loading dialog closes on error here, and on normal completion in the
                        // Action below.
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

    public List<String> getRecord() {
        return record;
    }

    public String getSuggest() {
        return suggest;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
