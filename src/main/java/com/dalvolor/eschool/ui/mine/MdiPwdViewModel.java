/*
 * Handles the password-change form. Three two-way-bound fields hold the old password, the new one
 * and the repeated new one, and the submit command checks them before anything is sent. Only when
 * all three are filled and the two new entries match does it call the repository with the token,
 * user id and role code. A loading dialog is shown on subscribe and closed on error or completion.
 * A confirmed change opens MainActivity and finishes this screen.
 */
package com.dalvolor.eschool.ui.mine;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalvolor.eschool.model.DataSourceRepository;
import com.dalvolor.eschool.ui.main.MainActivity;
import com.dalvolor.eschool.vm.ToolbarViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MdiPwdViewModel extends ToolbarViewModel<DataSourceRepository> {
    public ObservableField<String> userpwd = new ObservableField<>("");//旧密码
    public ObservableField<String> usernewpwd = new ObservableField<>("");//新密码
    public ObservableField<String> userconfimpwd = new ObservableField<>("");//新密码确认
    /**
     * The checks run in order and stop at the first failure, each with its own toast: old empty,
     * new empty, confirmation empty, then mismatch. For old "a", new "b" and confirmation "c", all
     * three are filled, so the mismatch toast shows and nothing is sent.
     */
    public BindingCommand mdipwdOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (userpwd!=null&&userpwd.get().length()>=1) {
                if (usernewpwd!=null&&usernewpwd.get().length()>=1) {
                    if (userconfimpwd!=null&&userconfimpwd.get().length()>=1) {
                        // The two new entries must match exactly, including case.
                        if (usernewpwd.get().equals(userconfimpwd.get())){
                            midPwd(userpwd.get(),usernewpwd.get());
                        }else {
                            ToastUtils.showLong("两次新密码输入的不一致！");
                        }
                    }else {
                        ToastUtils.showLong("请确认新密码");
                    }
                }else {
                    ToastUtils.showLong("请输入新密码！");
                }
            }else {
                ToastUtils.showLong("请输入旧密码！");
            }
        }
    });
    public MdiPwdViewModel(@NonNull Application application) {
        super(application);
    }

    public MdiPwdViewModel(@NonNull Application application, DataSourceRepository repository) {
        super(application, repository);
    }

    /**
     * 提交修改
     * @param oldpwd
     * @param newpwd
     */
    private void midPwd(String oldpwd,String newpwd){

        // Sends the stored token, user id and role code along with both passwords; the response
        // data is a Boolean that says whether the change took.
        addSubscribe(model.updateUserPwd(model.getToken(),model.getUserId(),model.getRoleCode(),oldpwd,newpwd)
                .compose(RxUtils.<BaseResponse<Boolean>>bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog stays up until the error handlers or the completion
                        // action close it.
                        showDialog();
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // Errors reach this step before the error consumer below, which also
                        // closes the dialog and shows the toast.
                        dismissDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<Boolean>>() {
            @Override
            public void accept(BaseResponse<Boolean> booleanBaseResponse) throws Exception {
                // Success needs both an ok response and data equal to true; any other result shows
                // the server error code.
                if (booleanBaseResponse.isOk() && booleanBaseResponse.getData()) {
                    try {
                        ToastUtils.showLong("修改成功！");
                        // Opens MainActivity and then finishes this screen, so pressing back does
                        // not return to the form.
                        startActivity(MainActivity.class);
                        finish();
                    }catch (Exception e){
                        ToastUtils.showShort("修改失败"+booleanBaseResponse.getMsg());
                    }
                }else{
                    ToastUtils.showShort("修改失败:"+booleanBaseResponse.getErrcode());
                }
            }
        },new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                ToastUtils.showShort(throwable.message);
            }
        }, new Action() {
            // Completion after a normal response is what closes the dialog on both the success
            // path and the refused path.
            @Override
            public void run() throws Exception {
                //关闭对话框
                dismissDialog();
            }
        }));
    }

    /**
     * 初始化toobar标题
     * @param title
     */
    public void initToolbar(String title) {
        // Keeps the right text hidden and the back icon visible, and sets the given title.
        setRightTextVisible(View.GONE);
        setLeftIconVisibleObservable(View.VISIBLE);
        setTitleText(title);
        setRightTextVisible(View.GONE);

    }
}
