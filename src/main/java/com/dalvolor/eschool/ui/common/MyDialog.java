/*
 * Shows a centred dialog built from a layout chosen by the caller. It fills the views with ids
 * title, content and img_icon, and sets the width to four fifths of the screen. A click on any
 * view whose id is listed in listenedItem closes the dialog and is passed to the registered
 * OnCenterItemClickListener. The layout must contain all of these ids. The context must be an
 * Activity, because onCreate casts it to read the screen size.
 */
package com.dalvolor.eschool.ui.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvolor.eschool.R;

public class MyDialog extends Dialog implements View.OnClickListener {

    private String title;
    private String content;
    private Context context;
    private TextView mTvContent;

    private int icon;
    private int layoutResID;//布局文件id
    private int[] listenedItem;//监听的控件id

    public MyDialog(Context context, int layoutResID, int[] listenedItem, String title, String content, int icon) {
        super(context, R.style.DialogStyle);//dialog主题
        this.context = context;
        this.layoutResID = layoutResID;
        this.listenedItem = listenedItem;
        this.title = title;
        this.content = content;
        this.icon = icon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setGravity(Gravity.CENTER);//设置dialog位置
        setContentView(layoutResID);

        ((TextView) findViewById(R.id.title)).setText(title);
        mTvContent = findViewById(R.id.content);
        mTvContent.setText(content);
        ((ImageView) findViewById(R.id.img_icon)).setBackgroundResource(icon);

        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();//获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值

        // Multiplying before dividing keeps the integer result exact. For example, a 1080 px wide
        // screen gives 1080 * 4 / 5 = 864 px.
        p.width = d.getWidth() * 4 / 5;    //宽度设置为屏幕的4/5
        getWindow().setAttributes(p);     //设置生效

        setCanceledOnTouchOutside(true);

        // Every listed id shares this dialog's single onClick, so the listener must tell the views
        // apart by view.getId(). An empty array leaves no clickable items, only tapping outside to
        // cancel.
        for (int id : listenedItem) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the callback runs, so the listener works with a dialog
        // that is already closed.
        this.dismiss();
        //获取传递过来监听器对象，同时回调onCenterItemClick方法处理相应业务逻辑
        listener.OnCenterItemClick(this, v);
    }


    public interface OnCenterItemClickListener {
        void OnCenterItemClick(MyDialog dialog, View view);
    }

    /**
     * onClick calls this without checking it, so setOnCenterItemClickListener must be called
     * before the user can click a listened view.
     */
    private OnCenterItemClickListener listener;

    //设置dialog监听器方法
    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    public String getContent() {
        return content;
    }

    /**
     * mTvContent is assigned only in onCreate, so this must be called after the dialog has been
     * created, for example after show().
     */
    public void setContent(String content) {
        this.content = content;
        mTvContent.setText(content);
    }
}
