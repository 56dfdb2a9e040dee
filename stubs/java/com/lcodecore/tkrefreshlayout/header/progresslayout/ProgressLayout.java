// Stand-in for TwinklingRefreshLayout's ProgressLayout header (com.lcodecore:tkrefreshlayout),
// which no registry serves: a spinning progress wheel shown while the list refreshes.
package com.lcodecore.tkrefreshlayout.header.progresslayout;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ProgressLayout extends FrameLayout {

    public ProgressLayout(Context context) {
        super(context);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        ProgressBar wheel = new ProgressBar(context);
        wheel.setIndeterminate(true);
        addView(wheel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
