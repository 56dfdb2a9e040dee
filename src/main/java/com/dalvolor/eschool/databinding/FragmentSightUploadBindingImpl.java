/*
 * Binds the sight upload screen's view model to five of its six views, with mboundView0 only
 * captured. Two edit texts show eyeLeft and eyeRight and write edits back, the upload view runs
 * uploadOnClickCommand, and two linear layouts take their visibility from isEyeTb and isEmpty.
 * setViewModel, invalidateAll and onFieldChange only set bits in mDirtyFlags. executeBindings
 * later takes and clears those bits and updates just the views whose mask matches. Typed text
 * flows the other way, through the two inverse listeners, into whatever view model is current when
 * the text changes.
 */
package com.dalvolor.eschool.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvolor.eschool.ui.eyehelp.SightUploadViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentSightUploadBindingImpl extends FragmentSightUploadBinding {

    /**
     * Both tables stay null, so mapBindings receives no included layouts and no extra id-mapped
     * views for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 through mboundView5 are the views executeBindings writes to; mboundView0 is
     * captured and has its tag cleared but is never bound to data.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of mboundView2 once executeBindings has installed the watcher;
        // mViewModel is read at call time, so a view model set later is used without reinstalling
        // the watcher, and with no view model or a null eyeLeft the edit is dropped.
        @Override
        public void onChange() {
            // push the edited text back into viewModel.eyeLeft
            String text = TextViewBindingAdapter.getTextString(mboundView2);
            SightUploadViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEyeLeft = viewModel.eyeLeft;
                if (viewModelEyeLeft != null) {
                    viewModelEyeLeft.set(text);
                }
            }
        }
    };
    /**
     * Same as the left-eye listener, for mboundView3 and eyeRight, with the same null handling.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.eyeRight
            String text = TextViewBindingAdapter.getTextString(mboundView3);
            SightUploadViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEyeRight = viewModel.eyeRight;
                if (viewModelEyeRight != null) {
                    viewModelEyeRight.set(text);
                }
            }
        }
    };

    /**
     * mapBindings collects the views under root into an array of 6, indexed 0 to 5 as the
     * constructor below reads them.
     */
    public FragmentSightUploadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSightUploadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: executeBindings registers isEyeTb, isEmpty, eyeLeft
        // and eyeRight in slots 0 to 3, and onFieldChange decodes the same numbers.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Ends with invalidateAll so the first executeBindings pass runs every branch, including
        // the one that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every mask in executeBindings (0x31, 0x32, 0x30, 0x34,
                // 0x38, 0x20) contains it, so this one bit refreshes all views, and it is the only
                // bit that installs the text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change that no pass has
            // applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted and routed to setViewModel; any other id leaves the
        // binding untouched and returns false.
        if (3 == variableId) {
            setViewModel((com.dalvolor.eschool.ui.eyehelp.SightUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalvolor.eschool.ui.eyehelp.SightUploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every view mask except the bare 0x20 one, so a new view model makes
            // all five views re-read their values.
            mDirtyFlags |= 0x10L;
        }
        // The property is announced first; the views only change when the requested rebind runs
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; inside each handler only
        // fieldId 0 marks the slot dirty, and any other property id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEyeTb((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEyeLeft((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEyeRight((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit (isEyeTb 0x1, isEmpty 0x2, eyeLeft 0x4, eyeRight 0x8) and
     * returns true to report the change.
     */
    private boolean onChangeViewModelIsEyeTb(android.databinding.ObservableInt ViewModelIsEyeTb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(android.databinding.ObservableInt ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEyeLeft(android.databinding.ObservableField<java.lang.String> ViewModelEyeLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEyeRight(android.databinding.ObservableField<java.lang.String> ViewModelEyeRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0 or null, so with no view model both layouts get visibility 0
        // (View.VISIBLE), both edit texts get null text and the upload view gets a null command.
        int viewModelIsEyeTbViewVISIBLEViewGONE = 0;
        com.dalvolor.eschool.ui.eyehelp.SightUploadViewModel viewModel = mViewModel;
        android.databinding.ObservableInt viewModelIsEyeTb = null;
        java.lang.String viewModelEyeLeftGet = null;
        java.lang.String viewModelEyeRightGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelEyeRight = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUploadOnClickCommand = null;
        android.databinding.ObservableInt viewModelIsEmpty = null;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelEyeLeft = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: isEmpty firing gives dirtyFlags 0x2, which passes only the 0x32 tests, so
            // only isEmpty is re-read and re-registered and only mboundView5's visibility changes.
            if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isEyeTb
                    viewModelIsEyeTb = viewModel.isEyeTb;
                }
                // Points slot 0 at whichever isEyeTb object is current, even null, so later
                // changes on that object reach onChangeViewModelIsEyeTb.
                updateRegistration(0, viewModelIsEyeTb);


                if (viewModelIsEyeTb != null) {
                    // read viewModel.isEyeTb.get()
                    viewModelIsEyeTbViewVISIBLEViewGONE = viewModelIsEyeTb.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    updateRegistration(1, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyViewVISIBLEViewGONE = viewModelIsEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.uploadOnClickCommand
                    viewModelUploadOnClickCommand = viewModel.uploadOnClickCommand;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.eyeLeft
                    viewModelEyeLeft = viewModel.eyeLeft;
                }
                updateRegistration(2, viewModelEyeLeft);


                if (viewModelEyeLeft != null) {
                    // read viewModel.eyeLeft.get()
                    viewModelEyeLeftGet = viewModelEyeLeft.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.eyeRight
                    viewModelEyeRight = viewModel.eyeRight;
                }
                updateRegistration(3, viewModelEyeRight);


                if (viewModelEyeRight != null) {
                    // read viewModel.eyeRight.get()
                    viewModelEyeRightGet = viewModelEyeRight.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The int held by isEyeTb goes straight to setVisibility, so it must be View.VISIBLE,
            // View.INVISIBLE or View.GONE.
            this.mboundView1.setVisibility(viewModelIsEyeTbViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEyeLeftGet);
        }
        // The watchers are installed only under 0x20, not on a view model change, because the
        // inverse listeners look up mViewModel themselves each time.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEyeRightGet);
        }
        // The click command is re-wired whenever the view model changes or everything is
        // invalidated, never on a field change.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView4, viewModelUploadOnClickCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Same rule as mboundView1: isEmpty must hold a View visibility constant.
            this.mboundView5.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEyeTb
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel.eyeLeft
        flag 3 (0x8L): viewModel.eyeRight
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
