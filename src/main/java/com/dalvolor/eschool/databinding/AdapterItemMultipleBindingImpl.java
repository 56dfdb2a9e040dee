/*
 * Fills an adapter_item_multiple row from an ItemMultiImgViewModel. When the model changes, the
 * click command and the InfoBean fields are read again: three image URLs go to
 * ItemRoundImageView.loadimage, and the title, view count and add time go to text views. The
 * model's isTop ObservableInt is registered as observed field 0, and its value sets tvTop's
 * visibility. Separate dirty bits let an isTop change update only that visibility.
 */
package com.dalvolor.eschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AdapterItemMultipleBindingImpl extends AdapterItemMultipleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root RelativeLayout, 1 tvTitle, 2 to 4 the icons, 5 tvTop, 6 tvView, 7 an
        // unnamed add-time TextView, and 8 lyt_img and 9 img_view, the only two found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvolor.eschool.R.id.lyt_img, 8);
        sViewsWithIds.put(com.dalvolor.eschool.R.id.img_view, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;

    public AdapterItemMultipleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, numbered 0 to 9 as listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterItemMultipleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on views this binding writes to; lytImg and imgView receive no
        // values here.
        this.imgIcon.setTag(null);
        this.imgIcon1.setTag(null);
        this.imgIcon2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTop.setTag(null);
        this.tvView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both the 0x6 and 0x7 masks, so a full invalidate refreshes the
                // images, texts, click command and visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.dalvolor.eschool.ui.home.ItemMultiImgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalvolor.eschool.ui.home.ItemMultiImgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the isTop ObservableInt registered in executeBindings; a field-id-0
                // change sets bit 0x1 and returns true, so a rebind follows.
                return onChangeViewModelIsTop((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTop(android.databinding.ObservableInt ViewModelIsTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps bits set during the pass for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInfoInfoViewCount = null;
        java.lang.String viewModelInfoImgUrl2 = null;
        java.lang.String viewModelInfoImgUrl = null;
        android.databinding.ObservableInt viewModelIsTop = null;
        java.lang.String viewModelInfoImgUrl1 = null;
        // Stays 0 when the model or isTop is null, so tvTop then gets visibility 0, which is
        // View.VISIBLE.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsTopGet = 0;
        java.lang.String viewModelInfoInfoTitle = null;
        java.lang.String viewModelInfoAddTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        com.dalvolor.eschool.ui.home.ItemMultiImgViewModel viewModel = mViewModel;
        com.dalvolor.eschool.bean.InfoBean viewModelInfo = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: an isTop change alone leaves the flags at 0x1. 0x1 & 0x7 is nonzero but 0x1
            // & 0x6 is zero, so the info fields and click command are skipped and only the
            // visibility is recomputed.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.info
                        viewModelInfo = viewModel.info;
                    }


                    // If the model's info is null, all six strings stay null, and those nulls are
                    // passed to the image loader and text setters.
                    if (viewModelInfo != null) {
                        // read viewModel.info.infoViewCount
                        viewModelInfoInfoViewCount = viewModelInfo.getInfo_view_count();
                        // read viewModel.info.imgUrl2
                        viewModelInfoImgUrl2 = viewModelInfo.getImg_url_2();
                        // read viewModel.info.imgUrl
                        viewModelInfoImgUrl = viewModelInfo.getImg_url();
                        // read viewModel.info.imgUrl1
                        viewModelInfoImgUrl1 = viewModelInfo.getImg_url_1();
                        // read viewModel.info.infoTitle
                        viewModelInfoInfoTitle = viewModelInfo.getInfo_title();
                        // read viewModel.info.addTime
                        viewModelInfoAddTime = viewModelInfo.getAdd_time();
                    }
            }


                if (viewModel != null) {
                    // read viewModel.isTop
                    viewModelIsTop = viewModel.isTop;
                }
                // Registering again on each pass moves the listener to the current model's isTop,
                // or drops it when that is null, so later isTop changes reach onFieldChange.
                updateRegistration(0, viewModelIsTop);


                if (viewModelIsTop != null) {
                    // read viewModel.isTop.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsTopGet = viewModelIsTop.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dalvolor.eschool.binding.ItemRoundImageView.loadimage(this.imgIcon, viewModelInfoImgUrl);
            com.dalvolor.eschool.binding.ItemRoundImageView.loadimage(this.imgIcon1, viewModelInfoImgUrl1);
            com.dalvolor.eschool.binding.ItemRoundImageView.loadimage(this.imgIcon2, viewModelInfoImgUrl2);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelInfoAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelInfoInfoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvView, viewModelInfoInfoViewCount);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int from isTop is used directly as the visibility value, so it has to hold one
            // of View's visibility constants.
            this.tvTop.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsTopGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isTop
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
