/*
 * Binds one list item layout to an ItemSingleImgViewModel. The constructor collects the layout's
 * views into an indexed array. executeBindings then pushes the view model's info strings, image
 * URL, click command and isTop visibility onto those views. mDirtyFlags is read and written under
 * the instance lock and records what changed: setViewModel sets 0x2, a change to the observed
 * isTop sets 0x1, and invalidateAll sets 0x4. Each of these requests a rebind, and executeBindings
 * takes and clears the flags at once, then updates only the views whose bits are set.
 */
package com.dalvolor.eschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvolor.eschool.R;

public class AdapterItemSingleBindingImpl extends AdapterItemSingleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_view has an id but no bound expression, so it gets slot 6 of the bindings array and
        // reaches the base class as its second ImageView.
        sViewsWithIds.put(R.id.img_view, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdapterItemSingleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots in the array mapBindings fills; slot 6 comes from
        // sViewsWithIds and the rest from views that carry bound expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterItemSingleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can register, which is only isTop under
        // local field id 0; the slots are cast in the order the base constructor takes its view
        // fields.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing these tags removes the binding markers mapBindings used to find the views.
        this.imgIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTop.setTag(null);
        this.tvView.setTag(null);
        setRootTag(root);
        // Starting from the full-invalidation bit makes the first executeBindings write every
        // view, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x4, which both the 0x7 and 0x6
                // masks in executeBindings contain, so every view is rewritten.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the view model variable
        if (3 == variableId) {
            // A value of any other type under id 3 makes this cast throw ClassCastException.
            setViewModel((com.dalvolor.eschool.ui.home.ItemSingleImgViewModel) variable);
        }
        else {
            // False tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalvolor.eschool.ui.home.ItemSingleImgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending isTop bit; 0x2 lies inside both the 0x6 and 0x7 masks, so a new
            // view model refreshes the texts, image, click and visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isTop ObservableInt that executeBindings registers with
                // updateRegistration(0, ...).
                return onChangeViewModelIsTop((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTop(android.databinding.ObservableInt ViewModelIsTop, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means that changes arriving while views are
            // being written set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvolor.eschool.ui.home.ItemSingleImgViewModel viewModel = mViewModel;
        int viewModelIsTopGet = 0;
        android.databinding.ObservableInt viewModelIsTop = null;
        java.lang.String viewModelInfoInfo_view_count = null;
        com.dalvolor.eschool.bean.InfoBean viewModelInfo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelInfoImg_url = null;
        java.lang.String viewModelInfoInfo_title = null;
        java.lang.String viewModelInfoAdd_time = null;

        // 0x7 covers isTop, view model and full invalidation. An isTop-only change (0x1) enters
        // here but skips the 0x6 block, so only the visibility is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.info
                    viewModelInfo = viewModel.info;
                }


                // A null view model or null info leaves all four strings null, and they are passed
                // on as null.
                if (viewModelInfo != null) {
                    // read viewModel.info.info_view_count
                    viewModelInfoInfo_view_count = viewModelInfo.getInfo_view_count();
                    // read viewModel.info.img_url
                    viewModelInfoImg_url = viewModelInfo.getImg_url();
                    // read viewModel.info.info_title
                    viewModelInfoInfo_title = viewModelInfo.getInfo_title();
                    // read viewModel.info.add_time
                    viewModelInfoAdd_time = viewModelInfo.getAdd_time();
                }
            }
            if (viewModel != null) {
                // read viewModel.isTop
                viewModelIsTop = viewModel.isTop;
            }
            // Moves local field 0 onto the current isTop, so the previous view model's
            // ObservableInt stops triggering rebinds; passing null drops the registration.
            updateRegistration(0, viewModelIsTop);


            if (viewModelIsTop != null) {
                // read viewModel.isTop.get()
                viewModelIsTopGet = viewModelIsTop.get();
            }
        }
        // Runs on 0x2 or 0x4 only, never on an isTop-only change, because none of these values
        // depend on isTop.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dalvolor.eschool.binding.ItemRoundImageView.loadimage(this.imgIcon, viewModelInfoImg_url);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelInfoAdd_time);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelInfoInfo_title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvView, viewModelInfoInfo_view_count);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvTop.setVisibility(viewModelIsTopGet);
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
