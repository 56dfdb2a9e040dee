/*
 * Holds the survey's role-dependent state and sends a completed survey to the server. At
 * construction, initItem chooses the student or teacher item and title arrays by the user type of
 * the stored role code, and sets isTeacher to 8 or 0. The activity reads isTeacher to pick the
 * button count, camera mode and answer encoding. submitFrom adds the user's class details to the
 * date and choice string, calls addEyeReport, and on success posts the added score to
 * uc.Submitvent. The toolbar's right text posts uc.photoEvent so the activity reopens the camera.
 */
package com.dalvolor.eschool.ui.eyehelp;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.bean.SignResultBean;
import com.dalvolor.eschool.bean.UserClass;
import com.dalvolor.eschool.model.DataSourceRepository;
import com.dalvolor.eschool.util.AppUtil;
import com.dalvolor.eschool.vm.ToolbarViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class EyestrainTotalViewModel extends ToolbarViewModel<DataSourceRepository> {
    public ObservableField<String[]> item = new ObservableField<>();//填报项目
    public ObservableField<String[]> title = new ObservableField<>();//填报标题
    /**
     * After initItem it holds one false per entry of item.
     */
    public ObservableField<ArrayList<Boolean>> itemCheck = new ObservableField<>(new ArrayList<Boolean>());//选中状态
    /**
     * Starts at 8, the student value, and keeps it unless initItem finds user type 12, which sets
     * 0.
     */
    public ObservableInt isTeacher=new ObservableInt(8);
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Single-delivery events that EyestrainTotalActivity observes. Submitvent carries the added
     * score after a successful submit, and photoEvent asks for a new photo.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<String> Submitvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> photoEvent = new SingleLiveEvent<>();
    }

    public EyestrainTotalViewModel(@NonNull Application application) {
        super(application);
        initItem();
    }

    public EyestrainTotalViewModel(@NonNull Application application, DataSourceRepository repository) {
        super(application, repository);
        initItem();
    }

    private void initItem(){
        // User type 11 gets the student arrays and 8, type 12 gets the teacher arrays and 0. No
        // other type sets item.
        if(AppUtil.getUserType(model.getRoleCode())== 11){
            item.set(getApplication().getResources().getStringArray(R.array.eye_choose_item_student));
            title.set(getApplication().getResources().getStringArray(R.array.eye_choose_title_student));
            isTeacher.set(8);
        }else if(AppUtil.getUserType(model.getRoleCode())== 12){
            item.set(getApplication().getResources().getStringArray(R.array.eye_choose_item_teacher));
            title.set(getApplication().getResources().getStringArray(R.array.eye_choose_title_teacher));
            isTeacher.set(0);
        }

        // Sizes itemCheck to match item, one false per survey entry.
        for (int i = 0; i < item.get().length; i++) {
            itemCheck.get().add(false);
        }
    }

    /**
     *
     * @param year
     * @param month
     * @param day
     */
    public void submitFrom(int year, int month, int day, String choose){
        // These class fields stay null and are sent as null when the user has no class_list.
        String cityId = null;
        String countyId = null;
        String schoolId = null;
        String classType = null;
        String classGradeCode = null;
        String classId = null;
        String className = null;
        UserClass userClass = model.getUser().getClass_list();
        if (userClass != null) {
            cityId = userClass.getCity_id();
            countyId = userClass.getCounty_id();
            schoolId = userClass.getSchool_id();
            classType = userClass.getClass_type();
            classGradeCode = userClass.getClass_grade_code();
            classId = userClass.getClass_id();
            className = userClass.getClass_name();
        }
        // Ties the request to the lifecycle provider, applies RxUtils' thread scheduling, and
        // converts errors before the handlers below receive them.
        addSubscribe(model.addEyeReport(model.getToken(), model.getUserId(), model.getRoleCode(), cityId, countyId, schoolId, classType, classGradeCode, classId, className, year, month, day, choose).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the view model's progress dialog. The error hook, the error
                        // handler and the completion action all dismiss it.
                        showDialog();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<SignResultBean>>() { //请求成功
                    @Override
                    public void accept(BaseResponse<SignResultBean>  signResultBeanBaseResponse) throws Exception {
                        // A response counts as a success only when isOk is true and data is
                        // present. The score is sent as text for the activity's dialog.
                        if (signResultBeanBaseResponse.isOk()&&signResultBeanBaseResponse.getData()!=null) {
                            uc.Submitvent.setValue(""+signResultBeanBaseResponse.getData().getAdd_score());
                        } else {
                            ToastUtils.showShort("数据错误:" + signResultBeanBaseResponse.getErrcode());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() { //请求失败
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // This handler is declared for ResponseThrowable and cast to a raw
                        // Consumer to fit the Throwable parameter. It shows the converted message.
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

    public void initToolbar(String title) {
        //初始化标题
        setRightTextVisible(View.VISIBLE);
        // The right-hand toolbar text is the take-photo action, and tapping it calls
        // rightTextOnClick.
        setRightText("拍照");
        setRightIconVisible(View.GONE);
        setTitleText(title);
        setLeftIconVisibleObservable(View.VISIBLE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void rightTextOnClick() {
        // EyestrainTotalActivity.initViewObservable observes this event and starts the camera
        // again.
        uc.photoEvent.setValue(true);
    }
}
