/*
 * Connects a ToolbarViewModel to the toolbar views through one word of dirty bits.
 * setToolbarViewModel and invalidateAll set bits and request a rebind. When one of the six
 * registered observables changes, onFieldChange turns its slot into a bit. executeBindings then
 * snapshots and clears the bits, rereads only the values whose masks match, re-registers what it
 * reread and finally writes those values into the views. Every read and write of mDirtyFlags
 * happens inside synchronized(this), so a bit set between two passes is kept rather than lost.
 */
package com.dalvolor.eschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.vm.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the title bar to a ToolbarViewModel: title and right texts, the visibility of the back
 * icon, right text, right icon and bottom line, and the back, right-text and right-icon clicks.
 * Dirty bits: 0x1 titleText, 0x2 rightText, 0x4 rightTextVisibleObservable, 0x8
 * rightIconVisibleObservable, 0x10 leftIconVisibleObservable, 0x20 buttomLineVisibleObservable,
 * 0x40 toolbarViewModel, 0x80 full rebind.
 */
public class LayoutToolbarBindingImpl extends LayoutToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven slots: 0 root, 1 back icon, 2 title, 3 right text, 4 right icon, 5 bottom line,
        // and 6 the Toolbar, which has an id but no expression.
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view carrying R.id.toolbar at index 6 of the bindings array, which
        // the constructor casts to Toolbar.
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final View mboundView5;

    public LayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views from the root; indexes 0 to 5 come from the
        // layout's bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, ids 0 to 5, one per observable of the toolbar view model.
        super(bindingComponent, root, 6
            , (Toolbar) bindings[6]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags that mapBindings matched each view by are cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        // tvTitle is bindings[2], passed to the base constructor; its tag is cleared here like the
        // others.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x80 set even if no model is set yet, so the texts get null,
        // every visibility gets 0 and the commands get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so it alone rebinds everything.
                mDirtyFlags = 0x80L;
        }
        // Bits set before the scheduled pass runs are all handled by that one pass, since
        // executeBindings takes the whole word at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of toolbarViewModel
        if (1 == variableId) {
            // A non-ToolbarViewModel for id 1 makes this cast throw ClassCastException; null
            // passes and unbinds the model.
            setToolbarViewModel((ToolbarViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Because 0x40 is part of every mask, the next pass rereads all six observables and
            // every command from the new model. For example, switching from model A to model B
            // makes updateRegistration(0, B.titleText) move slot 0's listener off A.titleText, so
            // A no longer triggers rebinds.
            mDirtyFlags |= 0x40L;
        }
        // Listeners watching this binding as an Observable hear that property 1, the toolbar view
        // model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                // Each cast matches what executeBindings registered in that slot: slots 0 and 1
                // hold ObservableField<String>, slots 2 to 5 hold ObservableInt.
                return onChangeToolbarViewModelTitleText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelRightText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelRightTextVisibleObservable((ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelRightIconVisibleObservable((ObservableInt) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelLeftIconVisibleObservable((ObservableInt) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelButtomLineVisibleObservable((ObservableInt) object, fieldId);
        }
        // An unknown slot returns false, which tells the base class no rebind is needed.
        return false;
    }
    /**
     * Returning true makes the base class request a rebind. Trace: titleText.set("A") calls in
     * with fieldId 0, giving flags 0x1; of the masks only 0xc1 matches, so only the title is
     * reread and only tvTitle.setText runs.
     */
    private boolean onChangeToolbarViewModelTitleText(ObservableField<String> ToolbarViewModelTitleText, int fieldId) {
        // Field id 0 means the whole value changed; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the right-text read and the setText on mboundView3.
     */
    private boolean onChangeToolbarViewModelRightText(ObservableField<String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the read and setVisibility for mboundView3, the right text.
     */
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the read and setVisibility for mboundView4, the right icon.
     */
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns only the read and setVisibility for mboundView1, the back icon.
     */
    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns only the read and setVisibility for mboundView5, the bottom line.
     */
    private boolean onChangeToolbarViewModelButtomLineVisibleObservable(ObservableInt ToolbarViewModelButtomLineVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change flagged after this point
            // survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setToolbarViewModel
        // runs during it.
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        // These defaults are what the views receive when the model or one of its fields is null:
        // text null, visibility 0, command null.
        ObservableField<String> toolbarViewModelTitleText = null;
        String toolbarViewModelTitleTextGet = null;
        ObservableField<String> toolbarViewModelRightText = null;
        String toolbarViewModelRightTextGet = null;
        ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        int toolbarViewModelLeftIconVisibleObservableGet = 0;
        ObservableInt toolbarViewModelButtomLineVisibleObservable = null;
        int toolbarViewModelButtomLineVisibleObservableGet = 0;
        BindingCommand toolbarViewModelBackOnClick = null;
        BindingCommand toolbarViewModelRightTextOnClick = null;

        // 0xff covers all eight defined bits; from the initial all-ones value only these bits
        // matter.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask is 0x80 | 0x40 | the field's own bit, so a new view model or a full
            // rebind rereads every field and moves every registration.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.titleText
                        toolbarViewModelTitleText = toolbarViewModel.titleText;
                    }
                    // Called even when the value is null: updateRegistration then drops the
                    // listener from whatever slot 0 held before, so an old model's field stops
                    // flagging bit 0x1.
                    updateRegistration(0, toolbarViewModelTitleText);


                    // The listener is attached before get() runs, so a change landing between the
                    // two still flags bit 0x1 for another pass.
                    if (toolbarViewModelTitleText != null) {
                        // read toolbarViewModel.titleText.get()
                        toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                    }
            }
            // Right text follows the same read, register, get steps in slot 1 under mask 0xc2 =
            // 0x80 | 0x40 | 0x2.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightText
                        toolbarViewModelRightText = toolbarViewModel.rightText;
                    }
                    updateRegistration(1, toolbarViewModelRightText);


                    if (toolbarViewModelRightText != null) {
                        // read toolbarViewModel.rightText.get()
                        toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                    }
            }
            // Slot 2, mask 0xc4 = 0x80 | 0x40 | 0x4.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextVisibleObservable
                        toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                    }
                    updateRegistration(2, toolbarViewModelRightTextVisibleObservable);


                    // The int goes straight to setVisibility; with no view model it is 0,
                    // View.VISIBLE.
                    if (toolbarViewModelRightTextVisibleObservable != null) {
                        // read toolbarViewModel.rightTextVisibleObservable.get()
                        toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                    }
            }
            // Slot 3, mask 0xc8 = 0x80 | 0x40 | 0x8.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIconVisibleObservable
                        toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                    }
                    updateRegistration(3, toolbarViewModelRightIconVisibleObservable);


                    if (toolbarViewModelRightIconVisibleObservable != null) {
                        // read toolbarViewModel.rightIconVisibleObservable.get()
                        toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                    }
            }
            // Slot 4, mask 0xd0 = 0x80 | 0x40 | 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftIconVisibleObservable
                        toolbarViewModelLeftIconVisibleObservable = toolbarViewModel.leftIconVisibleObservable;
                    }
                    updateRegistration(4, toolbarViewModelLeftIconVisibleObservable);


                    if (toolbarViewModelLeftIconVisibleObservable != null) {
                        // read toolbarViewModel.leftIconVisibleObservable.get()
                        toolbarViewModelLeftIconVisibleObservableGet = toolbarViewModelLeftIconVisibleObservable.get();
                    }
            }
            // Slot 5, mask 0xe0 = 0x80 | 0x40 | 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.buttomLineVisibleObservable
                        toolbarViewModelButtomLineVisibleObservable = toolbarViewModel.buttomLineVisibleObservable;
                    }
                    updateRegistration(5, toolbarViewModelButtomLineVisibleObservable);


                    if (toolbarViewModelButtomLineVisibleObservable != null) {
                        // read toolbarViewModel.buttomLineVisibleObservable.get()
                        toolbarViewModelButtomLineVisibleObservableGet = toolbarViewModelButtomLineVisibleObservable.get();
                    }
            }
            // The commands are plain fields, so only a new view model or a full rebind
            // rereads them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // The commands get no updateRegistration, so they take no observable slot.
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.backOnClick
                        toolbarViewModelBackOnClick = toolbarViewModel.backOnClick;
                        // read toolbarViewModel.rightTextOnClick
                        toolbarViewModelRightTextOnClick = toolbarViewModel.rightTextOnClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // The back command goes to the left icon and the right-text command to the right text;
            // the right icon view gets only a visibility.
            ViewAdapter.onClickCommand(this.mboundView1, toolbarViewModelBackOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, toolbarViewModelRightTextOnClick, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The observable's int reaches setVisibility unchecked, so it has to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView1.setVisibility(toolbarViewModelLeftIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text has the same
            // contents as the shown one.
            TextViewBindingAdapter.setText(this.mboundView3, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView3.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView4.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView5.setVisibility(toolbarViewModelButtomLineVisibleObservableGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // tvTitle is the public field from the base class, so callers holding the binding see
            // the same view updated here.
            TextViewBindingAdapter.setText(this.tvTitle, toolbarViewModelTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.titleText
        flag 1 (0x2L): toolbarViewModel.rightText
        flag 2 (0x4L): toolbarViewModel.rightTextVisibleObservable
        flag 3 (0x8L): toolbarViewModel.rightIconVisibleObservable
        flag 4 (0x10L): toolbarViewModel.leftIconVisibleObservable
        flag 5 (0x20L): toolbarViewModel.buttomLineVisibleObservable
        flag 6 (0x40L): toolbarViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
