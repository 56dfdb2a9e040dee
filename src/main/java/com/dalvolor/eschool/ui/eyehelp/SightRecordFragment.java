/*
 * Shows the user's sight records in a list under a pull-to-refresh layout. initData sets the
 * adapter and the header and footer views, then starts a refresh at once. The ViewModel later
 * fires finishRefreshing or finishLoadmore to stop the matching animation. The list also reloads
 * whenever an EyeUploadRxEvent appears on RxBus, so a new upload shows up in it.
 */
package com.dalvolor.eschool.ui.eyehelp;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.app.AppViewModelFactory;
import com.dalvolor.eschool.databinding.FragmentSightRecordBinding;
import com.dalvolor.eschool.event.EyeUploadRxEvent;
import com.lcodecore.tkrefreshlayout.footer.BallPulseView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class SightRecordFragment extends BaseFragment<FragmentSightRecordBinding, SightRecordViewModel> {
    private int bannerHeight = 20;

    @Override
    public void initParam() {
        super.initParam();
        // Locks the whole host activity to portrait, not just this page, since it sets the
        // activity's requested orientation.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static SightRecordFragment newInstance() {
        // The arguments are an empty Bundle; nothing in this class reads them.
        Bundle args = new Bundle();
        SightRecordFragment fragment = new SightRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_sight_record;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public SightRecordViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(SightRecordViewModel.class);
    }

    @Override
    public void initData() {
        // A new BindingRecyclerViewAdapter is set through data binding on each initData call.
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
        binding.twinklingRefreshLayout.setHeaderView(new ProgressLayout(getActivity()));
        binding.twinklingRefreshLayout.setBottomView(new BallPulseView(getActivity()));
        // Begins refreshing as soon as the page opens, so the header spins until the ViewModel
        // signals finishRefreshing.
        binding.twinklingRefreshLayout.startRefresh();
    }

    @Override
    public void initViewObservable() {
        // The payload is ignored; any value only stops the header animation.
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
        // An upload from elsewhere in the app reloads the list through the same command as a
        // pull-to-refresh. The subscription ends with this view; a view made again subscribes anew.
        RxBus.getDefault().toObservable(EyeUploadRxEvent.class)
                .compose(this.<EyeUploadRxEvent>bindToLifecycle())
                .subscribe(new Consumer<EyeUploadRxEvent>() {
                    @Override
                    public void accept(EyeUploadRxEvent event) throws Exception {
                        viewModel.onRefreshCommand.execute();
                    }
                });
    }
}
