/*
 * Holds the state of the "mine" tab: the cached user, the score text shown and whether the sign
 * button is visible. Construction copies the user and score from the repository. isSign asks the
 * server whether the user has already signed and shows or hides the button. addSign signs the user
 * and, on success, updates the score, saves the user and posts the gained points through
 * uc.SigneEvent for the view to announce. getUserScore refreshes the total score the same way but
 * posts no event.
 */
package com.dalvolor.eschool.ui.mine;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalvolor.eschool.bean.SignResultBean;
import com.dalvolor.eschool.bean.UserBean;
import com.dalvolor.eschool.model.DataSourceRepository;
import com.dalvolor.eschool.vm.ToolbarViewModel;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MineIndexViewModel extends ToolbarViewModel<DataSourceRepository> {
    public ObservableField<UserBean> user = new ObservableField<>();//用户信息
    public ObservableField<String> userScore = new ObservableField<>("0");//用户积分
    public ObservableInt isSign = new ObservableInt(View.VISIBLE);//签到按钮的可见性，默认显示
    public UIChangeObservable uc = new UIChangeObservable();//UI通知事件
    public BindingCommand userInfoClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(UserInfoActivity.class);
        }
    });
    public BindingCommand feadBackClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(FeadBackActivity.class);
        }
    });
    public BindingCommand scoreShopClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public BindingCommand mdipwdCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(MdiPwdActivity.class);
        }
    });
    /**
     * Sign button tap; the result comes back through the isSign field and uc.SigneEvent.
     */
    public BindingCommand signCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            addSign();
        }
    });

    public MineIndexViewModel(@NonNull Application application) {
        super(application);
        // Seeds the fields from the repository's stored user, so the tab shows the last known
        // score before any request returns; both constructors do the same.
        user.set(model.getUser());
        userScore.set(model.getUser().getScore());
    }

    public MineIndexViewModel(@NonNull Application application, DataSourceRepository repository) {
        super(application, repository);
        user.set(model.getUser());
        userScore.set(model.getUser().getScore());
    }

    /**
     * 初始化toobar标题
     *
     * @param title
     */
    public void initToolbar(String title) {
        // Hides both the right text and the left icon, leaving only the title.
        setRightTextVisible(View.GONE);
        setLeftIconVisibleObservable(View.GONE);
        setTitleText(title);
    }

    /**
     * 查看是否已签到
     */
    public void isSign() {
        addSubscribe(model.isSign(model.getToken(), model.getUserId())
                .compose(RxUtils.<BaseResponse<Integer>>bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<Integer>>() {
                    @Override
                    public void accept(BaseResponse<Integer> integerBaseResponse) throws Exception {
                        // Data 1 means the user has already signed, so the button is hidden; any
                        // other value or a not-ok response shows it.
                        if (integerBaseResponse.isOk() && integerBaseResponse.getData() == 1) {
                            isSign.set(View.GONE);
                        } else {
                            isSign.set(View.VISIBLE);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // Only a 403 error is shown here, and other failures leave the button as
                        // it was.
                        if (throwable.code == 403) {
                            ToastUtils.showShort(throwable.message);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }));
    }

    /**
     * 签到操作
     */
    private void addSign() {
        addSubscribe(model.addSign(model.getToken(), model.getUserId())
                .compose(RxUtils.<BaseResponse<SignResultBean>>bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<SignResultBean>>() {
                    @Override
                    public void accept(BaseResponse<SignResultBean> signSuccess) {
                        // On a good response the button is hidden, the new score is written into
                        // the cached user and the shown text, the user is saved, and then the
                        // gained points are posted. For score 120 and add_score 5, the tab shows
                        // "120" and the event carries "5", which the fragment puts in its dialog.
                        if (signSuccess.isOk() && signSuccess.getData() != null) {
                            isSign.set(View.GONE);
                            user.get().setScore(signSuccess.getData().getScore() + "");
                            userScore.set(signSuccess.getData().getScore() + "");
                            model.saveUserInfo(user.get());
                            uc.SigneEvent.setValue(signSuccess.getData().getAdd_score()+"");
                        } else {
                            // A refused sign leaves the button visible so the user can tap it
                            // again.
                            isSign.set(View.VISIBLE);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // Here every error except 403 is shown, the reverse of the check in
                        // isSign.
                        if (throwable.code != 403) {
                            ToastUtils.showShort(throwable.message);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() {

                    }
                }));
    }

    /**
     * 获取用户积分
     */
    public void getUserScore() {
        // Reads total_score, not score, from the same SignResultBean response type.
        addSubscribe(model.getUserTotalScore(model.getToken(), model.getUserId())
                .compose(RxUtils.<BaseResponse<SignResultBean>>bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<SignResultBean>>() {
                    @Override
                    public void accept(BaseResponse<SignResultBean> signSuccess) throws Exception {
                        if (signSuccess.isOk() && signSuccess.getData() != null) {
                            // Updates the cached user, the shown text and the saved user together,
                            // as addSign does, but posts no event.
                            user.get().setScore(signSuccess.getData().getTotal_score() + "");
                            userScore.set(signSuccess.getData().getTotal_score() + "");
                            model.saveUserInfo(user.get());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Shows the message of every failure.
                        ToastUtils.showShort(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }));
    }

    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        //签到成功提醒事件
        public SingleLiveEvent<String> SigneEvent = new SingleLiveEvent<>();

    }

}
