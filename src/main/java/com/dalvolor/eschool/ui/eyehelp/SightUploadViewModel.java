/*
 * Backs a form that sends a left and a right eye sight value for the signed-in user. isEyeTb asks
 * the server whether a record already exists; a result of 0 shows the form, and any other value
 * shows the empty view instead. The upload command sends the two field values with the class and
 * location ids taken from the stored user. On success it switches to the empty view and posts
 * EyeUploadRxEvent(true) on RxBus. The two ObservableInts hold View visibility constants and are
 * set as a pair, so after a usable response exactly one of them is VISIBLE.
 */
package com.dalvolor.eschool.ui.eyehelp;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalvolor.eschool.bean.UserClass;
import com.dalvolor.eschool.event.EyeUploadRxEvent;
import com.dalvolor.eschool.model.DataSourceRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SightUploadViewModel extends BaseViewModel<DataSourceRepository> {

    /**
     * The values are sent as plain strings, with no parsing or range check here.
     */
    public ObservableField<String> eyeLeft = new ObservableField<>("0");
    public ObservableField<String> eyeRight = new ObservableField<>("0");

    /**
     * Both start GONE, so neither view shows until a usable response arrives.
     */
    public ObservableInt isEyeTb = new ObservableInt(View.GONE);
    public ObservableInt isEmpty = new ObservableInt(View.GONE);

    public SightUploadViewModel(@NonNull Application application) {
        super(application);
    }

    public SightUploadViewModel(@NonNull Application application, DataSourceRepository model) {
        super(application, model);
    }

    // 上传视力数据
    public BindingCommand uploadOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Reads the field values at the moment of the click.
            eyeTb(eyeLeft.get(),eyeRight.get());
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void isEyeTb() {
        // The role code is turned into a String by concatenation before it is sent.
        addSubscribe(model.isEyeHasTb(model.getToken(), model.getUserId(), model.getRoleCode() + "")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Integer>>() {
                               @Override
                               public void accept(BaseResponse<Integer> response) throws Exception {
                                   if (response.isOk() && response.getData() != null) {
                                       // The value is unboxed only after the null check above.
                                       // Example: 0 shows the form; 1 or any other value shows the
                                       // empty view.
                                       if (response.getData() == 0) {
                                           isEyeTb.set(View.VISIBLE);
                                           isEmpty.set(View.GONE);
                                       } else {
                                           isEmpty.set(View.VISIBLE);
                                           isEyeTb.set(View.GONE);
                                       }
                                   } else {
                                       // On a non-ok response, or one without data, both views
                                       // keep their current visibility.
                                       ToastUtils.showShort("数据错误:" + response.getErrcode());
                                   }

                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) throws Exception {
                                   // A failed request leaves both visibilities as they were.
                                   ToastUtils.showShort(throwable.message);
                               }
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                            }
                        }
                ));
    }

    public void eyeTb(String eyeLeft, String eyeRigt) {
        // The check short-circuits, so getClass_list is never called on a null user.
        if (model.getUser() == null || model.getUser().getClass_list() == null) {
            ToastUtils.showShort("用户信息错误");
            return;
        }
        UserClass userClass = model.getUser().getClass_list();
        String cityId = null;
        String countyId = null;
        String schoolId = null;
        String classType = null;
        String classGradeCode = null;
        String classId = null;
        if (userClass != null) {
            cityId = userClass.getCity_id();
            countyId = userClass.getCounty_id();
            schoolId = userClass.getSchool_id();
            classType = userClass.getClass_type();
            classGradeCode = userClass.getClass_grade_code();
            classId = userClass.getClass_id();
        }
        // The ids go in the order the repository method takes them, and any of them may be null if
        // the matching UserClass getter returns null.
        addSubscribe(model.eyeTb(model.getToken(), model.getUserId(), cityId, countyId, schoolId, classType,classGradeCode,classId,eyeLeft,eyeRigt)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens on subscribe; it is closed on error below or by the
                        // completion action.
                        showDialog();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Boolean>>() {
                               @Override
                               public void accept(BaseResponse<Boolean> response) throws Exception {
                                   if (response.isOk()) {
                                       // Boolean.TRUE.equals treats null data as false without an
                                       // unboxing exception.
                                       if (Boolean.TRUE.equals(response.getData())) {
                                           ToastUtils.showShort("上传成功");
                                           // Shows the same state isEyeTb sets for an existing
                                           // record, so the form hides after a successful upload.
                                           isEmpty.set(View.VISIBLE);
                                           isEyeTb.set(View.GONE);
                                           // The event goes to any RxBus subscriber of
                                           // EyeUploadRxEvent.
                                           RxBus.getDefault().post(new EyeUploadRxEvent(true));
                                       } else {
                                           // An ok response with false or no data only shows a
                                           // toast, so the form stays visible for another try.
                                           ToastUtils.showShort("上传失败");
                                       }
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
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                // On the success and refusal paths, the dialog closes only here.
                                dismissDialog();
                            }
                        }
                ));
    }

}
