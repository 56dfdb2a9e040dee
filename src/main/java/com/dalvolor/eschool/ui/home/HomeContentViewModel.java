/*
 * Backs one news tab's list, loading pages of articles and wrapping each one in a single-image or
 * multi-image item view model for the RecyclerView. The refresh and load-more commands both call
 * getInfoList with the current typeId, and mPage is the state they share: refresh resets it to 1,
 * and each non-empty response moves it forward. When a request ends, finishRefreshing and
 * finishLoadmore on uc tell the fragment to stop its animations. getAd is a separate request whose
 * result is posted to adList.
 */
package com.dalvolor.eschool.ui.home;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.bean.AdBean;
import com.dalvolor.eschool.bean.InfoBean;
import com.dalvolor.eschool.model.DataSourceRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class HomeContentViewModel extends BaseViewModel<DataSourceRepository> {
    /**
     * Category id for this list. Both commands read it on every request, so it must be set before
     * the first refresh. A value of "0" selects the recommended feed in getApiObservable.
     */
    public ObservableField<String> typeId = new ObservableField<>();
    /**
     * Only getAd fills this, and only when the response is ok and carries data.
     */
    public SingleLiveEvent<List<AdBean>> adList = new SingleLiveEvent<>();
    /**
     * Next page to request, starting at 1. It also acts as a flag: while it is 1, the next
     * response replaces the list instead of appending to it.
     */
    private int mPage = 1;
    //用一个类封装多个任务
    public  HomeContentViewModel.UIChangeObservable uc = new  HomeContentViewModel.UIChangeObservable();

    /**
     * Setting mPage to 1 makes the next response clear the list before it adds items.
     * finishRefreshing fires when the request ends, so no second pull asks for the same page
     * while the first is under way.
     */
    public  BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mPage = 1;
            getInfoList(typeId.get());
        }
    });

    /**
     * mPage is left as it is, so the results are appended after what is already shown.
     * finishLoadmore fires when the request ends, as for a refresh.
     */
    public  BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getInfoList(typeId.get());
        }
    });

    //封装一个界面发生改变的观察者
    public  class UIChangeObservable {
        //下拉刷新完成
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        //上拉加载完成
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();

    }

    //给RecyclerView添加ObservableList
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel multiItemViewModel) {
            // The type string was set with multiItemType in getInfoList. A type that matches
            // neither constant leaves the binding without a layout.
            String type = (String) multiItemViewModel.getItemType();
            if (MultiRecycleType_Single.equals(type)) {//单图
                itemBinding.set(3, R.layout.adapter_item_single);
            } else if (MultiRecycleType_Multiple.equals(type)) {//多图
                itemBinding.set(3, R.layout.adapter_item_multiple);
            }
        }
    });

    public HomeContentViewModel(@NonNull Application application) {
        super(application);
    }

    public HomeContentViewModel(@NonNull Application application, DataSourceRepository model) {
        super(application, model);
    }

    /**
     * Picks the endpoint. "0" goes to the recommended list, which takes no type id. Any other
     * value, null included, goes to the typed list with that id.
     */
    private Observable<BaseResponse<List<InfoBean>>> getApiObservable(String token, String user_id, String typeId, int page) {
        if (typeId != null && typeId.equals("0")) {
            return model.getRecommendInfoList(token, user_id, page);
        }
        return model.getInfoList(token, user_id, typeId, page);
    }

    public void getInfoList(String typeId) {
        // Token and user id are read from the repository at call time. mPage is captured here, so
        // the page requested is whatever value mPage held when the command ran.
        addSubscribe(getApiObservable(model.getToken(), model.getUserId(), typeId, mPage)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe(new Consumer<BaseResponse<List<InfoBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<InfoBean>> baseResponse) throws Exception {
                        // The clear runs inside the response handler, so old items stay on screen
                        // until the reply arrives. It also runs before isOk is checked, so a
                        // failed first page still empties the list.
                        if (mPage ==1 && observableList.size()>0) observableList.clear();
                        if (baseResponse.isOk() && baseResponse.getData() != null) {
                            for (InfoBean info : baseResponse.getData()) {
                                // Example: attach_count 3 gives a multi-image item, while 1 or 0
                                // gives a single-image item.
                                if (info.getAttach_count() > 1) {
                                    MultiItemViewModel<HomeContentViewModel> multiImgviewModel = new ItemMultiImgViewModel(HomeContentViewModel.this, info);
                                    multiImgviewModel.multiItemType(MultiRecycleType_Multiple);
                                    observableList.add(multiImgviewModel);
                                } else {
                                    MultiItemViewModel<HomeContentViewModel> singlviewModel = new ItemSingleImgViewModel(HomeContentViewModel.this, info);
                                    singlviewModel.multiItemType(MultiRecycleType_Single);
                                    observableList.add(singlviewModel);
                                }
                            }
                            // Example: a refresh returns 10 items, so mPage goes from 1 to 2 and
                            // the next load-more asks for page 2. If page 2 comes back empty,
                            // mPage stays 2 and the end tip is shown.
                            if (baseResponse.getData().size() > 0) {
                                mPage = mPage + 1;
                            } else {
                                // The tip appears only past the first page, so an empty first page
                                // shows no tip.
                                if (mPage > 1) ToastUtils.showLong(R.string.ref_end_tip);
                                uc.finishLoadmore.call();
                            }
                        } else {
                            // mPage is left unchanged, so the next load-more asks for the same
                            // page again.
                            ToastUtils.showShort("数据错误:" + baseResponse.getErrcode());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // The handler cannot tell which gesture started the request, so it ends
                        // both animations. mPage stays as it was.
                        uc.finishRefreshing.call();
                        uc.finishLoadmore.call();
                        ToastUtils.showShort(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after a normal end of the stream, which ends both refresh and
                        // load-more in the fragment.
                        uc.finishRefreshing.call();
                        uc.finishLoadmore.call();
                    }
                }));
    }

    /**
     * Fetches the ad list once per call. The result only reaches observers of adList.
     */
    public void getAd() {
        addSubscribe(model.getAdInfo(model.getToken(), model.getUserId())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe(new Consumer<BaseResponse<List<AdBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<AdBean>> baseResponse) throws Exception {
                        if (baseResponse.isOk() && baseResponse.getData() != null) {
                            adList.setValue(baseResponse.getData());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    // Errors and completion are ignored here, so a failed ad request leaves adList
                    // untouched and shows nothing.
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }));
    }

    public SingleLiveEvent<List<AdBean>> getAdList() {
        return adList;
    }

    //RecyclerView的条目类型
    private static final String MultiRecycleType_Single = "Single";//文章-单图
    private static final String MultiRecycleType_Multiple = "multiple";//文章-多图

}
