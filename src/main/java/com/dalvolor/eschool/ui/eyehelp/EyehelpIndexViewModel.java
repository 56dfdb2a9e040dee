/*
 * Backs the eye-care home page. It uses the user's role code to decide which role-specific views
 * are visible and exposes three click commands, each of which opens one eye-care screen. It also
 * sets up the shared toolbar so that its right-hand text opens online consultation.
 */
package com.dalvolor.eschool.ui.eyehelp;

import android.app.Application;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalvolor.eschool.model.DataSourceRepository;
import com.dalvolor.eschool.util.AppUtil;
import com.dalvolor.eschool.vm.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class EyehelpIndexViewModel extends ToolbarViewModel<DataSourceRepository> {

    public ObservableInt isStudent = new ObservableInt(View.GONE);
    public ObservableInt isTeacher = new ObservableInt(View.GONE);

    public EyehelpIndexViewModel(@NonNull Application application) {
        super(application);
        setRole();
    }

    public EyehelpIndexViewModel(@NonNull Application application, DataSourceRepository repository) {
        super(application, repository);
        setRole();
    }

    /**
     * Maps the stored role code through AppUtil.getUserType: 11 shows the student views, 12 shows
     * the teacher views, and any other value hides both. At most one set is ever visible.
     */
    private void setRole() {
        if (AppUtil.getUserType(model.getRoleCode()) == 11) {
            isStudent.set(View.VISIBLE);
            isTeacher.set(View.GONE);
        } else if (AppUtil.getUserType(model.getRoleCode()) == 12) {
            isStudent.set(View.GONE);
            isTeacher.set(View.VISIBLE);
        } else {
            isStudent.set(View.GONE);
            isTeacher.set(View.GONE);
        }
    }

    /** 填写档案 **/
    public BindingCommand fileRecordClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(FillRecordActivity.class);
        }
    });
    /** 我的视力 **/
    public BindingCommand mySightClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(MySightActivity.class);
        }
    });
    /** 用眼总结 **/
    public BindingCommand eyestrainTotalClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(EyesTotalReportActivity.class);
        }
    });

    /**
     * Shows the right text, hides the left icon and sets the text whose click rightTextOnClick
     * handles; the title argument is not used.
     */
    public void initToolbar(String title) {
        setRightTextVisible(View.VISIBLE);
        setLeftIconVisibleObservable(View.GONE);
        setRightText("在线咨询");
    }

    @Override
    public void rightTextOnClick() {
        startActivity(OnLineActivity.class);
    }

}
