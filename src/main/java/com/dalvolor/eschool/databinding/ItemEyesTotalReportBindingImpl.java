/*
 * Binds one row of the eye total report list: an image and two text views taken from the
 * observable item of the EyesTotalReportItemViewModel. Setting the view model marks bit 0x2, a
 * change in the observed item marks 0x1, and invalidateAll marks 0x4. executeBindings rereads the
 * item and refreshes all three views together, whichever bit was set.
 */
package com.dalvolor.eschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemEyesTotalReportBindingImpl extends ItemEyesTotalReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemEyesTotalReportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: the root LinearLayout, the ImageView and two TextViews, at
        // slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEyesTotalReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for viewModel.item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the invalidation bit is enough, because executeBindings treats
                // every bit the same through the 0x7 mask.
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
        // variable id 3 = viewModel
        if (3 == variableId) {
            setViewModel((com.dalvolor.eschool.ui.eyehelp.EyesTotalReportItemViewModel) variable);
        }
        else {
            // Any other id is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalvolor.eschool.ui.eyehelp.EyesTotalReportItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model marks 0x2, so the next pass reads its item and registers the
            // listener on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists; unknown slots report no change.
                return onChangeViewModelItem((android.databinding.ObservableField<com.dalvolor.eschool.bean.EyeHabitData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(android.databinding.ObservableField<com.dalvolor.eschool.bean.EyeHabitData> ViewModelItem, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bits set during the rebind for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when the view model, its item field or the item's value is
        // null: image 0 and null texts. The row is then reset instead of keeping stale content.
        int viewModelItemImage = 0;
        com.dalvolor.eschool.ui.eyehelp.EyesTotalReportItemViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelItemTitleHtml = null;
        java.lang.String viewModelItemOptionContentHtml = null;
        android.databinding.ObservableField<com.dalvolor.eschool.bean.EyeHabitData> viewModelItem = null;
        com.dalvolor.eschool.bean.EyeHabitData viewModelItemGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                }
                // Registers the current ObservableField in slot 0 before reading it, so a later
                // set() on it reports back through onFieldChange; a null field is registered as
                // well when there is no view model.
                updateRegistration(0, viewModelItem);


                if (viewModelItem != null) {
                    // read viewModel.item.get()
                    viewModelItemGet = viewModelItem.get();
                }


                if (viewModelItemGet != null) {
                    // read viewModel.item.get().image
                    viewModelItemImage = viewModelItemGet.getImage();
                    // read viewModel.item.get().titleHtml
                    viewModelItemTitleHtml = viewModelItemGet.getTitleHtml();
                    // read viewModel.item.get().optionContentHtml
                    viewModelItemOptionContentHtml = viewModelItemGet.getOptionContentHtml();
                }
        }
        // Example: viewModel.item.set(data) reports field id 0, onChangeViewModelItem sets 0x1,
        // and this block loads data's image and sets its title and option content in one pass.
        if ((dirtyFlags & 0x7L) != 0) {

            // The image arrives as an int and is handed unchanged to ResImageView.loadimage.
            com.dalvolor.eschool.binding.ResImageView.loadimage(this.mboundView1, viewModelItemImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelItemTitleHtml);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelItemOptionContentHtml);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag mapping end*/
}
