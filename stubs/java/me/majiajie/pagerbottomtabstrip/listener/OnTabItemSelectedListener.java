// Stand-in for PagerBottomTabStrip's OnTabItemSelectedListener (me.majiajie:pager-bottom-tab-strip),
// which no registry serves: told the tab newly selected (and the one before), or one tapped again.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
