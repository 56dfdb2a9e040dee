/*
 * Shows the eye-care home tab. It locks the host activity to portrait, makes the binding's toolbar
 * the action bar, and restyles the status bar each time the tab becomes visible. Tapping the photo
 * image asks for camera and storage permission, and opens the eyestrain screen only when both are
 * granted. The page's other actions live in the view model that the app factory provides.
 */
package com.dalvolor.eschool.ui.eyehelp;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.app.AppViewModelFactory;
import com.dalvolor.eschool.databinding.FragmentEyehelpIndexBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class EyehelpIndexFragment extends BaseFragment<FragmentEyehelpIndexBinding, EyehelpIndexViewModel> {

    File photoFile;

    @Override
    public void initParam() {
        super.initParam();
        // Forces the whole host activity into portrait, not only this fragment.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public EyehelpIndexViewModel initViewModel() {
        // The view model is scoped to this fragment, so the same instance survives configuration
        // changes, and the app factory supplies its dependencies.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(EyehelpIndexViewModel.class);
    }

    @Override
    public void initData() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.include.toolbar);
        // initToolbar does not read its title argument; the title slot shows the image background
        // set on the next line instead.
        viewModel.initToolbar("");
        binding.include.tvTitle.setBackgroundResource(R.mipmap.eye_title);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Styling is applied on each switch to visible rather than once at creation. The 0.2f is
        // the status bar alpha the library uses when the device cannot show dark status bar fonts.
        if (isVisibleToUser) {
            ImmersionBar.with(getActivity())
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

    @Override
    public void initViewObservable() {
        binding.imgPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCameraPermissions();
            }
        });
    }

    /**
     * 申请访问相机权限
     */
    private void requestCameraPermissions() {
        // Both permissions are requested together, so accept gets true only when every one is
        // granted. Any denial gives false, which only shows a toast.
        new RxPermissions(getActivity())
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isGranted) throws Exception {
                        if (isGranted) {
                            startActivity(EyestrainTotalActivity.class);
                        } else {
                            //权限被拒绝
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }
                });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_eyehelp_index;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

}
