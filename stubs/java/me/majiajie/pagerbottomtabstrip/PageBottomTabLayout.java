// Stand-in for PagerBottomTabStrip's PageBottomTabLayout (me.majiajie:pager-bottom-tab-strip),
// which no registry serves: a bottom bar of equal tabs, each an icon above a title, built with
// material(); the NavigationController that build() returns keeps the selection.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PageBottomTabLayout extends LinearLayout {

    public PageBottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public class MaterialBuilder {
        private final List<int[]> items = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();
        private int defaultColor = Color.GRAY;

        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title, int checkedColor) {
            items.add(new int[]{drawable, checkedDrawable, checkedColor});
            titles.add(title);
            return this;
        }

        public MaterialBuilder setDefaultColor(int color) {
            defaultColor = color;
            return this;
        }

        public NavigationController build() {
            removeAllViews();
            int pad = (int) (4 * getResources().getDisplayMetrics().density);
            for (String title : titles) {
                // Tabs here are plain icon-over-title views with no ripple or selection animation,
                // unlike the library's material items.
                LinearLayout tab = new LinearLayout(getContext());
                tab.setOrientation(VERTICAL);
                tab.setGravity(Gravity.CENTER);
                tab.setPadding(0, pad, 0, pad);
                tab.addView(new ImageView(getContext()));
                TextView text = new TextView(getContext());
                text.setText(title);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tab.addView(text);
                addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            return new NavigationController(PageBottomTabLayout.this, items.toArray(new int[0][]), defaultColor);
        }
    }
}
