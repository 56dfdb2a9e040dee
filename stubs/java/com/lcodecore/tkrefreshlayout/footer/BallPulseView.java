// Stand-in for TwinklingRefreshLayout's BallPulseView footer (com.lcodecore:tkrefreshlayout),
// which no registry serves: three dots, lit in turn, shown while more items load.
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class BallPulseView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int height;
    private int lit;

    public BallPulseView(Context context) {
        super(context);
        height = (int) (40 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF999999);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 8f;
        for (int i = 0; i < 3; i++) {
            paint.setAlpha(i == lit ? 255 : 90);
            canvas.drawCircle(getWidth() / 2f + (i - 1) * radius * 3, getHeight() / 2f, radius, paint);
        }
        lit = (lit + 1) % 3;
        // Each frame schedules the next, so the dots cycle while drawn; the library animates only
        // between startAnim and stopAnim.
        postInvalidateDelayed(250);
    }
}
