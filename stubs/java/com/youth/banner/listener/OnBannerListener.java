// Stand-in for youth Banner's OnBannerListener (com.youth.banner:banner 1.4), which no registry
// serves: told the index of the page tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
