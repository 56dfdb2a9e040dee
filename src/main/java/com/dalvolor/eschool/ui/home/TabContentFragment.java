/*
 * Shows one category's article list with pull-to-refresh and load-more. newInstance stores the
 * type id in the arguments, and initParam reads it back. initData hands the id to
 * HomeContentViewModel and triggers the first refresh. The view model's uc events then stop the
 * refresh layout's header and footer animations when each request ends.
 */
package com.dalvolor.eschool.ui.home;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.app.AppViewModelFactory;
import com.dalvolor.eschool.databinding.FragmentTabHomeContentBinding;
import com.lcodecore.tkrefreshlayout.footer.BallPulseView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class TabContentFragment extends BaseFragment<FragmentTabHomeContentBinding, HomeContentViewModel> {

    private String mTypeId;

    @Override
    public void initParam() {
        super.initParam();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (getArguments() != null) {
            // Without arguments, mTypeId stays null, and the view model then requests the typed
            // list with a null id.
            mTypeId = getArguments().getString("type_id");
        }
    }

    /**
     * The id travels in the arguments bundle under "type_id", the same key initParam reads.
     */
    public static TabContentFragment newInstance(String typeId) {
        TabContentFragment fragment = new TabContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type_id", typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tab_home_content;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public HomeContentViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(HomeContentViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
        // Set before the refresh below, because the command reads typeId when it runs.
        viewModel.typeId.set(mTypeId);
        binding.twinklingRefreshLayout.setHeaderView(new ProgressLayout(getActivity()));
        binding.twinklingRefreshLayout.setBottomView(new BallPulseView(getActivity()));
        // Runs the same command as a pull-down, so the first load starts at page 1 with an empty
        // list.
        viewModel.onRefreshCommand.execute();
    }

    @Override
    public void initViewObservable() {
        //下拉刷新完成
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Both events come from the view model, which also fires them together on error
                // and on completion.
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        //关闭上拉加载
        viewModel.uc.finishLoadmore.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
    }

}
