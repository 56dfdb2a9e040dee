/*
 * Binds the home index fragment layout to a HomeIndexViewModel, whose only bound value is the
 * toolbar view model passed to the included toolbar binding. The tab layout, divider and pager are
 * only looked up, not bound. mDirtyFlags is guarded by the instance lock: 0x1 marks an include
 * change, 0x2 a new view model and 0x4 full invalidation. executeBindings clears the flags, reads
 * toolbarViewModel when 0x2 or 0x4 is set, and always finishes by running the included binding.
 * Invalidation, pending checks and the lifecycle owner are all passed on to the include.
 */
package com.dalvolor.eschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvolor.eschool.R;

public class FragmentHomeIndexBindingImpl extends FragmentHomeIndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots; the toolbar include sits under the root (index 0), and its binding goes into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no bound expressions, so they take slots 2 to 4.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeIndexBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeIndexBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the include, under id 0.
        super(bindingComponent, root, 1
            , (com.dalvolor.eschool.databinding.LayoutToolbarBinding) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so the toolbar view model is set again.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding is invalidated too, so executeBindingsOn(include) refreshes its
        // views.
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
        // Pending work in the included binding counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the view model variable
        if (3 == variableId) {
            setViewModel((com.dalvolor.eschool.ui.home.HomeIndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalvolor.eschool.ui.home.HomeIndexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also falls inside the 0x6 mask, so the new view model's toolbar view model is
            // read on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding follows the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include; its bit 0x1 is outside the 0x6 mask, so only the
                // final executeBindingsOn(include) acts on it.
                return onChangeInclude((com.dalvolor.eschool.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dalvolor.eschool.databinding.LayoutToolbarBinding Include, int fieldId) {
        // 0 means the whole binding changed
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
        com.dalvolor.eschool.vm.ToolbarViewModel viewModelToolbarViewModel = null;
        com.dalvolor.eschool.ui.home.HomeIndexViewModel viewModel = mViewModel;

        // 0x6 means a new view model or full invalidation. An include-only change (0x1) skips both
        // blocks, leaving the toolbar view model as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves the toolbar view model null, and null is then passed to
                // the include.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar binding's updates after the toolbar view model has been passed to it in
        // this pass.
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
