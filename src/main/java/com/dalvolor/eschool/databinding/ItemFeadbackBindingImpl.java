/*
 * Binds one feedback row: the root's click command, two status TextViews whose visibility comes
 * from the view model's ObservableInt fields, and the tvTime text from the add time of the
 * observed QuestionBean. Each observable owns one dirty bit (item 0x1, isFeadBack 0x2,
 * isNotFeadBack 0x4); the view model itself owns 0x8 and invalidateAll owns 0x10. executeBindings
 * uses a separate mask for each view, so a change to one observable only touches the views that
 * read it. A new view model or a full invalidation refreshes all of them.
 */
package com.dalvolor.eschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemFeadbackBindingImpl extends ItemFeadbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemFeadbackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: the root at 0, tvTime at 1, and the two status TextViews at 2
        // and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeadbackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for item, 1 for isFeadBack and 2 for isNotFeadBack; tvTime
        // goes to the superclass field.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every per-view mask below, so a full invalidation rebinds
                // every view.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.dalvolor.eschool.ui.mine.FeadBackItemViewModel) variable);
        }
        else {
            // Any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalvolor.eschool.ui.mine.FeadBackItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all four masks, so a new view model rereads every field and registers all
            // three observables again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((android.databinding.ObservableField<com.dalvolor.eschool.bean.QuestionBean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFeadBack((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsNotFeadBack((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property changed
    private boolean onChangeViewModelItem(android.databinding.ObservableField<com.dalvolor.eschool.bean.QuestionBean> ViewModelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for item: only field id 0 marks bit 0x2 and returns true.
     */
    private boolean onChangeViewModelIsFeadBack(android.databinding.ObservableInt ViewModelIsFeadBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 only for a whole-value change of isNotFeadBack.
     */
    private boolean onChangeViewModelIsNotFeadBack(android.databinding.ObservableInt ViewModelIsNotFeadBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock so bits set during the rebind survive
        // to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvolor.eschool.ui.mine.FeadBackItemViewModel viewModel = mViewModel;
        // Both visibility values fall back to 0, which setVisibility treats as visible, when the
        // view model or its ObservableInt is null.
        int viewModelIsFeadBackGet = 0;
        android.databinding.ObservableField<com.dalvolor.eschool.bean.QuestionBean> viewModelItem = null;
        int viewModelIsNotFeadBackGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        android.databinding.ObservableInt viewModelIsFeadBack = null;
        java.lang.String viewModelItemAddTime = null;
        com.dalvolor.eschool.bean.QuestionBean viewModelItemGet = null;
        android.databinding.ObservableInt viewModelIsNotFeadBack = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is item, view model or invalidation; only those can change the add time.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.item;
                    }
                    updateRegistration(0, viewModelItem);


                    if (viewModelItem != null) {
                        // read viewModel.item.get()
                        viewModelItemGet = viewModelItem.get();
                    }


                    if (viewModelItemGet != null) {
                        // read viewModel.item.get().add_time
                        viewModelItemAddTime = viewModelItemGet.getAdd_time();
                    }
            }
            // The click command is a plain field with no observable, so only a new view model or
            // an invalidation (0x18) rereads it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            // Example: isFeadBack.set(8) gives flags 0x2. Only this block (0x1a) and the matching
            // mboundView3 update run, because the masks 0x19, 0x18 and 0x1c all miss.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFeadBack
                        viewModelIsFeadBack = viewModel.isFeadBack;
                    }
                    updateRegistration(1, viewModelIsFeadBack);


                    if (viewModelIsFeadBack != null) {
                        // read viewModel.isFeadBack.get()
                        viewModelIsFeadBackGet = viewModelIsFeadBack.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNotFeadBack
                        viewModelIsNotFeadBack = viewModel.isNotFeadBack;
                    }
                    // Registration happens before get(), so a later set() on this ObservableInt
                    // reaches onChangeViewModelIsNotFeadBack through slot 2.
                    updateRegistration(2, viewModelIsNotFeadBack);


                    if (viewModelIsNotFeadBack != null) {
                        // read viewModel.isNotFeadBack.get()
                        viewModelIsNotFeadBackGet = viewModelIsNotFeadBack.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The root view receives the item click command, and the false argument is passed
            // through unchanged to onClickCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView2 follows isNotFeadBack and mboundView3 below follows isFeadBack; the ints
            // go straight to setVisibility.
            this.mboundView2.setVisibility(viewModelIsNotFeadBackGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView3.setVisibility(viewModelIsFeadBackGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // tvTime shows add_time as given, or null text when item or its value is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelItemAddTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel.isFeadBack
        flag 2 (0x4L): viewModel.isNotFeadBack
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag mapping end*/
}
