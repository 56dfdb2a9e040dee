/*
 * Binds a FillRecordViewModel to the activity_fill_record layout, where the only expression is a
 * click command on the image in slot 1. Nine binding slots are mapped: slots 0 and 1 are tagged
 * views, and 2 to 8 are found by id. Nothing is observed, so a rebind happens only when
 * setViewModel or invalidateAll sets a dirty bit. executeBindings then reads closeOnClickCommand
 * and hands it to the click adapter.
 */
package com.dalvolor.eschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityFillRecordBindingImpl extends ActivityFillRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill the slots the base class exposes as toolbar, tvTitle, imageDate, tvDate,
        // tvRecord, lytFeadback and tvSuggest; the numbers must match the bindings indices cast in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvolor.eschool.R.id.toolbar, 2);
        sViewsWithIds.put(com.dalvolor.eschool.R.id.tv_title, 3);
        sViewsWithIds.put(com.dalvolor.eschool.R.id.image_date, 4);
        sViewsWithIds.put(com.dalvolor.eschool.R.id.tv_date, 5);
        sViewsWithIds.put(com.dalvolor.eschool.R.id.tv_record, 6);
        sViewsWithIds.put(com.dalvolor.eschool.R.id.lyt_feadback, 7);
        sViewsWithIds.put(com.dalvolor.eschool.R.id.tv_suggest, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityFillRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFillRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing in this layout is registered for change events.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies in the 0x3 mask, so invalidating makes the next pass re-apply the
                // click command even with no view model set.
                mDirtyFlags = 0x2L;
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
        // Only variable id 3 is accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((com.dalvolor.eschool.ui.eyehelp.FillRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalvolor.eschool.ui.eyehelp.FillRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model; the command is read from it on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations, no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvolor.eschool.ui.eyehelp.FillRecordViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCloseOnClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // closeOnClickCommand is read only when the view model is set or everything is
                // invalidated; replacing the field later on the same view model is not picked up.
                if (viewModel != null) {
                    // read viewModel.closeOnClickCommand
                    viewModelCloseOnClickCommand = viewModel.closeOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model the command passed here is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelCloseOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
