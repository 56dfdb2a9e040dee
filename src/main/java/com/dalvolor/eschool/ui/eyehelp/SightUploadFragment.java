/*
 * Hosts the sight upload screen: it locks the host activity to portrait, gets its
 * SightUploadViewModel from the application factory and, once data setup runs, asks that model to
 * check whether an upload is still needed, which sets the screen's visibility.
 */
package com.dalvolor.eschool.ui.eyehelp;

import android.arch.lifecycle.ViewModelProviders;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.app.AppViewModelFactory;
import com.dalvolor.eschool.databinding.FragmentSightUploadBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class SightUploadFragment extends BaseFragment<FragmentSightUploadBinding, SightUploadViewModel> {
    @Override
    public void initParam() {
        super.initParam();
        // The orientation is requested on the host activity, so it applies to the whole activity.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static SightUploadFragment newInstance() {
        SightUploadFragment fragment = new SightUploadFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SightUploadViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so the same view model instance survives a configuration
        // change.
        return ViewModelProviders.of(this, factory).get(SightUploadViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The visibility of form and empty view stays GONE until this check returns a usable
        // response.
        viewModel.isEyeTb();
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_sight_upload;
    }

    @Override
    public int initVariableId() {
        // Must match the binding variable id declared in fragment_sight_upload.
        return 3;
    }
}
