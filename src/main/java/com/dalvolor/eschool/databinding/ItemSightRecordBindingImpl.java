/*
 * Fills one sight-record row from a SightRecordItemViewModel. Setting the view model, or a change
 * to its observable item field, sets a bit in mDirtyFlags and leads to a rebind. executeBindings
 * then clears the bits, rereads item, re-registers it as local field 0 and writes the record's
 * time and both eyesight values into the three text views. The mask 0x7 covers every bit, so any
 * pending change rewrites all three texts.
 */
package com.dalvolor.eschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvolor.eschool.bean.SightRecordBean;
import com.dalvolor.eschool.ui.eyehelp.SightRecordItemViewModel;

/**
 * Binds a sight-record row: the record's add_time, left_eyesight and right_eyesight. Dirty bits:
 * 0x1 item, 0x2 viewModel, 0x4 full rebind.
 */
public class ItemSightRecordBindingImpl extends ItemSightRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No extra view ids are mapped; the three texts are reached through the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemSightRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the row layout and its three texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSightRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: viewModel.item at id 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the three text views that the base class holds.
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it falls within 0x7, so it rewrites every text.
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
        // Any id other than 3, the viewModel variable, returns false.
        boolean variableSet = true;
        // variable id 3 = viewModel
        if (3 == variableId) {
            setViewModel((SightRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SightRecordItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes executeBindings reread item from the new view model.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewModel property, id 3, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, viewModel.item, is registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((ObservableField<SightRecordBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(ObservableField<SightRecordBean> ViewModelItem, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; returning true
        // lets the base class schedule a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SightRecordItemViewModel viewModel = mViewModel;
        ObservableField<SightRecordBean> viewModelItem = null;
        SightRecordBean viewModelItemGet = null;
        String viewModelItemAddTime = null;
        String viewModelItemLeftEyesight = null;
        String viewModelItemRightEyesight = null;

        // 0x7 is 0x1|0x2|0x4, so every pending bit leads to the same full reread.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                }
                // Moves the slot-0 listener to the current view model's item; a null item only
                // unregisters the old one.
                updateRegistration(0, viewModelItem);


                if (viewModelItem != null) {
                    // read viewModel.item.get()
                    viewModelItemGet = viewModelItem.get();
                }


                // With no record, all three strings stay null and the texts show empty.
                if (viewModelItemGet != null) {
                    // read viewModel.item.get().add_time
                    viewModelItemAddTime = viewModelItemGet.getAdd_time();
                    // read viewModel.item.get().left_eyesight
                    viewModelItemLeftEyesight = viewModelItemGet.getLeft_eyesight();
                    // read viewModel.item.get().right_eyesight
                    viewModelItemRightEyesight = viewModelItemGet.getRight_eyesight();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Each string is passed unchanged: a record with left_eyesight "5.0" and
            // right_eyesight "4.8" shows 5.0 in tvLeft and 4.8 in tvRight, and tvTime gets
            // add_time as stored.
            TextViewBindingAdapter.setText(this.tvLeft, viewModelItemLeftEyesight);
            TextViewBindingAdapter.setText(this.tvRight, viewModelItemRightEyesight);
            TextViewBindingAdapter.setText(this.tvTime, viewModelItemAddTime);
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
