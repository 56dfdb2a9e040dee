/*
 * Binds a web-view screen to an X5WebViewModel; the screen holds an included toolbar layout, a
 * divider view and a progress web view. setViewModel marks a dirty bit and asks for a rebind.
 * executeBindings then passes the model's toolbarViewModel to the included toolbar binding and
 * runs that binding's own pending work. The toolbar binding is observed as field 0, so its
 * changes, invalidation, pending state and lifecycle owner all flow through this class, with dirty
 * bits guarded by a lock on this object.
 */
package com.dalvolor.eschool.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityX5WebViewBindingImpl extends ActivityX5WebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, slot 1 the included layout_toolbar, and slots 2 and 3
        // the view_line and webView views, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.dalvolor.eschool.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvolor.eschool.R.id.view_line, 2);
        sViewsWithIds.put(com.dalvolor.eschool.R.id.webView, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityX5WebViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityX5WebViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the included toolbar binding, the
        // id that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.dalvolor.eschool.databinding.LayoutToolbarBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (com.dalvolor.eschool.ui.common.ProgressWebView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-invalidate bit, so the first pass
        // pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included toolbar keeps its own dirty state, so it has to be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included toolbar also counts, even when this binding's own flags
        // are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the view model and is the same id setViewModel announces; any other id
        // changes nothing and returns false.
        if (3 == variableId) {
            setViewModel((com.dalvolor.eschool.ui.common.X5WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalvolor.eschool.ui.common.X5WebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included toolbar the same lifecycle owner as this screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dalvolor.eschool.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dalvolor.eschool.databinding.LayoutToolbarBinding Indclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is outside the 0x6 mask in executeBindings, so a toolbar change
                        // does not re-read the toolbar model; the toolbar is updated only through
                        // executeBindingsOn.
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
            // Copying and zeroing the flags under the lock means a bit set during the rest of the
            // pass survives for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvolor.eschool.ui.common.X5WebViewModel viewModel = mViewModel;
        com.dalvolor.eschool.vm.ToolbarViewModel viewModelToolbarViewModel = null;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so
        // toolbarViewModel is read again; a null model sends null to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs after the toolbar's view model is set above, so the toolbar binds the new value in
        // the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
