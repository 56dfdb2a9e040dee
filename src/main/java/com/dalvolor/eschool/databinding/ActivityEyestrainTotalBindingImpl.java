/*
 * Binds a screen of ten title texts and 29 radio buttons to an EyestrainTotalViewModel, plus an
 * included toolbar layout. Writes go through the view model's observable fields: setViewModel, or
 * a change on a field this binding has registered, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of the bits and clears them. It re-reads only the sources
 * whose bits are set and re-registers listeners on them. It writes labels, checked states, title
 * texts and one visibility value, then runs the toolbar binding. mDirtyFlags is the only state
 * shared between callers, and every read or write of it is done under synchronized(this).
 */
package com.dalvolor.eschool.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.ui.eyehelp.EyestrainTotalViewModel;
import com.dalvolor.eschool.vm.ToolbarViewModel;

import java.util.ArrayList;

/**
 * Holds the view references through the superclass and keeps a bit set of sources that must be
 * re-read. Every entry point that changes a source sets a bit and requests a rebind, and
 * executeBindings is the only method that consumes the bits.
 */
public class ActivityEyestrainTotalBindingImpl extends ActivityEyestrainTotalBinding {

	/**
	 * Describes the one included layout: slot 0 (the root) contains a toolbar layout whose binding
	 * is stored at slot 41 of the bindings array.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps the layout ids of views that carry no expressions to slots 42 to 54, so mapBindings
	 * places them after the expression-bound views in slots 0 to 40.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		// 55 is the total slot count: 41 bound views (0 to 40), the included toolbar (41) and 13
		// id-only views (42 to 54). It must equal the count passed to mapBindings in the
		// constructor.
		sIncludes = new ViewDataBinding.IncludedLayouts(55);
		sIncludes.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 41 }, new int[] { R.layout.layout_toolbar });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_date, 42);
		sViewsWithIds.put(R.id.tv_setdate, 43);
		sViewsWithIds.put(R.id.rg_1, 44);
		sViewsWithIds.put(R.id.rg_2, 45);
		sViewsWithIds.put(R.id.rg_3, 46);
		sViewsWithIds.put(R.id.rg_4, 47);
		sViewsWithIds.put(R.id.rg_5, 48);
		sViewsWithIds.put(R.id.rg_6, 49);
		sViewsWithIds.put(R.id.rg_7, 50);
		sViewsWithIds.put(R.id.rg_8, 51);
		sViewsWithIds.put(R.id.rg_9, 52);
		sViewsWithIds.put(R.id.rg_10, 53);
		sViewsWithIds.put(R.id.tv_submit, 54);
	}

	// views
	@NonNull
	private final RelativeLayout mboundView0;
	/**
	 * These views are held only here and not through the superclass; each receives a title text
	 * or, for the LinearLayout, a visibility value.
	 */
	@NonNull
	private final TextView mboundView1;
	@NonNull
	private final TextView mboundView13;
	@NonNull
	private final TextView mboundView17;
	@NonNull
	private final TextView mboundView25;
	@NonNull
	private final TextView mboundView29;
	@NonNull
	private final LinearLayout mboundView33;
	@NonNull
	private final TextView mboundView34;
	@NonNull
	private final TextView mboundView37;
	@NonNull
	private final TextView mboundView5;

	/**
	 * Walks the inflated root once with mapBindings to fill a 55-slot array, then hands that array
	 * to the private constructor.
	 */
	public ActivityEyestrainTotalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
	}
	private ActivityEyestrainTotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 5 is the number of local observable ids, 0 to 4, handled in onFieldChange. The argument
		// order must match the superclass constructor's parameters exactly; for example rg_10 at
		// slot 53 is passed second among the RadioGroups, so reordering a cast would hand a view
		// to the wrong field.
		super(bindingComponent, root, 5
			, (LayoutToolbarBinding) bindings[41]
			, (RadioButton) bindings[2]
			, (RadioButton) bindings[3]
			, (RadioButton) bindings[15]
			, (RadioButton) bindings[16]
			, (RadioButton) bindings[18]
			, (RadioButton) bindings[19]
			, (RadioButton) bindings[20]
			, (RadioButton) bindings[22]
			, (RadioButton) bindings[23]
			, (RadioButton) bindings[24]
			, (RadioButton) bindings[26]
			, (RadioButton) bindings[27]
			, (RadioButton) bindings[4]
			, (RadioButton) bindings[28]
			, (RadioButton) bindings[30]
			, (RadioButton) bindings[31]
			, (RadioButton) bindings[32]
			, (RadioButton) bindings[35]
			, (RadioButton) bindings[36]
			, (RadioButton) bindings[38]
			, (RadioButton) bindings[39]
			, (RadioButton) bindings[40]
			, (RadioButton) bindings[6]
			, (RadioButton) bindings[7]
			, (RadioButton) bindings[8]
			, (RadioButton) bindings[10]
			, (RadioButton) bindings[11]
			, (RadioButton) bindings[12]
			, (RadioButton) bindings[14]
			, (RadioGroup) bindings[44]
			, (RadioGroup) bindings[53]
			, (RadioGroup) bindings[45]
			, (RadioGroup) bindings[46]
			, (RadioGroup) bindings[47]
			, (RadioGroup) bindings[48]
			, (RadioGroup) bindings[49]
			, (RadioGroup) bindings[50]
			, (RadioGroup) bindings[51]
			, (RadioGroup) bindings[52]
			, (TextView) bindings[42]
			, (TextView) bindings[43]
			, (TextView) bindings[54]
			, (TextView) bindings[9]
			, (TextView) bindings[21]
			);
		// Each bound view's tag is cleared once its reference is captured, because mapBindings
		// found it through that tag and the tag has no further use here.
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView13 = (TextView) bindings[13];
		this.mboundView13.setTag(null);
		this.mboundView17 = (TextView) bindings[17];
		this.mboundView17.setTag(null);
		this.mboundView25 = (TextView) bindings[25];
		this.mboundView25.setTag(null);
		this.mboundView29 = (TextView) bindings[29];
		this.mboundView29.setTag(null);
		this.mboundView33 = (LinearLayout) bindings[33];
		this.mboundView33.setTag(null);
		this.mboundView34 = (TextView) bindings[34];
		this.mboundView34.setTag(null);
		this.mboundView37 = (TextView) bindings[37];
		this.mboundView37.setTag(null);
		this.mboundView5 = (TextView) bindings[5];
		this.mboundView5.setTag(null);
		// The 29 radio buttons and two title views held by the superclass also carry bound values,
		// so their tags are cleared the same way.
		this.rb0.setTag(null);
		this.rb1.setTag(null);
		this.rb10.setTag(null);
		this.rb11.setTag(null);
		this.rb12.setTag(null);
		this.rb13.setTag(null);
		this.rb14.setTag(null);
		this.rb15.setTag(null);
		this.rb16.setTag(null);
		this.rb17.setTag(null);
		this.rb18.setTag(null);
		this.rb19.setTag(null);
		this.rb2.setTag(null);
		this.rb20.setTag(null);
		this.rb21.setTag(null);
		this.rb22.setTag(null);
		this.rb23.setTag(null);
		this.rb24.setTag(null);
		this.rb25.setTag(null);
		this.rb26.setTag(null);
		this.rb27.setTag(null);
		this.rb28.setTag(null);
		this.rb3.setTag(null);
		this.rb4.setTag(null);
		this.rb5.setTag(null);
		this.rb6.setTag(null);
		this.rb7.setTag(null);
		this.rb8.setTag(null);
		this.rb9.setTag(null);
		this.tvTitle3.setTag(null);
		this.tvTitle5.setTag(null);
		// Stores this binding on the root view so it can be found again from that root.
		setRootTag(root);
		// Schedules the first full bind; this also replaces the all-ones initial value of
		// mDirtyFlags with a single bit.
		invalidateAll();
	}

	/**
	 * Sets only bit 0x40, which every mask in executeBindings contains (0x7d, 0x61, 0x64, 0x68,
	 * 0x70, 0x60). That one bit therefore forces every source to be re-read and every view to be
	 * rewritten. Plain assignment rather than OR is enough, since all finer bits are covered
	 * anyway. The toolbar binding is invalidated too, so both bind in the same pass.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x40L;
		}
		include.invalidateAll();
		requestRebind();
	}

	/**
	 * Reports pending work if any local bit is set or the included toolbar still has pending work.
	 * The local check uses the same lock as every writer of mDirtyFlags.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (include.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Data binding sets variables through this method by numeric id. Only id 3 is accepted; any
	 * other id returns false and changes nothing. An object of the wrong type for id 3 fails the
	 * cast with a ClassCastException.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 3 is the variable id of viewModel
		if (3 == variableId) {
			setViewModel((EyestrainTotalViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable EyestrainTotalViewModel ViewModel) {
		// The reference is stored before the bit is set, so the pass that requestRebind triggers
		// reads the new instance.
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Bit 0x20 is in every section mask, so a new view model has all its observables
			// re-read and re-registered. A null view model is accepted: the next pass writes null
			// texts, unchecked buttons and visibility 0.
			mDirtyFlags |= 0x20L;
		}
		// Tells listeners on this binding that the viewModel property, id 3, has changed.
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	/**
	 * Forwarded so the included toolbar binding observes the same lifecycle as this one.
	 */
	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		include.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Routes a change from an observed object by the local id it was registered under in
	 * executeBindings. The ids must match the updateRegistration calls: 0 title, 2 itemCheck, 3
	 * item, 4 isTeacher. Returning true tells the base class the binding is dirty and needs a
	 * rebind; unknown ids return false.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelTitle((ObservableField<String[]>) object, fieldId);
			case 1 :
				return onChangeInclude((LayoutToolbarBinding) object, fieldId);
			case 2 :
				return onChangeViewModelItemCheck((ObservableField<ArrayList<Boolean>>) object, fieldId);
			case 3 :
				return onChangeViewModelItem((ObservableField<String[]>) object, fieldId);
			case 4 :
				return onChangeViewModelIsTeacher((ObservableInt) object, fieldId);
		}
		return false;
	}
	// field id 0 means the whole object changed
	private boolean onChangeViewModelTitle(ObservableField<String[]> ViewModelTitle, int fieldId) {
		// Bit 0x1 selects only the title read and the ten title writes, so labels, checks and
		// visibility are left untouched on the next pass.
		if (fieldId == 0) {
			synchronized(this) {
					this.mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x2 is in none of the masks in executeBindings, so a change here only leads to a pass in
	 * which executeBindingsOn(include) runs.
	 */
	private boolean onChangeInclude(LayoutToolbarBinding Include, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					this.mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x4 limits the next pass to re-reading itemCheck and re-applying the 29 checked states.
	 */
	private boolean onChangeViewModelItemCheck(ObservableField<ArrayList<Boolean>> ViewModelItemCheck, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					this.mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x8 limits the next pass to re-reading item and rewriting the 29 button labels.
	 */
	private boolean onChangeViewModelItem(ObservableField<String[]> ViewModelItem, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					this.mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x10 limits the next pass to re-reading isTeacher and re-applying the three
	 * visibilities.
	 */
	private boolean onChangeViewModelIsTeacher(ObservableInt ViewModelIsTeacher, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					this.mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Reads a source only when its own bit, 0x20 or 0x40 is set, and writes only the view groups
	 * guarded by the same mask. For example, if only itemCheck changed, dirtyFlags is 0x4. Then
	 * 0x4 & 0x7d is non-zero so the read block runs, but only 0x64 matches. Only itemCheck is read
	 * and only the setChecked block runs; titles, labels and visibility stay as they were.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The bits are copied and cleared under the lock before any work. A change that arrives
		// while views are being written then sets a fresh bit and causes another pass instead of
		// being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Each local defaults to null, false or 0, so a null source or a skipped section still
		// leaves a defined value. Values from skipped sections are never written, because the
		// write blocks use the same masks as the reads.
		boolean viewModelItemCheck28 = false;
		boolean viewModelItemCheck6 = false;
		boolean viewModelItemCheck27 = false;
		boolean viewModelItemCheck10 = false;
		boolean viewModelItemCheck15 = false;
		java.lang.String viewModelItem19 = null;
		boolean viewModelItemCheck7 = false;
		java.lang.String viewModelItem2 = null;
		java.lang.String viewModelItem24 = null;
		boolean viewModelItemCheck25 = false;
		boolean viewModelItemCheck17 = false;
		java.lang.String viewModelItem3 = null;
		boolean viewModelItemCheck23 = false;
		java.lang.String viewModelItem4 = null;
		boolean viewModelItemCheck9 = false;
		java.lang.String viewModelItem9 = null;
		java.lang.String viewModelItem0 = null;
		boolean viewModelItemCheck22 = false;
		ObservableInt viewModelIsTeacher = null;
		int viewModelIsTeacherGet = 0;
		java.lang.String viewModelItem25 = null;
		java.lang.String viewModelItem1 = null;
		boolean viewModelItemCheck11 = false;
		boolean viewModelItemCheck19 = false;
		java.lang.String viewModelItem15 = null;
		boolean viewModelItemCheck8 = false;
		boolean viewModelItemCheck16 = false;
		java.lang.String viewModelItem20 = null;
		java.lang.String viewModelItem21 = null;
		boolean viewModelItemCheck14 = false;
		boolean viewModelItemCheck24 = false;
		ToolbarViewModel viewModelToolbarViewModel = null;
		boolean viewModelItemCheck1 = false;
		boolean viewModelItemCheck4 = false;
		java.lang.String viewModelItem13 = null;
		java.lang.String viewModelItem5 = null;
		java.lang.String viewModelTitle3 = null;
		boolean viewModelItemCheck2 = false;
		java.lang.String viewModelItem11 = null;
		java.lang.String viewModelTitle6 = null;
		java.lang.String viewModelItem12 = null;
		boolean viewModelItemCheck21 = false;
		boolean viewModelItemCheck0 = false;
		java.lang.String viewModelTitle5 = null;
		java.lang.String viewModelTitle2 = null;
		java.lang.String viewModelItem23 = null;
		java.lang.String viewModelItem27 = null;
		boolean viewModelItemCheck5 = false;
		boolean viewModelItemCheck3 = false;
		java.lang.String viewModelItem6 = null;
		boolean viewModelItemCheck13 = false;
		java.lang.String viewModelItem17 = null;
		java.lang.String viewModelItem18 = null;
		java.lang.String viewModelTitle9 = null;
		java.lang.String viewModelItem22 = null;
		java.lang.String viewModelItem16 = null;
		boolean viewModelItemCheck12 = false;
		boolean viewModelItemCheck18 = false;
		java.lang.String viewModelItem7 = null;
		boolean viewModelItemCheck20 = false;
		boolean viewModelItemCheck26 = false;
		java.lang.String viewModelItem26 = null;
		// The view model is read once into a local so every section in this pass sees the same
		// instance.
		EyestrainTotalViewModel viewModel = mViewModel;
		java.lang.String viewModelItem10 = null;
		java.lang.String viewModelItem14 = null;
		java.lang.String viewModelItem28 = null;
		java.lang.String viewModelTitle8 = null;
		java.lang.String viewModelItem8 = null;
		java.lang.String viewModelTitle4 = null;
		java.lang.String viewModelTitle1 = null;
		java.lang.String viewModelTitle7 = null;
		java.lang.String viewModelTitle0 = null;
		ObservableField<String[]> viewModelTitle = null;
		java.lang.String[] viewModelTitleGet = null;
		ObservableField<ArrayList<Boolean>> viewModelItemCheck = null;
		ArrayList<Boolean> viewModelItemCheckGet = null;
		ObservableField<String[]> viewModelItem = null;
		java.lang.String[] viewModelItemGet = null;

		// 0x7d covers every bit except 0x2, so when only the include is dirty no source is read.
		if ((dirtyFlags & 0x7dL) != 0) {


			if ((dirtyFlags & 0x61L) != 0) {

					if (viewModel != null) {
						// read viewModel.title
						viewModelTitle = viewModel.title;
					}
					// Registering under id 0 on each read moves the listener to the current title
					// object. A null viewModelTitle drops the previous registration, so an old
					// observable stops causing rebinds.
					updateRegistration(0, viewModelTitle);


					if (viewModelTitle != null) {
						// read viewModel.title.get()
						viewModelTitleGet = viewModelTitle.get();
					}


					// getFromArray gives null for an index outside the array, so a short title
					// array leaves the remaining title views with null text instead of throwing.
					// Example: with a 3-entry array, indexes 0 to 2 are read and 3 to 9 become
					// null.
					if (viewModelTitleGet != null) {
						// read ViewModelTitle[7]
						viewModelTitle7 = getFromArray(viewModelTitleGet, 7);
						// read ViewModelTitle[2]
						viewModelTitle2 = getFromArray(viewModelTitleGet, 2);
						// read ViewModelTitle[0]
						viewModelTitle0 = getFromArray(viewModelTitleGet, 0);
						// read ViewModelTitle[1]
						viewModelTitle1 = getFromArray(viewModelTitleGet, 1);
						// read ViewModelTitle[6]
						viewModelTitle6 = getFromArray(viewModelTitleGet, 6);
						// read ViewModelTitle[4]
						viewModelTitle4 = getFromArray(viewModelTitleGet, 4);
						// read ViewModelTitle[5]
						viewModelTitle5 = getFromArray(viewModelTitleGet, 5);
						// read ViewModelTitle[3]
						viewModelTitle3 = getFromArray(viewModelTitleGet, 3);
						// read ViewModelTitle[8]
						viewModelTitle8 = getFromArray(viewModelTitleGet, 8);
						// read ViewModelTitle[9]
						viewModelTitle9 = getFromArray(viewModelTitleGet, 9);
					}
			}


			if ((dirtyFlags & 0x64L) != 0) {

					if (viewModel != null) {
						// read viewModel.itemCheck
						viewModelItemCheck = viewModel.itemCheck;
					}
					// Registered under id 2, matching case 2 in onFieldChange; a null itemCheck
					// drops the previous listener.
					updateRegistration(2, viewModelItemCheck);


					if (viewModelItemCheck != null) {
						// read viewModel.itemCheck.get()
						viewModelItemCheckGet = viewModelItemCheck.get();
					}


					// getFromList gives null for an out-of-range index, and safeUnbox turns a null
					// Boolean into false. A list shorter than 29, or one holding nulls, therefore
					// leaves those buttons unchecked. Example: a 10-entry list can check only the
					// buttons for indexes 0 to 9.
					if (viewModelItemCheckGet != null) {
						// read ViewModelItemCheck.get(15)
						viewModelItemCheck15 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 15));
						// read ViewModelItemCheck.get(23)
						viewModelItemCheck23 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 23));
						// read ViewModelItemCheck.get(8)
						viewModelItemCheck8 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 8));
						// read ViewModelItemCheck.get(11)
						viewModelItemCheck11 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 11));
						// read ViewModelItemCheck.get(19)
						viewModelItemCheck19 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 19));
						// read ViewModelItemCheck.get(1)
						viewModelItemCheck1 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 1));
						// read ViewModelItemCheck.get(26)
						viewModelItemCheck26 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 26));
						// read ViewModelItemCheck.get(16)
						viewModelItemCheck16 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 16));
						// read ViewModelItemCheck.get(22)
						viewModelItemCheck22 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 22));
						// read ViewModelItemCheck.get(12)
						viewModelItemCheck12 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 12));
						// read ViewModelItemCheck.get(7)
						viewModelItemCheck7 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 7));
						// read ViewModelItemCheck.get(2)
						viewModelItemCheck2 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 2));
						// read ViewModelItemCheck.get(27)
						viewModelItemCheck27 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 27));
						// read ViewModelItemCheck.get(6)
						viewModelItemCheck6 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 6));
						// read ViewModelItemCheck.get(13)
						viewModelItemCheck13 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 13));
						// read ViewModelItemCheck.get(17)
						viewModelItemCheck17 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 17));
						// read ViewModelItemCheck.get(25)
						viewModelItemCheck25 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 25));
						// read ViewModelItemCheck.get(10)
						viewModelItemCheck10 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 10));
						// read ViewModelItemCheck.get(28)
						viewModelItemCheck28 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 28));
						// read ViewModelItemCheck.get(21)
						viewModelItemCheck21 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 21));
						// read ViewModelItemCheck.get(3)
						viewModelItemCheck3 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 3));
						// read ViewModelItemCheck.get(14)
						viewModelItemCheck14 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 14));
						// read ViewModelItemCheck.get(5)
						viewModelItemCheck5 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 5));
						// read ViewModelItemCheck.get(9)
						viewModelItemCheck9 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 9));
						// read ViewModelItemCheck.get(18)
						viewModelItemCheck18 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 18));
						// read ViewModelItemCheck.get(0)
						viewModelItemCheck0 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 0));
						// read ViewModelItemCheck.get(24)
						viewModelItemCheck24 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 24));
						// read ViewModelItemCheck.get(4)
						viewModelItemCheck4 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 4));
						// read ViewModelItemCheck.get(20)
						viewModelItemCheck20 = ViewDataBinding.safeUnbox(getFromList(viewModelItemCheckGet, 20));
					}
			}


			if ((dirtyFlags & 0x68L) != 0) {

					if (viewModel != null) {
						// read viewModel.item
						viewModelItem = viewModel.item;
					}
					// Registered under id 3, matching case 3 in onFieldChange.
					updateRegistration(3, viewModelItem);


					if (viewModelItem != null) {
						// read viewModel.item.get()
						viewModelItemGet = viewModelItem.get();
					}


					// Out-of-range indexes behave as in the title array: entries past the end of
					// item become null labels, one label for each button index 0 to 28.
					if (viewModelItemGet != null) {
						// read ViewModelItem[15]
						viewModelItem15 = getFromArray(viewModelItemGet, 15);
						// read ViewModelItem[23]
						viewModelItem23 = getFromArray(viewModelItemGet, 23);
						// read ViewModelItem[8]
						viewModelItem8 = getFromArray(viewModelItemGet, 8);
						// read ViewModelItem[11]
						viewModelItem11 = getFromArray(viewModelItemGet, 11);
						// read ViewModelItem[19]
						viewModelItem19 = getFromArray(viewModelItemGet, 19);
						// read ViewModelItem[1]
						viewModelItem1 = getFromArray(viewModelItemGet, 1);
						// read ViewModelItem[26]
						viewModelItem26 = getFromArray(viewModelItemGet, 26);
						// read ViewModelItem[16]
						viewModelItem16 = getFromArray(viewModelItemGet, 16);
						// read ViewModelItem[22]
						viewModelItem22 = getFromArray(viewModelItemGet, 22);
						// read ViewModelItem[12]
						viewModelItem12 = getFromArray(viewModelItemGet, 12);
						// read ViewModelItem[7]
						viewModelItem7 = getFromArray(viewModelItemGet, 7);
						// read ViewModelItem[2]
						viewModelItem2 = getFromArray(viewModelItemGet, 2);
						// read ViewModelItem[27]
						viewModelItem27 = getFromArray(viewModelItemGet, 27);
						// read ViewModelItem[6]
						viewModelItem6 = getFromArray(viewModelItemGet, 6);
						// read ViewModelItem[13]
						viewModelItem13 = getFromArray(viewModelItemGet, 13);
						// read ViewModelItem[17]
						viewModelItem17 = getFromArray(viewModelItemGet, 17);
						// read ViewModelItem[25]
						viewModelItem25 = getFromArray(viewModelItemGet, 25);
						// read ViewModelItem[10]
						viewModelItem10 = getFromArray(viewModelItemGet, 10);
						// read ViewModelItem[28]
						viewModelItem28 = getFromArray(viewModelItemGet, 28);
						// read ViewModelItem[21]
						viewModelItem21 = getFromArray(viewModelItemGet, 21);
						// read ViewModelItem[3]
						viewModelItem3 = getFromArray(viewModelItemGet, 3);
						// read ViewModelItem[14]
						viewModelItem14 = getFromArray(viewModelItemGet, 14);
						// read ViewModelItem[5]
						viewModelItem5 = getFromArray(viewModelItemGet, 5);
						// read ViewModelItem[9]
						viewModelItem9 = getFromArray(viewModelItemGet, 9);
						// read ViewModelItem[18]
						viewModelItem18 = getFromArray(viewModelItemGet, 18);
						// read ViewModelItem[0]
						viewModelItem0 = getFromArray(viewModelItemGet, 0);
						// read ViewModelItem[24]
						viewModelItem24 = getFromArray(viewModelItemGet, 24);
						// read ViewModelItem[4]
						viewModelItem4 = getFromArray(viewModelItemGet, 4);
						// read ViewModelItem[20]
						viewModelItem20 = getFromArray(viewModelItemGet, 20);
					}
			}


			if ((dirtyFlags & 0x70L) != 0) {

					if (viewModel != null) {
						// read viewModel.isTeacher
						viewModelIsTeacher = viewModel.isTeacher;
					}
					// Registered under id 4; the value is a primitive int read with get().
					updateRegistration(4, viewModelIsTeacher);


					// When isTeacher or the view model is null the value stays 0, which is
					// View.VISIBLE, so the three dependent views are shown.
					if (viewModelIsTeacher != null) {
						// read viewModel.isTeacher.get()
						viewModelIsTeacherGet = viewModelIsTeacher.get();
					}
			}


			// toolbarViewModel is read only when the whole view model is new or everything is
			// invalidated, and it is not observed. Replacing that field on the same view model
			// takes effect only after setViewModel or invalidateAll.
			if ((dirtyFlags & 0x60L) != 0) {

					if (viewModel != null) {
						// read viewModel.toolbarViewModel
						viewModelToolbarViewModel = viewModel.toolbarViewModel;
					}
			}
		}
		if ((dirtyFlags & 0x60L) != 0) {

			// Hands the toolbar model to the included binding, which applies it when
			// executeBindingsOn runs at the end of this pass.
			this.include.setToolbarViewModel(viewModelToolbarViewModel);
		}
		// Title indexes map to views as follows: 0 to mboundView1, 1 to mboundView5, 2 to
		// tvTitle3, 3 to mboundView13, 4 to mboundView17, 5 to tvTitle5, 6 to mboundView25, 7 to
		// mboundView29, 8 to mboundView34 and 9 to mboundView37.
		if ((dirtyFlags & 0x61L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle0);
			TextViewBindingAdapter.setText(this.mboundView13, viewModelTitle3);
			TextViewBindingAdapter.setText(this.mboundView17, viewModelTitle4);
			TextViewBindingAdapter.setText(this.mboundView25, viewModelTitle6);
			TextViewBindingAdapter.setText(this.mboundView29, viewModelTitle7);
			TextViewBindingAdapter.setText(this.mboundView34, viewModelTitle8);
			TextViewBindingAdapter.setText(this.mboundView37, viewModelTitle9);
			TextViewBindingAdapter.setText(this.mboundView5, viewModelTitle1);
			TextViewBindingAdapter.setText(this.tvTitle3, viewModelTitle2);
			TextViewBindingAdapter.setText(this.tvTitle5, viewModelTitle5);
		}
		if ((dirtyFlags & 0x70L) != 0) {

			// The int goes straight to setVisibility, so isTeacher must hold View.VISIBLE,
			// INVISIBLE or GONE. One value drives the LinearLayout and both title views together.
			this.mboundView33.setVisibility(viewModelIsTeacherGet);
			this.tvTitle3.setVisibility(viewModelIsTeacherGet);
			this.tvTitle5.setVisibility(viewModelIsTeacherGet);
		}
		// Button rbN takes its checked state from list index N. The lines are in name order, not
		// numeric order, but each pairing is by matching number.
		if ((dirtyFlags & 0x64L) != 0) {

			CompoundButtonBindingAdapter.setChecked(this.rb0, viewModelItemCheck0);
			CompoundButtonBindingAdapter.setChecked(this.rb1, viewModelItemCheck1);
			CompoundButtonBindingAdapter.setChecked(this.rb10, viewModelItemCheck10);
			CompoundButtonBindingAdapter.setChecked(this.rb11, viewModelItemCheck11);
			CompoundButtonBindingAdapter.setChecked(this.rb12, viewModelItemCheck12);
			CompoundButtonBindingAdapter.setChecked(this.rb13, viewModelItemCheck13);
			CompoundButtonBindingAdapter.setChecked(this.rb14, viewModelItemCheck14);
			CompoundButtonBindingAdapter.setChecked(this.rb15, viewModelItemCheck15);
			CompoundButtonBindingAdapter.setChecked(this.rb16, viewModelItemCheck16);
			CompoundButtonBindingAdapter.setChecked(this.rb17, viewModelItemCheck17);
			CompoundButtonBindingAdapter.setChecked(this.rb18, viewModelItemCheck18);
			CompoundButtonBindingAdapter.setChecked(this.rb19, viewModelItemCheck19);
			CompoundButtonBindingAdapter.setChecked(this.rb2, viewModelItemCheck2);
			CompoundButtonBindingAdapter.setChecked(this.rb20, viewModelItemCheck20);
			CompoundButtonBindingAdapter.setChecked(this.rb21, viewModelItemCheck21);
			CompoundButtonBindingAdapter.setChecked(this.rb22, viewModelItemCheck22);
			CompoundButtonBindingAdapter.setChecked(this.rb23, viewModelItemCheck23);
			CompoundButtonBindingAdapter.setChecked(this.rb24, viewModelItemCheck24);
			CompoundButtonBindingAdapter.setChecked(this.rb25, viewModelItemCheck25);
			CompoundButtonBindingAdapter.setChecked(this.rb26, viewModelItemCheck26);
			CompoundButtonBindingAdapter.setChecked(this.rb27, viewModelItemCheck27);
			CompoundButtonBindingAdapter.setChecked(this.rb28, viewModelItemCheck28);
			CompoundButtonBindingAdapter.setChecked(this.rb3, viewModelItemCheck3);
			CompoundButtonBindingAdapter.setChecked(this.rb4, viewModelItemCheck4);
			CompoundButtonBindingAdapter.setChecked(this.rb5, viewModelItemCheck5);
			CompoundButtonBindingAdapter.setChecked(this.rb6, viewModelItemCheck6);
			CompoundButtonBindingAdapter.setChecked(this.rb7, viewModelItemCheck7);
			CompoundButtonBindingAdapter.setChecked(this.rb8, viewModelItemCheck8);
			CompoundButtonBindingAdapter.setChecked(this.rb9, viewModelItemCheck9);
		}
		// Button rbN takes its label from array index N. Labels and checked states use separate
		// bits, so changing one does not rewrite the other.
		if ((dirtyFlags & 0x68L) != 0) {

			TextViewBindingAdapter.setText(this.rb0, viewModelItem0);
			TextViewBindingAdapter.setText(this.rb1, viewModelItem1);
			TextViewBindingAdapter.setText(this.rb10, viewModelItem10);
			TextViewBindingAdapter.setText(this.rb11, viewModelItem11);
			TextViewBindingAdapter.setText(this.rb12, viewModelItem12);
			TextViewBindingAdapter.setText(this.rb13, viewModelItem13);
			TextViewBindingAdapter.setText(this.rb14, viewModelItem14);
			TextViewBindingAdapter.setText(this.rb15, viewModelItem15);
			TextViewBindingAdapter.setText(this.rb16, viewModelItem16);
			TextViewBindingAdapter.setText(this.rb17, viewModelItem17);
			TextViewBindingAdapter.setText(this.rb18, viewModelItem18);
			TextViewBindingAdapter.setText(this.rb19, viewModelItem19);
			TextViewBindingAdapter.setText(this.rb2, viewModelItem2);
			TextViewBindingAdapter.setText(this.rb20, viewModelItem20);
			TextViewBindingAdapter.setText(this.rb21, viewModelItem21);
			TextViewBindingAdapter.setText(this.rb22, viewModelItem22);
			TextViewBindingAdapter.setText(this.rb23, viewModelItem23);
			TextViewBindingAdapter.setText(this.rb24, viewModelItem24);
			TextViewBindingAdapter.setText(this.rb25, viewModelItem25);
			TextViewBindingAdapter.setText(this.rb26, viewModelItem26);
			TextViewBindingAdapter.setText(this.rb27, viewModelItem27);
			TextViewBindingAdapter.setText(this.rb28, viewModelItem28);
			TextViewBindingAdapter.setText(this.rb3, viewModelItem3);
			TextViewBindingAdapter.setText(this.rb4, viewModelItem4);
			TextViewBindingAdapter.setText(this.rb5, viewModelItem5);
			TextViewBindingAdapter.setText(this.rb6, viewModelItem6);
			TextViewBindingAdapter.setText(this.rb7, viewModelItem7);
			TextViewBindingAdapter.setText(this.rb8, viewModelItem8);
			TextViewBindingAdapter.setText(this.rb9, viewModelItem9);
		}
		// Runs the included toolbar's own pending bindings last, after this pass has handed it the
		// latest toolbar model.
		executeBindingsOn(include);
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.title
		flag 1 (0x2L): include
		flag 2 (0x4L): viewModel.itemCheck
		flag 3 (0x8L): viewModel.item
		flag 4 (0x10L): viewModel.isTeacher
		flag 5 (0x20L): viewModel
		flag 6 (0x40L): null
	flag mapping end*/
}
