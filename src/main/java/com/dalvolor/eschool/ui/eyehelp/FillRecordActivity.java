/*
 * Shows the eye-use record for one day and lets the user pick another day from a calendar dialog.
 * initData takes the starting date from the intent extras or from today, shows it, and asks
 * FillRecordViewModel for that day's records. When the ViewModel fires isGet, showData renders the
 * record lines and the suggestion. initCalender builds the dialog once; showDialog shows it pinned
 * to the top with the status bar hidden, and onDismiss brings the bar back. Picking a day in the
 * dialog closes it, reloads the records and updates the date label.
 */
package com.dalvolor.eschool.ui.eyehelp;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.app.AppViewModelFactory;
import com.dalvolor.eschool.databinding.ActivityFillRecordBinding;
import com.dalvolor.eschool.util.AppUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;
import com.othershe.calendarview.weiget.CalendarView;

import me.goldze.mvvmhabit.base.BaseActivity;

public class FillRecordActivity extends BaseActivity<ActivityFillRecordBinding, FillRecordViewModel> implements DialogInterface.OnDismissListener {
    /**
     * Today's date from the calendar library, read as year, month and day at indexes 0, 1 and 2.
     * It is used only when the intent carries no extras.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    /**
     * Inflated once in initCalender and put into the same dialog on every showDialog call, so the
     * calendar view and its listeners are reused rather than rebuilt.
     */
    private View dialogView;
    private ImageView mLeftMonth;
    private ImageView mRightMonth;
    private TextView mTvTitle;
    private CalendarView calendarView;
    private AlertDialog mAlertDialog;
    private Window mDialogWindow;
    /**
     * The starting date only: initData sets these fields and initCalender reads them. A day picked
     * later in the dialog does not change them.
     */
    private int mCurrYear;
    private int mCurrMonth;
    private int mCurrDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).transparentStatusBar().init(); //all in one
        // Builds its start month, selected day and title from mCurrYear, mCurrMonth and mCurrDay,
        // so those must already hold the date that initData sets. Left at zero, they would give
        // "0.0" as the start month.
        initCalender();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fill_record;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public FillRecordViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(FillRecordViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt gives 0 for a missing key, so extras without year, month or day give a
            // date with zeros rather than falling back to today.
            mCurrYear = bundle.getInt("year");
            mCurrMonth = bundle.getInt("month");
            mCurrDay = bundle.getInt("day");
        } else {
            mCurrYear = cDate[0];
            mCurrMonth = cDate[1];
            mCurrDay = cDate[2];
        }
        binding.tvDate.setText(mCurrYear + "年" + mCurrMonth + "月" + mCurrDay + "日");
        // The reply arrives later through uc.isGet, which initViewObservable observes.
        viewModel.getRecordList(mCurrYear, mCurrMonth, mCurrDay);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.isGet.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isGet) {
                // Only a true value shows data. The ViewModel posts only true, and only after it
                // has stored the new list and suggestion.
                if (isGet) {
                    showData();
                }
            }
        });
        binding.imageDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
    }

    private void initCalender() {
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_calendar, null);
        // Created once here and reused. Dismissing it, whether by a pick or by the user, calls
        // onDismiss on this activity.
        mAlertDialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        mAlertDialog.setOnDismissListener(this);

        mTvTitle = dialogView.findViewById(R.id.title);
        calendarView = dialogView.findViewById(R.id.calendar);
        mLeftMonth = dialogView.findViewById(R.id.img_left);
        mRightMonth = dialogView.findViewById(R.id.img_right);

        calendarView.setInitDate(mCurrYear + "." + mCurrMonth)
                .setSingleDate(mCurrYear + "." + mCurrMonth + "." + mCurrDay)
                .init();
        mTvTitle.setText(mCurrYear + "年" + mCurrMonth + "月");
        calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                // Paging with the arrows only changes the header text; nothing is loaded until a
                // day is picked.
                mTvTitle.setText(date[0] + "年" + date[1] + "月");
            }
        });
        calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                mTvTitle.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月");
                // Only a chosen day of type 1 closes the dialog and loads records. Other types
                // just move the header to that day's month.
                if (date.getType() == 1) {
                    mAlertDialog.dismiss();
                    viewModel.getRecordList(date.getSolar()[0], date.getSolar()[1], date.getSolar()[2]);
                    binding.tvDate.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月" + date.getSolar()[2] + "日");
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

    private void showDialog() {
        mAlertDialog.show();
        mAlertDialog.setContentView(dialogView);
        mDialogWindow = mAlertDialog.getWindow();
        if (mDialogWindow != null) {
            // Clearing both flags lets the dialog window take focus and work normally with the
            // soft keyboard.
            mDialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        Integer[] widthAndHeight = AppUtil.getWidthAndHeight(this.getWindow());
        mDialogWindow.setGravity(Gravity.TOP);
        mDialogWindow.setWindowAnimations(R.style.TopAnimation);
        // Full width, and half of the second value that getWidthAndHeight returns for the activity
        // window; a value of 1920 gives 960.
        mDialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, widthAndHeight[1] / 2);
        ImmersionBar.with(this, mAlertDialog).init();
        // The activity's status bar stays hidden while the dialog is open; onDismiss shows it
        // again.
        ImmersionBar.hideStatusBar(this.getWindow());
    }

    private void showData() {
        // Nothing is drawn when the ViewModel has no list. getRecord returns the same list object
        // that the ViewModel refills on each successful load.
        if (viewModel.getRecord() != null) {
            String record = "";
            // Order matters: < and > are escaped first so the text cannot add tags. Then [ and ]
            // become the colour span. If the order were swapped, the inserted font tags would be
            // escaped too. "a [b]" becomes "a <font color='#44cca4'>&nbsp;b&nbsp;</font><br/>".
            for (String s : viewModel.getRecord()) {
                record += s.replace("<", "&lt;").replace(">", "&gt;").replace("[", "<font color='#44cca4'>&nbsp;").replace("]", "&nbsp;</font>") + "<br/>";
            }
            binding.tvRecord.setText(Html.fromHtml(record));
            binding.tvRecord.setText(Html.fromHtml(record));
            // The feedback block appears only for a non-empty suggestion. Null or "" hides it, so
            // an old suggestion does not stay visible after a day without one.
            if (viewModel.getSuggest() != null && viewModel.getSuggest().length() > 0) {
                binding.lytFeadback.setVisibility(View.VISIBLE);
                binding.tvSuggest.setText(viewModel.getSuggest());
            } else {
                binding.lytFeadback.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Undoes showDialog: shows the status bar again and releases the ImmersionBar set up for
        // the dialog.
        ImmersionBar.showStatusBar(this.getWindow());
        ImmersionBar.destroy(this, mAlertDialog);
    }
}
