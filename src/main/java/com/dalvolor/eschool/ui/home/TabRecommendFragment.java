/*
 * Shows the home recommend tab: an ad banner above a pull-to-refresh content list, with state held
 * in HomeContentViewModel. initData sets the list adapter and refresh header and footer, requests
 * ads and fires the first refresh. initViewObservable ends the refresh and load-more animations
 * when the view model signals, and rebuilds the banner whenever the ad list changes. Banner clicks
 * index back into that same ad list, so the banner's images must stay in list order. Auto-play
 * runs only between onStart and onStop.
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
import com.dalvolor.eschool.bean.AdBean;
import com.dalvolor.eschool.databinding.FragmentTabHomeRecommendBinding;
import com.dalvolor.eschool.ui.common.X5WebViewActivity;
import com.dalvolor.eschool.util.GlideRoundImageLoader;
import com.lcodecore.tkrefreshlayout.footer.BallPulseView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tencent.smtt.sdk.TbsVideo;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 首页推荐页：广告轮播与内容列表
 */
public class TabRecommendFragment extends BaseFragment<FragmentTabHomeRecommendBinding, HomeContentViewModel> {

    private String mTypeId;

    @Override
    public void initParam() {
        super.initParam();
        //竖屏显示
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Arguments are null when the fragment is built without newInstance; mTypeId then stays
        // null.
        if (getArguments() != null) {
            mTypeId = getArguments().getString("type_id");
        }
    }

    /**
     * Stores param1 under "type_id", the same key initParam reads back.
     */
    public static TabRecommendFragment newInstance(String param1) {
        TabRecommendFragment fragment = new TabRecommendFragment();
        Bundle args = new Bundle();
        args.putString("type_id", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public HomeContentViewModel initViewModel() {
        // Scoped to this fragment, so each tab instance gets its own HomeContentViewModel from the
        // shared app factory.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(HomeContentViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
        // Set before the refresh command below runs, so the value is in place for the first list
        // load.
        viewModel.typeId.set("0");
        binding.twinklingRefreshLayout.setHeaderView(new ProgressLayout(getActivity()));
        binding.twinklingRefreshLayout.setBottomView(new BallPulseView(getActivity()));
        //从接口获取广告数据
        viewModel.getAd();
       //加载内容列表
        viewModel.onRefreshCommand.execute();
        //设置Banner点击事件
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The click position is used directly as an index into the ad list; this works
                // because initBanner builds the images from that list in the same order.
                AdBean adBean = viewModel.getAdList().getValue().get(position);
                if(adBean!=null){
                    //跳转web链接
                    if(adBean.getType()==1){
                        Bundle bundle = new Bundle();
                        // "id" carries the ad type as text, so it is always "1" on this branch.
                        bundle.putString("id", adBean.getType() + "");
                        bundle.putString("title", adBean.getTitle());
                        bundle.putInt("title_type", 1);
                        // The redirect URL wins only when longer than 5 characters; for example ""
                        // or "http" falls back to the attachment URL. The video branch uses length
                        // < 5, so a 5-character redirect URL is kept for video but not here.
                        if(adBean.getRedirect_url()!=null && adBean.getRedirect_url().length()>5){
                            bundle.putString("url", adBean.getRedirect_url());
                        }else{
                            bundle.putString("url", adBean.getAttach_url());
                        }
                        startActivity(X5WebViewActivity.class,bundle);
                    }else if(adBean.getType()==2){
                        //播放视频
                        String url = adBean.getRedirect_url();
                        if(url==null||url.length()<5){
                            url = adBean.getAttach_url();
                        }
                        startPlay(url);
                    }
                }
            }
        });
    }

    /**
     * When the TBS player is not available, the click does nothing.
     */
    private void startPlay(String url) {
        if (TbsVideo.canUseTbsPlayer(getActivity().getApplicationContext())) {
            TbsVideo.openVideo(getActivity().getApplicationContext(), url);
        }
    }

    @Override
    public void initViewObservable() {
        // Refresh and load-more are ended by view model events, so the spinners stop whenever the
        // view model signals the end of a load.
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
        // The list passed in is ignored; initBanner reads the current value from getAdList itself.
        viewModel.getAdList().observe(this, new Observer<List<AdBean>>() {
            @Override
            public void onChanged(@Nullable List<AdBean> adBeans) {
                initBanner();
            }
        });
    }

    /**
     * 初始化广告控件
     */
    private void initBanner() {
        //设置Banner集合
        List<String> images=new ArrayList<>();
        List<String> titles=new ArrayList<>();
        // Images and titles are filled in one pass, so index i in both refers to the same ad.
        for(AdBean adBean:viewModel.getAdList().getValue()){
            images.add(adBean.getCover_url());
            titles.add(adBean.getTitle());
        }
        // Nothing changes on screen until start() applies the new images, titles and loader.
        binding.banner.setImages(images)      //设置图片集合
                      .setBannerTitles(titles)
                      .setImageLoader(new GlideRoundImageLoader()).start();
    }

    /**
     * Auto-play starts here and stops in onStop, so the carousel does not advance while the
     * fragment is not visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        binding.banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.banner.stopAutoPlay();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tab_home_recommend;
    }

    @Override
    public int initVariableId() {
        //绑定变量 viewModel 的 id
        return 3;
    }

}
