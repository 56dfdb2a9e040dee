/*
 * Shows the user's feedback questions in a pull-to-refresh list. The view model is built through
 * the app factory. initData sets the toolbar, list adapter and refresh header and footer styles,
 * then triggers the first load. initViewObservable stops the refresh or load-more animation
 * whenever the view model signals one finished. Any FeadBackRxEvent posted on the RxBus reloads
 * the list while this activity is alive.
 */
package com.dalvolor.eschool.ui.mine;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.app.AppViewModelFactory;
import com.dalvolor.eschool.databinding.ActivityFeadBackBinding;
import com.dalvolor.eschool.event.FeadBackRxEvent;
import com.gyf.immersionbar.ImmersionBar;
import com.lcodecore.tkrefreshlayout.footer.BallPulseView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FeadBackActivity extends BaseActivity<ActivityFeadBackBinding, FeadBackViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏适配
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.include.toolbar)
                .init();
    }

    @Override
    public FeadBackViewModel initViewModel() {
        // The shared factory lets the view model be created with its data repository rather than
        // with the application alone.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(FeadBackViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        //设置标题
        setSupportActionBar(binding.include.toolbar);
        //使用xml方式绑定
        viewModel.initToolbar("咨询反馈");
        //适配器
        final BindingRecyclerViewAdapter<ItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
        binding.setAdapter(adapter);
        //适配器设置header,footer样式
        binding.twinklingRefreshLayout.setHeaderView(new ProgressLayout(this));
        binding.twinklingRefreshLayout.setBottomView(new BallPulseView(this));
        // Runs the same command as a pull-down, so the list loads on opening without user action.
        viewModel.onRefreshCommand.execute();
    }

    @Override
    public void initViewObservable() {
        // Each emission from the view model ends the matching spinner; without these observers the
        // refresh header and load-more footer would stay visible.
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        viewModel.uc.finishLoadmore.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });

        //注册RxBus
        RxBus.getDefault().toObservable(FeadBackRxEvent.class)
                .compose(this.<FeadBackRxEvent>bindToLifecycle())
                .subscribe(new Consumer<FeadBackRxEvent>() {
                    @Override
                    public void accept(FeadBackRxEvent s) throws Exception {
                        viewModel.onRefreshCommand.execute();
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fead_back;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
