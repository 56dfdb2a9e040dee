/*
 * Hosts the home screen's tab strip and ViewPager. initData subscribes to the view model's info
 * types and then requests them; each arrival rebuilds the pages through initAdapter. The first
 * page is always a recommend tab, followed by one TabContentFragment per received type. Tab taps,
 * reselects and page swipes all go through setCheckTitle, which keeps the selected title large and
 * bold.
 */
package com.dalvolor.eschool.ui.home;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.app.AppViewModelFactory;
import com.dalvolor.eschool.base.adapter.BaseFragmentPagerAdapter;
import com.dalvolor.eschool.bean.InfoTypeBean;
import com.dalvolor.eschool.databinding.FragmentHomeIndexBinding;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class HomeIndexFragment extends BaseFragment<FragmentHomeIndexBinding, HomeIndexViewModel> {

    /**
     * Title text sizes: selectTextSize for the current tab, normalTextSize for all the others.
     */
    private int selectTextSize = 20;
    private int normalTextSize = 18;

    //标题集合
    private ArrayList<InfoTypeBean> mPageTitles = new ArrayList<>();
    //ViewPage中管理的多个Fragment
    private ArrayList<Fragment> mPageFragments = new ArrayList<>();

    @Override
    public void initParam() {
        super.initParam();
        // Locks the hosting activity to portrait while this fragment is set up.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_index;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public HomeIndexViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(HomeIndexViewModel.class);
    }

    @Override
    public void initViewObservable() {
    }

    /**
     * Rebuilds the adapter from freshly filled lists and wires both listeners. The tab strip and
     * the pager each report changes, so styling follows whether the user taps or swipes.
     */
    private void initAdapter() {
        initPagerFragment();
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mPageFragments, mPageTitles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                setCheckTitle(i);
            }

            @Override
            public void onTabReselect(int i) {
                setCheckTitle(i);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setCheckTitle(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Tab 0 starts selected without any select callback, so its style is applied directly
        // here.
        binding.tabLayout.getTitleView(0).setTextSize(selectTextSize);
        binding.tabLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Both lists are cleared first, so repeated arrivals of info types do not duplicate tabs.
     * Titles and fragments are added in pairs, which keeps their indexes aligned.
     */
    private void initPagerFragment() {
        mPageFragments.clear();
        mPageTitles.clear();
        mPageFragments.add(TabRecommendFragment.newInstance("-1"));
        mPageTitles.add(new InfoTypeBean("推荐", "-1"));
        if (viewModel.infoTypes != null) {
            // Runs from the observer after a value has been set, so getValue holds the list that
            // triggered the rebuild.
            for (InfoTypeBean info_type : viewModel.getInfoTypes().getValue()) {
                mPageFragments.add(TabContentFragment.newInstance(info_type.getId()));
                mPageTitles.add(info_type);
            }
        }
    }

    @Override
    public void initData() {
        viewModel.initToolbar("");
        binding.include.tvTitle.setBackgroundResource(R.mipmap.eye_title);
        // The observer is registered before the request starts, so the response is not missed.
        // Each change calls initAdapter.
        viewModel.getInfoTypes().observe(this, new Observer<List<InfoTypeBean>>() {
            @Override
            public void onChanged(@Nullable List<InfoTypeBean> list) {
                initAdapter();
            }
        });
        // Starts the network load. Its result comes back through the observer above.
        viewModel.getInfoType();
    }

    /**
     * Resets every title to the normal style and then enlarges the chosen one. Example: selecting
     * index 2 of 4 sets sizes 18, 18, 20, 18.
     */
    private void setCheckTitle(int position) {
        //恢复之前的默认标题样式
        for (int i = 0; i < mPageTitles.size(); i++) {
            binding.tabLayout.getTitleView(i).setTextSize(normalTextSize);
            binding.tabLayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        //再点击的标题变大加粗
        binding.tabLayout.getTitleView(position).setTextSize(selectTextSize);
        binding.tabLayout.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Applies dark status-bar text only when this fragment becomes visible to the user.
        if (isVisibleToUser) {
            ImmersionBar.with(getActivity())
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

}
