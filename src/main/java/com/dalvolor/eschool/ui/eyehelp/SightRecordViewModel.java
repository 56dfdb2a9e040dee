/*
 * Loads sight records page by page into a bindable list that the view renders through
 * item_sight_record. A refresh sets the page to 1 and replaces the list, while a load-more asks
 * for the next page only when every page so far came back full. The field mpage is shared between
 * the two commands and getEyeTbList, which reads it for the request and rolls it back when a
 * request fails. Each outcome, whether success, refusal handled by error or completion, fires the
 * two SingleLiveEvents so the view can stop its refresh and load-more indicators.
 */
package com.dalvolor.eschool.ui.eyehelp;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.bean.SightRecordBean;
import com.dalvolor.eschool.model.DataSourceRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SightRecordViewModel extends BaseViewModel<DataSourceRepository> {
    /**
     * Used both as the page size sent to the server and as the test for whether the last page came
     * back full.
     */
    private final int PAGE_SIZE = 10;
    //封装了界面的一些数据，
    public UIChangeObservable uc = new UIChangeObservable();

    // 封装了一个界面的可变集合数据
    public ObservableList<SightRecordItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each item is bound into item_sight_record under binding variable id 3, which has to match
     * the variable declared in that layout.
     */
    public ItemBinding<SightRecordItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_sight_record);

    /**
     * One-based number of the page last requested; commands set it before calling getEyeTbList.
     */
    private int mpage = 1;

    /**
     * 下拉刷新的命令
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Page 1 makes the success handler clear the list before adding, so a refresh replaces
            // rather than appends.
            mpage = 1;
            getEyeTbList();
        }
    });
    /**
     * 加载更多命令
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Example: two full pages give 20 items with mpage 2, and 20 == 2*10 asks for page 3;
            // if page 2 had held 7 items, 17 != 20 ends loading. An exactly full last page costs
            // one extra empty request, after which 20 != 30 ends it.
            if (observableList.size() == mpage * PAGE_SIZE) {
                mpage++;
                getEyeTbList();
            } else {
                ToastUtils.showLong(R.string.ref_end_tip);
                //数据已全部加载，结束加载更多
                uc.finishLoadmore.call();
            }
        }
    });

    //界面用到几种事件，就定义几个SingleLiveEvent，调用call就会立刻通知观察者
    public class UIChangeObservable {
        //刷新接收
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        //加载接收
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();
    }

    public SightRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public SightRecordViewModel(@NonNull Application application, DataSourceRepository model) {
        super(application, model);
    }


    /**
     * Requests page mpage with the stored token and user id, so callers must set mpage first, as
     * both commands do.
     */
    public void getEyeTbList() {
        addSubscribe(model.getEyeTbList(model.getToken(), model.getUserId(), mpage, PAGE_SIZE)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<SightRecordBean>>>() {
                               @Override
                               public void accept(BaseResponse<List<SightRecordBean>> response) throws Exception {
                                   // Example: with 20 items loaded and page 3 refused, mpage
                                   // becomes 20/10 = 2, so the next load-more passes 20 == 2*10
                                   // and asks for page 3 again; with no items, max keeps the page
                                   // at 1.
                                   if (!response.isOk() || response.getData() == null) {
                                       // A refused answer keeps the list, and the page count goes
                                       // back to the pages it fills, as on the error path.
                                       mpage = Math.max(1, observableList.size() / PAGE_SIZE);
                                       ToastUtils.showShort("数据错误:" + response.getErrcode());
                                       return;
                                   }
                                   // Clearing only after a usable page 1 arrives keeps the old
                                   // items on screen when a refresh fails.
                                   if (mpage == 1) observableList.clear();
                                   for (SightRecordBean rt :
                                           response.getData()) {
                                       // Each bean is wrapped in an item view model that holds a
                                       // reference back to this view model.
                                       SightRecordItemViewModel resultItemViewModel = new SightRecordItemViewModel(SightRecordViewModel.this, rt);
                                       observableList.add(resultItemViewModel);
                                   }
                                   // Both indicators are ended whichever one started the request.
                                   uc.finishRefreshing.call();
                                   uc.finishLoadmore.call();
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) throws Exception {
                                   // The error path also ends both indicators. Items already in
                                   // the list are kept, and the page count goes back to the pages
                                   // they fill, so that a later load-more asks for the next one.
                                   mpage = Math.max(1, observableList.size() / PAGE_SIZE);
                                   uc.finishRefreshing.call();
                                   uc.finishLoadmore.call();
                                   ToastUtils.showShort(throwable.message);
                               }
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                // If the stream completes, both indicators are told to finish once
                                // more.
                                uc.finishRefreshing.call();
                                uc.finishLoadmore.call();
                            }
                        }
                ));
    }

    /**
     * 此方法用于从集合List中获取当前的对象索引
     */
    public int getItemPosition(SightRecordItemViewModel itemViewModel) {
        // Returns -1 when the item is not in the list.
        return observableList.indexOf(itemViewModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
