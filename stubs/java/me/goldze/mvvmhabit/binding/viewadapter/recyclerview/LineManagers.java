// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: the divider styles a layout
// can give a RecyclerView through ViewAdapter.setLineManager.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LineManagers {
    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /**
     * Horizontal lines between the rows of a vertical list: 1 px under every row but the last.
     */
    public static LineManagerFactory horizontal() {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                // The recyclerView argument is unused here, whereas the library builds its divider
                // from the list's context.
                return new HorizontalLine();
            }
        };
    }

    private static class HorizontalLine extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();

        HorizontalLine() {
            // This stub always draws a fixed light grey 1 px line, where the library draws the
            // theme's list divider drawable.
            paint.setColor(0xFFE5E5E5);
        }

        private static boolean isLast(View view, RecyclerView parent) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            return adapter != null && parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, 0, isLast(view, parent) ? 0 : 1);
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (!isLast(child, parent)) {
                    int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                    canvas.drawRect(left, top, right, top + 1, paint);
                }
            }
        }
    }
}
