// Stand-in for PagerBottomTabStrip's NavigationController (me.majiajie:pager-bottom-tab-strip),
// which no registry serves: the selection of a PageBottomTabLayout. The selected tab shows its
// checked icon and colour, the others their icon in the default colour; a tap selects a tab.
package me.majiajie.pagerbottomtabstrip;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationController {
    private final ViewGroup bar;
    /** A tab's {icon, checked icon, checked colour}. */
    private final int[][] items;
    private final int defaultColor;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected;

    NavigationController(ViewGroup bar, int[][] items, int defaultColor) {
        this.bar = bar;
        this.items = items;
        this.defaultColor = defaultColor;
        for (int i = 0; i < items.length; i++) {
            final int index = i;
            bar.getChildAt(i).setOnClickListener(v -> setSelect(index));
        }
        paint();
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    public void setSelect(int index) {
        int old = selected;
        selected = index;
        paint();
        for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
            if (index == old) {
                listener.onRepeat(index);
            } else {
                listener.onSelected(index, old);
            }
        }
    }

    private void paint() {
        for (int i = 0; i < items.length; i++) {
            ViewGroup tab = (ViewGroup) bar.getChildAt(i);
            boolean checked = i == selected;
            ((ImageView) tab.getChildAt(0)).setImageResource(items[i][checked ? 1 : 0]);
            ((TextView) tab.getChildAt(1)).setTextColor(checked ? items[i][2] : defaultColor);
        }
    }
}
