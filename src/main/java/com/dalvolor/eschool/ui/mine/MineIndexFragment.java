/*
 * Shows the "mine" tab as a portrait-locked fragment bound to MineIndexViewModel. The fragment
 * asks whether the user has already signed when its data is first set up, and again each time the
 * tab becomes visible, when it also makes the status bar transparent with light text. It refetches
 * the score on every resume. When the view model posts the points won by signing, the fragment
 * shows a success dialog with them.
 */
package com.dalvolor.eschool.ui.mine;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.app.AppViewModelFactory;
import com.dalvolor.eschool.databinding.FragmentMineIndexBinding;
import com.dalvolor.eschool.ui.common.MyDialog;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MineIndexFragment extends BaseFragment<FragmentMineIndexBinding,MineIndexViewModel> {
    /**
     * The sign-success dialog that is currently open, or null once its button has dismissed it.
     */
    private MyDialog myDialog;

    @Override
    public void initParam() {
        super.initParam();
        //设置为竖屏
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //页面可见时设置状态栏并刷新签到状态
        if (isVisibleToUser) {
            //透明状态栏，状态栏字体为浅色
            ImmersionBar.with(this).statusBarDarkFont(false).transparentStatusBar().init();
            viewModel.isSign();
        }
    }

    @Override
    public MineIndexViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MineIndexViewModel.class);
    }

    @Override
    public void initData() {
        // First sign check; setUserVisibleHint repeats it whenever the tab is shown.
        viewModel.isSign();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so coming back from another screen refetches the total score.
        viewModel.getUserScore();
    }

    @Override
    public void initViewObservable() {
        //签到成功弹框提醒
        viewModel.uc.SigneEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // s is the gained score as text; a null value is ignored and no dialog is shown.
                if(s!=null){
                    // Builds the dialog from dialog_layout with tv_btn as its clickable view, plus
                    // a title, the points message and an icon. For s "5" the message reads
                    // 恭喜获得5个积分.
                    myDialog = new MyDialog(getActivity(), R.layout.dialog_layout,
                            new int[]{R.id.tv_btn},
                            "签到成功",
                            "恭喜获得"+s+"个积分",
                            R.mipmap.signe_ok);
                    myDialog.setOnCenterItemClickListener(new MyDialog.OnCenterItemClickListener() {
                        @Override
                        public void OnCenterItemClick(MyDialog dialog, View view) {
                            myDialog.dismiss();
                            myDialog = null;
                        }
                    });
                    myDialog.show();
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine_index;
    }

    @Override
    public int initVariableId() {
        // Binding variable id for the view model in the layout.
        return 3;
    }



}
