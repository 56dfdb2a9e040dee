/*
 * Lets a user fill in an eye-use survey on a grid of radio buttons, either by hand or from a
 * photo, then submits the answers for a chosen date. onCreate shows a loading indicator and opens
 * SmartCameraActivity at once. When the camera returns RESULT_OK, MyTask decodes the saved image,
 * warps it with OpenCvUtil and maps one value per question onto the buttons through setChecked.
 * The submit button turns the checked buttons into a choice string and passes it to the view model
 * with mCurrYear, mCurrMonth and mCurrDay; these start as today and can be changed in the calendar
 * dialog. A successful submit comes back through Submitvent and shows a points dialog; closing
 * that dialog opens FillRecordActivity for the same date and finishes this screen.
 */
package com.dalvolor.eschool.ui.eyehelp;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.app.AppViewModelFactory;
import com.dalvolor.eschool.bean.CutImgBean;
import com.dalvolor.eschool.config.OpenCvConfig;
import com.dalvolor.eschool.databinding.ActivityEyestrainTotalBinding;
import com.dalvolor.eschool.ui.common.MyDialog;
import com.dalvolor.eschool.ui.common.SmartCameraActivity;
import com.dalvolor.eschool.util.AppUtil;
import com.dalvolor.eschool.util.FileUtil;
import com.dalvolor.eschool.util.OpenCvUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;
import com.othershe.calendarview.weiget.CalendarView;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Implements OnDismissListener only for the calendar AlertDialog, which initCalender registers, so
 * the status bar that showDialog hides is shown again when the calendar closes.
 */
public class EyestrainTotalActivity extends BaseActivity<ActivityEyestrainTotalBinding, EyestrainTotalViewModel> implements DialogInterface.OnDismissListener {
    /**
     * Links onActivityResult to the SmartCameraActivity launch. Any other request code, or a
     * result that is not OK, only closes the loading indicator.
     */
    private static final int REQUEST_CODE_SMART_CAMERA = 996;

    /**
     * Today's date, read when the activity is constructed. initCalender copies its three entries,
     * in year, month, day order, into mCurrYear, mCurrMonth and mCurrDay.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    private Window mDialogWindow;
    private AlertDialog mAlertDialog;
    private CalendarView calendarView;
    private View dialogView;
    private TextView mTvTitle;
    private ImageView mLeftMonth;
    private ImageView mRightMonth;
    private int mCurrYear;
    private int mCurrMonth;
    private int mCurrDay;
    private MyDialog myDialog;

    /**
     * Answer buttons in screen order, grouped by question. A button's answer digit is mostly its
     * index modulo 3 plus one.
     */
    private ArrayList<RadioButton> myRbtn = new ArrayList<>();
    /**
     * Number of myRbtn entries used by the current role: all 29 unless isTeacher is 8, in which
     * case it is the first 24.
     */
    private int itemCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initRadio reads binding and viewModel.isTeacher, so it stays after super.onCreate.
        initRadio();
        // The indicator stays up while the camera is open. It is closed by onActivityResult for
        // any result that is not OK, or by MyTask when recognition ends.
        showLoading("正在识别,请稍后");
        startSmartCamera();
        initCalender();
        binding.tvDate.setText(mCurrYear + "年" + mCurrMonth + "月" + mCurrDay + "日");
    }

    private void initRadio() {
        myRbtn.add(binding.rb0);
        myRbtn.add(binding.rb1);
        myRbtn.add(binding.rb2);
        myRbtn.add(binding.rb3);
        myRbtn.add(binding.rb4);
        myRbtn.add(binding.rb5);
        myRbtn.add(binding.rb6);
        myRbtn.add(binding.rb7);
        myRbtn.add(binding.rb8);
        myRbtn.add(binding.rb9);
        myRbtn.add(binding.rb10);
        myRbtn.add(binding.rb11);
        myRbtn.add(binding.rb12);
        myRbtn.add(binding.rb13);
        myRbtn.add(binding.rb14);
        myRbtn.add(binding.rb15);
        myRbtn.add(binding.rb16);
        myRbtn.add(binding.rb17);
        myRbtn.add(binding.rb18);
        myRbtn.add(binding.rb19);
        myRbtn.add(binding.rb20);
        myRbtn.add(binding.rb21);
        myRbtn.add(binding.rb22);
        myRbtn.add(binding.rb23);
        myRbtn.add(binding.rb24);
        myRbtn.add(binding.rb25);
        myRbtn.add(binding.rb26);
        myRbtn.add(binding.rb27);
        myRbtn.add(binding.rb28);

        itemCount = myRbtn.size();
        // 8 is the student value set in EyestrainTotalViewModel.initItem. Students answer eight
        // questions of three buttons each, so the last five buttons are left out (29 - 5 = 24).
        if (viewModel.isTeacher.get() == 8) {
            itemCount = myRbtn.size() - 5;
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_eyestrain_total;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public EyestrainTotalViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(EyestrainTotalViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar("用眼统计");
    }

    @Override
    public void initViewObservable() {
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isTeacher 8 means student here, so students go to submitSutdent and every other
                // role goes to submitTeacher.
                if (viewModel.isTeacher.get() == 8) {
                    submitSutdent();
                } else {
                    submitTeacher();
                }
            }
        });

        binding.tvSetdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        // Fired by the toolbar's right text, so the user can take the photo again after the first
        // attempt.
        viewModel.uc.photoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    startSmartCamera();
                }
            }
        });

        viewModel.uc.Submitvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String score) {
                // score is the added point count, as text, from submitFrom's success branch.
                if (score != null) {
                    myDialog = new MyDialog(EyestrainTotalActivity.this, R.layout.dialog_layout, new int[]{R.id.tv_btn},
                            "提交成功", "恭喜获得" + score + "个积分!\n点击填报记录可查看用眼建议", R.mipmap.submit_ok);
                    // However the dialog is dismissed, this listener passes the chosen date to
                    // FillRecordActivity and closes this screen.
                    myDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            myDialog = null;
                            Bundle bundle = new Bundle();
                            bundle.putInt("year", mCurrYear);
                            bundle.putInt("month", mCurrMonth);
                            bundle.putInt("day", mCurrDay);
                            startActivity(FillRecordActivity.class, bundle);
                            finish();
                        }
                    });
                    myDialog.setOnCenterItemClickListener(new MyDialog.OnCenterItemClickListener() {
                        @Override
                        public void OnCenterItemClick(MyDialog dialog, View view) {
                            // Dismissing here runs the listener above, so the button and the other
                            // ways of closing the dialog lead to the same place.
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }
            }
        });
    }

    /**
     * Builds the student answer string from buttons 0 to 23. Each checked button adds its digit (i
     * % 3 + 1), followed by a comma, except after the 2nd, 5th and 8th checked buttons. For
     * example, choosing the first option in all eight questions gives "1,11,1,11,1,1". Eight
     * selections are submitted. Seven are submitted only when the last question, buttons 21 to 23,
     * is left blank. Fewer than seven show a toast.
     */
    private void submitSutdent() {
        String myStr = "";
        int count = 0;
        for (int i = 0; i < itemCount; i++) {
            if (myRbtn.get(i).isChecked()) {
                count++;
                myStr += (i % 3 + 1);
                if ((count != 2) && (count != 5) && (count != 8)) {
                    myStr += ",";
                }
            }
        }

        if (count < 7) {
            ToastUtils.showLong("请完成调查选择");
            return;
        }
        if (count == 7) {
            if (myRbtn.get(itemCount - 1).isChecked() || (myRbtn.get(itemCount - 2).isChecked()) || myRbtn.get(itemCount - 3).isChecked()) {
                ToastUtils.showLong("请完成调查选择");
                return;
            } else {
                viewModel.submitFrom(mCurrYear, mCurrMonth, mCurrDay, myStr);
            }
        } else if (count == 8) {
            viewModel.submitFrom(mCurrYear, mCurrMonth, mCurrDay, myStr);
        }

    }

    /**
     * Builds a comma-separated digit list over all 29 buttons and submits only when exactly ten
     * are checked. Buttons 0 to 25 give i % 3 + 1, so buttons 24 and 25 give 1 and 2. The last
     * three buttons, 26 to 28, are shifted by one before the modulo, so they give 1, 2, 3 instead
     * of 3, 1, 2.
     */
    private void submitTeacher() {
        int count = 0;
        String myStr = "";
        for (int i = 0; i < itemCount; i++) {
            if (myRbtn.get(i).isChecked()) {
                count++;
                if (i < itemCount - 3) {
                    myStr += (i % 3 + 1) + ",";
                } else {
                    int x = i + 1;
                    myStr += (x % 3 + 1) + ",";
                }
            }
        }

        // Removes the trailing comma, so three answers are sent as "1,2,3" rather than "1,2,3,".
        if (myStr.length() > 0 && myStr.endsWith(",")) {
            myStr = myStr.substring(0, myStr.length() - 1);
        }

        if (count == 10) {
            viewModel.submitFrom(mCurrYear, mCurrMonth, mCurrDay, myStr);
        } else {
            ToastUtils.showLong("请完成调查选择");
        }
    }

    private void clearCheck() {
        for (int i = 0; i < itemCount; i++) {
            myRbtn.get(i).setChecked(false);
        }
    }

    /**
     * 启动数码相机，开始拍摄
     */
    private void startSmartCamera() {
        Intent intent = new Intent(EyestrainTotalActivity.this, SmartCameraActivity.class);
        Bundle bundle = new Bundle();
        // is_teacher is true only for isTeacher 0. The result returns through onActivityResult
        // under REQUEST_CODE_SMART_CAMERA.
        bundle.putBoolean("is_teacher", viewModel.isTeacher.get() == 0);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE_SMART_CAMERA);
    }

    /**
     * Runs off the main thread. It reads the image stored at FileUtil.getSaveFile and turns it
     * into one answer value per question, which onPostExecute hands to setChecked on the main
     * thread.
     */
    class MyTask extends AsyncTask<Void, Void, ArrayList<Integer>> {
        @Override
        protected ArrayList<Integer> doInBackground(Void... voids) {
            Bitmap bitmap = BitmapFactory.decodeFile(FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath());

            // The teacher role (isTeacher 0) keeps the 600 by 800 warp size and the teacher cut
            // positions. Every other role uses 300 by 400 and the student positions.
            int width = 600;
            int height = 800;
            CutImgBean[][] cutPostion = OpenCvConfig.Teacher_IMG_POSTION;
            if (viewModel.isTeacher.get() ==0) {

            } else {
                width = 300;
                height = 400;
                cutPostion = OpenCvConfig.STUENT_IMG_POSTION;
            }

            // Any exception while warping or reading the answers is printed and returned as null.
            // onPostExecute then skips setChecked, so the buttons keep their current state.
            try {
                return OpenCvUtil.getSelectItem(OpenCvUtil.getWarpPersPective(EyestrainTotalActivity.this,bitmap, width, height), cutPostion);
            } catch (Exception e) {
                System.out.println(e.getLocalizedMessage());
                return null;
            }
        }

        @Override
        protected void onPostExecute(ArrayList<Integer> list) {
            super.onPostExecute(list);
            if(list!=null){
                setChecked(list);
            }
            // Closes the loading indicator whether or not a result arrived.
            closeLoading();
        }

        @Override
        protected void onCancelled() {
            closeLoading();
        }
    }

    /**
     * 设置填报结果
     */
    private void setChecked(ArrayList<Integer> list) {
        if(list==null){
            return;
        }
        // Entry i belongs to question i. A value of 0 unchecks its three buttons, 1 to 3 check the
        // first, second or third button, and any other value changes nothing. From index 9 onward
        // the triple starts one button earlier: i = 9 maps to buttons 26, 27 and 28, the same last
        // three that submitTeacher shifts.
        for (int i = 0; i < list.size(); i++) {
            int item = list.get(i);
            int x = i * 3;
            int y = i * 3 + 1;
            int z = i * 3 + 2;
            if (i > 8) {            //第9项之后的选项位置前移一位
                x--;
                y--;
                z--;
            }
            switch (item) {
                case 0:     //未填
                    myRbtn.get(x).setChecked(false);
                    myRbtn.get(y).setChecked(false);
                    myRbtn.get(z).setChecked(false);
                    break;
                case 1:
                    myRbtn.get(x).setChecked(true);
                    break;
                case 2:
                    myRbtn.get(y).setChecked(true);
                    break;
                case 3:
                    myRbtn.get(z).setChecked(true);
                    break;

            }
        }

    }

    /**
     * 初始化日历
     */
    private void initCalender() {
        // Starts from today. Picking a day in the calendar replaces these three values, which the
        // submit methods and FillRecordActivity then use.
        mCurrYear = cDate[0];
        mCurrMonth = cDate[1];
        mCurrDay = cDate[2];
        // The dialog view and the AlertDialog are built once here, and every showDialog call
        // reuses them.
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_calendar, null);
        mAlertDialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        // The activity's onDismiss undoes the status-bar changes that showDialog makes.
        mAlertDialog.setOnDismissListener(this);
        mTvTitle = dialogView.findViewById(R.id.title);
        calendarView = dialogView.findViewById(R.id.calendar);
        mLeftMonth = dialogView.findViewById(R.id.img_left);
        mRightMonth = dialogView.findViewById(R.id.img_right);
        //初始化日期
        calendarView.setInitDate(mCurrYear + "." + mCurrMonth).setSingleDate(mCurrYear + "." + mCurrMonth + "." + mCurrDay).init();
        mTvTitle.setText(mCurrYear + "年" + mCurrMonth + "月");
        calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                // Paging only updates the title. The chosen date stays the same until a day is
                // picked.
                mTvTitle.setText(date[0] + "年" + date[1] + "月");
            }
        });
        calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean dateBean) {
                mTvTitle.setText(dateBean.getSolar()[0] + "年" + dateBean.getSolar()[1] + "月");
                //判断是否是本月
                if (dateBean.getType() == 1) {
                    // Days of any other type only update the title, leaving the dialog open and
                    // the date unchanged.
                    mAlertDialog.dismiss();
                    mCurrYear = dateBean.getSolar()[0];
                    mCurrMonth = dateBean.getSolar()[1];
                    mCurrDay = dateBean.getSolar()[2];
                    binding.tvDate.setText(mCurrYear + "年" + mCurrMonth + "月" + mCurrDay + "日");
                }
            }
        });

        mLeftMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.lastMonth();
            }
        });

        mRightMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.nextMonth();
            }
        });
    }

    //弹出日历
    private void showDialog() {
        mAlertDialog.show();
        // Sets the same inflated calendar view as the dialog content each time it opens.
        mAlertDialog.setContentView(dialogView);
        mDialogWindow = mAlertDialog.getWindow();
        if (mDialogWindow != null) {
            // Clearing these two flags lets the dialog window take focus and use the input method.
            mDialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        Integer[] widthAndHeight = AppUtil.getWidthAndHeight(getWindow());
        mDialogWindow.setGravity(Gravity.TOP); //可以在此设置显示的位置
        mDialogWindow.setWindowAnimations(R.style.TopAnimation);  //添加动画
        // Full width, with the height set to half of the second value from
        // AppUtil.getWidthAndHeight for the activity window. For example, 1920 gives 960.
        mDialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (widthAndHeight[1]) / 2);
        // The status bar stays hidden while the calendar is open; onDismiss reverses both of these
        // calls.
        ImmersionBar.with(this, mAlertDialog).init();
        ImmersionBar.hideStatusBar(getWindow());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ImmersionBar.showStatusBar(getWindow());
        ImmersionBar.destroy(this, mAlertDialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK camera result starts recognition, and MyTask closes the indicator when it
        // finishes.
        if (requestCode == REQUEST_CODE_SMART_CAMERA && resultCode == RESULT_OK) {
            new MyTask().execute();
        } else {
            closeLoading();
        }
    }
}
