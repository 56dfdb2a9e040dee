/*
 * Pager adapter that serves a fixed list of fragments, one per InfoTypeBean in pageTitles. Each
 * fragment gets its entry's id under "type_id" as an argument, and the entry's classify name
 * becomes the tab title. Pages leaving the pager are hidden rather than removed, and shown again
 * when instantiated.
 */
package com.dalvolor.eschool.base.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.dalvolor.eschool.bean.InfoTypeBean;

import java.util.ArrayList;
import java.util.List;

/***
 * 基础viewpage+fragment
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    public FragmentManager fm;
    private List<Fragment> mFragments;
    private ArrayList<InfoTypeBean> mPageTitles;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, ArrayList<InfoTypeBean> pageTitles) {
        super(fm);
        this.fm = fm;
        this.mFragments = fragments;
        this.mPageTitles = pageTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // fragments and pageTitles are read by the same index, so they must line up. fragments
        // must also have at least as many entries as pageTitles, which sets the page count.
        Fragment fragment = mFragments.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("type_id", mPageTitles.get(position).getId());
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        //获取item——fragment，并把它显示出来
        fm.beginTransaction().show(fragment).commit();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //获取item——fragment，并把它隐藏
        Fragment fragment = mFragments.get(position);
        // super.destroyItem is not called, so the fragment stays added to the manager and only its
        // visibility changes.
        fm.beginTransaction().hide(fragment).commit();
    }


    @Override
    public int getCount() {
        if (mPageTitles == null) return 0;
        return mPageTitles.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return mPageTitles != null ? mPageTitles.get(position).getClassify_name() : "";
    }
}
