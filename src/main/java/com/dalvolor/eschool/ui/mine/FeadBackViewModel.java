/*
 * Loads the user's question list from the repository ten rows at a time and keeps it in an
 * observable list that a bound adapter draws with the item_feadback layout. Pull-to-refresh resets
 * the page counter to 1 and reloads, which replaces the list. Load-more asks for the next page
 * only when every page so far came back full. Each request ends by firing the two finish events in
 * uc, which the view observes to stop its refresh and load-more indicators. The toolbar shows a
 * title and a right-hand text that opens OnLineActivity.
 */
package com.dalvolor.eschool.ui.mine;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.bean.QuestionBean;
import com.dalvolor.eschool.model.DataSourceRepository;
import com.dalvolor.eschool.ui.eyehelp.OnLineActivity;
import com.dalvolor.eschool.vm.ToolbarViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FeadBackViewModel extends ToolbarViewModel<DataSourceRepository> {
    /**
     * Page to request next, counted from 1. Refresh resets it to 1, load-more raises it, and a
     * failed or refused page sets it back to the number of full pages shown.
     */
    private int mpage = 1;
    /**
     * Rows asked for per request; load-more also uses it to tell whether the last page came back
     * full.
     */
    private final int PAGE_SIZE = 10;
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Rows shown by the view. Only getEyeTbList fills it, and it is cleared only when page 1
     * arrives.
     */
    public ObservableList<FeadBackItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Binds each row's FeadBackItemViewModel to item_feadback under binding variable id 3.
     */
    public ItemBinding<FeadBackItemViewModel> itemBinding = ItemBinding.of(3,R.layout.item_feadback);
    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Resetting before the call makes the request fetch page 1, and the success path then
            // clears the list before adding rows.
            mpage = 1;
            getEyeTbList();
        }
    });
    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A list of exactly mpage * PAGE_SIZE rows means the last page was full, so more may
            // exist. With mpage 2 and 20 rows it asks for page 3; with 17 rows page 2 was short
            // and the end has been reached.
            if (observableList.size() == mpage * PAGE_SIZE) {
                mpage++;
                getEyeTbList();
            } else {
                // There is nothing more to fetch, so the end tip is shown and finishLoadmore stops
                // the indicator without sending a request.
                ToastUtils.showLong(R.string.ref_end_tip);
                uc.finishLoadmore.call();
            }
        }
    });

    public FeadBackViewModel(@NonNull Application application) {
        super(application);
    }

    public FeadBackViewModel(@NonNull Application application, DataSourceRepository repository) {
        super(application, repository);
    }

    /**
     * Fetches page mpage for the stored token and user id; callers set mpage first, as both
     * commands do.
     */
    public void getEyeTbList() {

        // The transformers tie the request to the lifecycle, switch threads and map failures to
        // the ResponseThrowable that the error consumer takes.
        addSubscribe(model.getQuestionList(model.getToken(),model.getUserId(),mpage, PAGE_SIZE)
                .compose(RxUtils.<BaseResponse<List<QuestionBean>>>bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<List<QuestionBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<QuestionBean>> listBaseResponse) throws Exception {
                        // 成功
                        if (!listBaseResponse.isOk() || listBaseResponse.getData() == null) {
                            // A refused page was not loaded: what is shown stays, and the page
                            // count goes back to the pages it fills, as on the error path.
                            mpage = Math.max(1, observableList.size() / PAGE_SIZE);
                            ToastUtils.showShort("数据错误:" + listBaseResponse.getErrcode());
                            return;
                        }
                        // The list is cleared only on page 1 and only after a good response, so
                        // the old rows stay on screen if a refresh fails.
                        if (mpage == 1) {
                            observableList.clear();
                        }

                        // Rows are appended in the order the server returns them, so page 2
                        // follows page 1.
                        for (QuestionBean bean : listBaseResponse.getData()) {
                            FeadBackItemViewModel itemViewModel = new FeadBackItemViewModel(FeadBackViewModel.this, bean);
                            observableList.add(itemViewModel);
                        }
                        // Both events fire because one handler serves both refresh and load-more,
                        // and the view stops whichever indicator is running. The refused-data path
                        // returns before this point and leaves the completion action to fire them.
                        uc.finishRefreshing.call();
                        uc.finishLoadmore.call();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        //时刻关闭界面刷新操作
                        uc.finishRefreshing.call();
                        uc.finishLoadmore.call();
                        // With 20 rows shown and a failed page 3, mpage is set back to 2 below;
                        // with no rows it becomes 1.
                        ToastUtils.showShort(throwable.message);
                        // The failed page was not loaded, so the page count goes back to the pages
                        // the list fills, and a later load-more asks for the next one.
                        mpage = Math.max(1, observableList.size() / PAGE_SIZE);

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        //时刻关闭界面刷新操作
                        uc.finishRefreshing.call();
                        // This runs after a response has been handled, so the indicators also stop
                        // when the data was refused.
                        uc.finishLoadmore.call();
                    }
                }));
    }

    //获取当前Item的index
    public int getItemPosition(FeadBackItemViewModel item) {
        // Returns the row's position in the shown list as found by equals(), or -1 when the row is
        // not in the list.
        return observableList.indexOf(item);
    }

    /**
     * 初始化toobar标题
     *
     * @param title
     */
    public void initToolbar(String title) {
        // The right text is hidden, relabelled and then shown again, so it ends visible with the
        // 在线咨询 label, beside a visible back icon on the left.
        setRightTextVisible(View.GONE);
        setLeftIconVisibleObservable(View.VISIBLE);
        setTitleText(title);
        setRightText("在线咨询");
        setRightTextVisible(View.VISIBLE);

    }

    @Override
    public void rightTextOnClick() {
        // Tapping the right text opens OnLineActivity.
        startActivity(OnLineActivity.class);
    }

    //刷新和加载更多
    public class UIChangeObservable {
        //加载完成
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        /**
         * Payload-free SingleLiveEvents that the view observes to end its pull-to-refresh and
         * load-more animations; every request path calls both.
         */
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();

    }
}
