// Stand-in for youth Banner (com.youth.banner:banner 1.4), which no registry serves: a pager of
// images, one a page, with the page's title along the bottom; pages turn by swipe and every
// 3 s while auto-play runs, and a tap reports the page index.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private static final int DELAY_TIME = 3000;
    private final ViewPager pager;
    private final TextView titleView;
    private List<?> images = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private final Runnable turn = this::turnPage;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(0x66000000);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        titleView.setPadding(pad, pad / 2, pad, pad / 2);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // A tap on the title bar is a tap on the page under it.
        titleView.setOnClickListener(v -> {
            if (listener != null && pager.getCurrentItem() < images.size()) {
                listener.OnBannerClick(pager.getCurrentItem());
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
    }

    public Banner setImages(List<?> images) {
        this.images = new ArrayList<>(images);
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        this.titles = new ArrayList<>(titles);
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the pages set so far from the first one and starts auto-play. */
    public Banner start() {
        pager.setAdapter(new Pages());
        showTitle(0);
        startAutoPlay();
        return this;
    }

    private void turnPage() {
        if (images.size() > 1) {
            // Past the last page this goes back to page 0, swiping back across every page between,
            // unlike youth Banner, which loops on to the first page without turning back; with 3
            // images, page 2 goes to (2 + 1) % 3 = 0.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
        }
        postDelayed(turn, DELAY_TIME);
    }

    /**
     * Auto-play keeps running here while the user drags a page, unlike youth Banner, which stops
     * it on touch and starts it again on release.
     */
    public void startAutoPlay() {
        removeCallbacks(turn);
        postDelayed(turn, DELAY_TIME);
    }

    public void stopAutoPlay() {
        removeCallbacks(turn);
    }

    private void showTitle(int position) {
        boolean has = position < titles.size();
        titleView.setVisibility(has ? VISIBLE : GONE);
        titleView.setText(has ? titles.get(position) : null);
    }

    private class Pages extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView image = imageLoader.createImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(image);
            imageLoader.displayImage(getContext(), images.get(position), image);
            image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.OnBannerClick(position);
                }
            });
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
