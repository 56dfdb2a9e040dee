/*
 * Loads and holds the eye-use summary report. getEyeRecordCount sends the stored token, user id
 * and role code to the repository and shows a progress dialog while the request runs. On success
 * it fills the header counts, the reading-habit block and a flat list of row view models, and sets
 * each block's visibility flag to match the response. Role flags choose between the student and
 * teacher headers, and closeBtnClick finishes the screen.
 */
package com.dalvolor.eschool.ui.eyehelp;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.bean.EyeHabitData;
import com.dalvolor.eschool.bean.EyeRecordBean;
import com.dalvolor.eschool.bean.EyeUserCountData;
import com.dalvolor.eschool.bean.ReadHabitData;
import com.dalvolor.eschool.bean.UserBean;
import com.dalvolor.eschool.model.DataSourceRepository;
import com.dalvolor.eschool.util.AppUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class EyesTotalReportViewModel extends BaseViewModel<DataSourceRepository> {

    /** 页眉统计数据 **/
    public ObservableField<EyeUserCountData> eyeCount = new ObservableField<>();

    /** 阅读习惯 **/
    public ObservableField<ReadHabitData> readHabit = new ObservableField<>();

    public ObservableInt isStudent = new ObservableInt(View.VISIBLE);
    public ObservableInt isTeacher = new ObservableInt(View.GONE);
    public ObservableInt isReadHabit = new ObservableInt(View.VISIBLE);
    public ObservableInt isEyeHabit = new ObservableInt(View.GONE);

    /**
     * Read from the repository only in the two-argument constructor; with the one-argument
     * constructor it stays null.
     */
    public UserBean userInfo;

    public EyesTotalReportViewModel(@NonNull Application application) {
        super(application);
    }

    public EyesTotalReportViewModel(@NonNull Application application, DataSourceRepository repository) {
        super(application, repository);
        userInfo = model.getUser();
        setRole();
    }

    /**
     * Unlike on the index page, a role other than 11 or 12 leaves the flags at their defaults, so
     * the student header stays visible.
     */
    private void setRole() {
        if (AppUtil.getUserType(model.getRoleCode()) == 11) {
            isStudent.set(View.VISIBLE);
            isTeacher.set(View.GONE);
        }else if (AppUtil.getUserType(model.getRoleCode()) == 12) {
            isStudent.set(View.GONE);
            isTeacher.set(View.VISIBLE);
        }
    }

    public BindingCommand closeBtnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 获取用眼记录总结
     */
    public void getEyeRecordCount() {
        addSubscribe(model.getEyeRecordCount(model.getToken(), model.getUserId(),model.getRoleCode())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的过滤
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The error handler or the completion action dismisses this dialog, so it
                        // also closes after a normal finish that took the early return for missing
                        // data.
                        showDialog("正在请求...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<EyeRecordBean>>() {
                    @Override
                    public void accept(BaseResponse<EyeRecordBean> response) throws Exception {
                        // A null body only shows a toast, and the blocks, list and header keep
                        // whatever they showed before.
                        if (response == null || response.getData() == null) {
                            ToastUtils.showShort("数据错误");
                            return;
                        }
                        if (response.getData().getRead_habit() != null) {
                            isReadHabit.set(View.VISIBLE);
                            readHabit.set(response.getData().getRead_habit());
                        } else {
                            // readHabit is not cleared here; hiding the block is what removes the
                            // old data from view.
                            isReadHabit.set(View.GONE);
                        }
                        // The list is cleared before refilling so that a repeated load does not
                        // duplicate rows. eye_habit is a list of lists that is flattened in order,
                        // so [[a, b], [c]] gives rows a, b, c. A null or empty outer list hides
                        // the block but leaves the old rows in observableList.
                        if (response.getData().getEye_habit() != null && response.getData().getEye_habit().size() > 0) {
                            isEyeHabit.set(View.VISIBLE);
                            observableList.clear();
                            for (ArrayList<EyeHabitData> item :  response.getData().getEye_habit()) {
                                for (EyeHabitData itemdata : item) {
                                    EyesTotalReportItemViewModel itemViewModel = new EyesTotalReportItemViewModel(EyesTotalReportViewModel.this, itemdata);
                                    observableList.add(itemViewModel);
                                }
                            }
                        } else {
                            isEyeHabit.set(View.GONE);
                        }
                        // A missing user count keeps the previous header data instead of clearing
                        // it.
                        if (response.getData().getUser_count() != null) {
                            eyeCount.set(response.getData().getUser_count());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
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

    /** 用眼一览子项数据 **/
    public ObservableList<EyesTotalReportItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Each row is inflated from item_eyes_total_report and bound under variable id 3, the same id
     * the screens return from initVariableId.
     */
    public ItemBinding<EyesTotalReportItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_eyes_total_report);

    @Override
    public void onDestroy() {
        super.onDestroy();
        //ViewModel销毁
    }

}
