/*
 * Implements the SightRecord binding. It maps the root LinearLayout, the TwinklingRefreshLayout
 * and the RecyclerView. In executeBindings it gives the RecyclerView the view model's item list,
 * item binding and the adapter, and gives the refresh layout the refresh and load-more commands.
 * The setters and the list listener only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits under the lock and runs only the parts they select.
 */
package com.dalvolor.eschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvolor.eschool.binding.ViewAdapter;
import com.dalvolor.eschool.ui.eyehelp.SightRecordItemViewModel;
import com.dalvolor.eschool.ui.eyehelp.SightRecordViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FragmentSightRecordBindingImpl extends FragmentSightRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is found by id alone; all three slots come from views that carry bindings, so no id
    // table is built.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentSightRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the size of the bindings array: the root is at 0, the refresh layout at 1 and the
    // RecyclerView at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentSightRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One listener slot, used for the view model's observableList.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , (TwinklingRefreshLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rcView.setTag(null);
    this.twinklingRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is contained in the masks 0x8 and 0xf, so this installs the LayoutManager and reruns
        // the adapter binding.
        mDirtyFlags = 0x8L;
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
    // 2 is the adapter variable id, 3 the viewModel variable id
    if (2 == variableId) {
      setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
    }
    else if (3 == variableId) {
      setViewModel((SightRecordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // 0x2 is contained only in 0xf, so a new adapter reruns the list binding but leaves the
      // commands and the LayoutManager alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable SightRecordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is contained in 0xf and 0xc, so the list, the item binding and both commands are
      // reread and rebound.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the one passed to updateRegistration in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelObservableList((ObservableList<SightRecordItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(ObservableList<SightRecordItemViewModel> ViewModelObservableList, int fieldId) {
    // List change callbacks report fieldId 0, so any change to observableList sets bit 0x1 and
    // requests a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        // 0x1 is contained only in 0xf, so the adapter binding is rerun with the same list.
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
      // Zeroing under the lock lets changes made during this pass set new bits and cause another
      // pass.
      mDirtyFlags = 0;
    }
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
    me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
    ObservableList<SightRecordItemViewModel> viewModelObservableList = null;
    com.dalvolor.eschool.ui.eyehelp.SightRecordViewModel viewModel = mViewModel;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.dalvolor.eschool.ui.eyehelp.SightRecordItemViewModel> viewModelItemBinding = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // The commands are plain fields, so they are read only when the model changes (0x4) or is
        // replaced by null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
              // read viewModel.onLoadMoreCommand
              viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
              // read viewModel.onRefreshCommand
              viewModelOnRefreshCommand = viewModel.onRefreshCommand;
            }
        }
        // itemBinding and observableList are read on every pass that gets this far, whatever bit
        // triggered it, because the adapter call below needs both each time.
        if (viewModel != null) {
          // read viewModel.itemBinding
          viewModelItemBinding = viewModel.itemBinding;
          // read viewModel.observableList
          viewModelObservableList = viewModel.observableList;
        }
        // Moves the list listener to the current observableList, or drops it when the model is
        // null, so the old list of a replaced model stops triggering rebinds.
        updateRegistration(0, viewModelObservableList);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Runs only on a full invalidation (0x8), so a later pass keeps the LayoutManager that is
        // already installed.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rcView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0xfL) != 0) {
        // Runs on any dirty bit with the current items. A null model passes null for both the
        // items and the item binding.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rcView, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.observableList
      flag 1 (0x2L): adapter
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
