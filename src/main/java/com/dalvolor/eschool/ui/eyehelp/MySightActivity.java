/*
 * Hosts the two tabs of the sight screen, an upload page and a record page, shown through a
 * ViewPager tied to a tab strip. initData installs the toolbar, sets its title and then builds the
 * pager. Fragments and titles are kept in two lists that match by index.
 */
package com.dalvolor.eschool.ui.eyehelp;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.base.adapter.BaseFragmentPagerAdapter;
import com.dalvolor.eschool.bean.InfoTypeBean;
import com.dalvolor.eschool.databinding.ActivityMySightBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MySightActivity extends BaseActivity<ActivityMySightBinding, MySightViewModel> {
    private ArrayList<Fragment> mPageFragments = new ArrayList<>();
    private ArrayList<InfoTypeBean> mPageTitles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushes the toolbar down by the status bar height so it is not drawn underneath the
        // status bar.
        ImmersionBar.with(this).titleBarMarginTop(binding.include.toolbar).init(); //all in one
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_sight;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar("我的视力");
        initAdapter();
    }

    private void initAdapter() {
        initPagerFragment();
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(
                getSupportFragmentManager(), mPageFragments, mPageTitles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    private void initPagerFragment() {
        // Both lists are cleared first, so a second call rebuilds the two pages rather than adding
        // two more.
        mPageFragments.clear();
        mPageTitles.clear();
        mPageFragments.add(SightUploadFragment.newInstance());
        mPageFragments.add(SightRecordFragment.newInstance());

        // Titles must stay in the same order as the fragments: index 0 is the upload page and
        // index 1 is the record page.
        mPageTitles.add(new InfoTypeBean("视力上传", "0"));
        mPageTitles.add(new InfoTypeBean("视力档案", "1"));
    }


}
