/*
 * Loads one feedback question and exposes it to the detail layout as bindable fields: the
 * formatted date, the question text, a numbered block of answers, and two visibility flags for the
 * answered and unanswered badges. getQuestionDetail sends the stored token and user id with the
 * question id through the repository. A loading dialog is shown while the request runs and
 * dismissed on completion or error. A failed response shows a toast with the error code; a thrown
 * error shows its message.
 */
package com.dalvolor.eschool.ui.mine;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalvolor.eschool.bean.AnswerBean;
import com.dalvolor.eschool.bean.QuestionDetailBean;
import com.dalvolor.eschool.model.DataSourceRepository;
import com.dalvolor.eschool.util.DateTimeUtil;
import com.dalvolor.eschool.vm.ToolbarViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FeadBackDetailViewModel extends ToolbarViewModel<DataSourceRepository> {
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> question = new ObservableField<>();
    public ObservableField<String> answer = new ObservableField<>();
    /**
     * isFeadBack and isNotFeadBack are always set as an opposite pair, so exactly one badge is
     * visible; before data arrives the unanswered one shows.
     */
    public ObservableInt isFeadBack = new ObservableInt(View.GONE);
    public ObservableInt isNotFeadBack = new ObservableInt(View.VISIBLE);

    public FeadBackDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public FeadBackDetailViewModel(@NonNull Application application, DataSourceRepository model) {
        super(application, model);
    }

    /**
     * Hides the right-side toolbar text, shows the back icon and sets the title.
     */
    public void initToolbar(String title) {
        //使用xml方式
        //设置按钮显示
        setRightTextVisible(View.GONE);
        setLeftIconVisibleObservable(View.VISIBLE);
        setTitleText(title);
    }

    public void getQuestionDetail(String qId) {
        // The subscription is handed to addSubscribe and bound to the lifecycle, so the request
        // stops with the screen.
        addSubscribe(model.getQuestionDetail(model.getToken(), model.getUserId(), qId)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        dismissDialog();
                    }
                })
                .subscribe((new Consumer<BaseResponse<QuestionDetailBean>>() {
                               @Override
                               public void accept(BaseResponse<QuestionDetailBean> baseResponse) throws Exception {
                                   // Both the success flag and a non-null payload are required;
                                   // otherwise the server error code is toasted and the fields
                                   // keep their previous values.
                                   if (baseResponse.isOk() && baseResponse.getData() != null) {
                                       QuestionDetailBean bean = baseResponse.getData();
                                       // add_time must be a numeric string; a non-numeric value
                                       // throws here, and the remaining fields are not set.
                                       time.set(DateTimeUtil.formatData("yyyy年MM月dd日",
                                               Long.valueOf(bean.getAdd_time())));
                                       question.set(bean.getQuestion_content());
                                       // Only is_answer equal to 1 counts as answered; any other
                                       // value shows the unanswered badge.
                                       if (bean.getIs_answer() == 1) {
                                           isFeadBack.set(View.VISIBLE);
                                           isNotFeadBack.set(View.GONE);
                                       } else {
                                           isFeadBack.set(View.GONE);
                                           isNotFeadBack.set(View.VISIBLE);
                                       }
                                       // Answers are numbered from 1, each on its own line: two
                                       // answers "A" and "B" produce "1、A\n2、B\n". With a null or
                                       // empty list the answer field is left unchanged.
                                       if (bean.getAnswer_list() != null && bean.getAnswer_list().size() > 0){
                                           String data = "";
                                           int count = 1;
                                           for (AnswerBean answerBean : bean.getAnswer_list()) {
                                               data = data + count + "、" + answerBean.getAnswer_content() + "\n";
                                               count = count + 1;
                                           }
                                           answer.set(data);
                                       }
                                   } else {
                                       ToastUtils.showShort("error:"+baseResponse.getErrcode());
                                   }

                               }
                           }), (Consumer) new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable responseThrowable) {
                                   dismissDialog();
                                   ToastUtils.showShort(responseThrowable.message);
                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {
                                   // Completion also dismisses the dialog, which covers the
                                   // success path.
                                   dismissDialog();
                               }
                           }
                ));
    }
}
