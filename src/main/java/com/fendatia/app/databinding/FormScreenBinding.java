/*
 * Binds the form screen, which has a linear-layout root, an included header and 32 more views, all
 * handed in one call to the FormFragmentLayoutBinding superclass. The static block describes the
 * tree for mapBindings, which fills a 34-slot array that the second constructor unpacks. The
 * header is then registered as a contained binding so that it rebinds through this one. dirtyFlags
 * keeps two bits: bit 0 is set when the header reports a change, and bit 1 by invalidateAll.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also reach
 * headerLayout.
 */
package com.fendatia.app.databinding;

import android.view.View;

import com.fendatia.app.AppResources;

public class FormScreenBinding extends com.fendatia.app.databinding.FormFragmentLayoutBinding {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  @androidx.annotation.Nullable
  public static final android.util.SparseIntArray viewIds;

  static {
    // The count is sized to the 34 slots. Slot 0, the root, contains one include identified by
    // header_layout; its binding is built from the header layout id and stored in slot 1 of the
    // same array.
    includedLayouts =
        new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
    includedLayouts.setIncludes(
        0, new String[] {"header_layout"},
        new int[] {1},
        new int[] {com.fendatia.app.AppResources.LayoutIds.header_layout});
    viewIds = new android.util.SparseIntArray();
    // Ids map to slots 2 through 33, because slots 0 and 1 are taken by the root and the include.
    // A new view needs the next free slot and a larger count in both IncludedLayouts and
    // mapBindings.
    viewIds.put(AppResources.ViewIds.form_title, 2);
    viewIds.put(AppResources.ViewIds.form_progress, 3);
    viewIds.put(AppResources.ViewIds.form_subtitle, 4);
    viewIds.put(AppResources.ViewIds.form_first_input_layout, 5);
    viewIds.put(AppResources.ViewIds.form_first_input, 6);
    viewIds.put(AppResources.ViewIds.form_label_container, 7);
    viewIds.put(AppResources.ViewIds.form_first_label, 8);
    viewIds.put(AppResources.ViewIds.form_second_label, 9);
    viewIds.put(AppResources.ViewIds.form_spinner, 10);
    viewIds.put(AppResources.ViewIds.form_second_input_layout, 11);
    viewIds.put(AppResources.ViewIds.form_second_input, 12);
    viewIds.put(AppResources.ViewIds.form_third_input_layout, 13);
    viewIds.put(AppResources.ViewIds.form_third_input, 14);
    viewIds.put(AppResources.ViewIds.form_fourth_input_layout, 15);
    viewIds.put(AppResources.ViewIds.form_fourth_input, 16);
    viewIds.put(AppResources.ViewIds.form_fifth_input_layout, 17);
    viewIds.put(AppResources.ViewIds.form_fifth_input, 18);
    viewIds.put(AppResources.ViewIds.form_first_image, 19);
    viewIds.put(AppResources.ViewIds.form_image_container, 20);
    viewIds.put(AppResources.ViewIds.form_second_image, 21);
    viewIds.put(AppResources.ViewIds.form_info_text, 22);
    viewIds.put(AppResources.ViewIds.form_first_hint_spinner, 23);
    viewIds.put(AppResources.ViewIds.form_sixth_input, 24);
    viewIds.put(AppResources.ViewIds.form_seventh_input, 25);
    viewIds.put(AppResources.ViewIds.form_eighth_input_layout, 26);
    viewIds.put(AppResources.ViewIds.form_eighth_input, 27);
    viewIds.put(AppResources.ViewIds.form_ninth_input_layout, 28);
    viewIds.put(AppResources.ViewIds.form_ninth_input, 29);
    viewIds.put(AppResources.ViewIds.form_second_hint_spinner, 30);
    viewIds.put(AppResources.ViewIds.form_check_box, 31);
    viewIds.put(AppResources.ViewIds.form_secondary_button, 32);
    viewIds.put(AppResources.ViewIds.form_primary_button, 33);
  }
  // views
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x2.
   */
  public long dirtyFlags = -1L;
  public FormScreenBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 34 is the highest slot plus one, giving one array entry per slot.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 34, includedLayouts, viewIds));
  }
  public FormScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field, slot 0, which onFieldChange routes to the header. The views
    // follow the superclass parameter order, not the slot order, so a reordered superclass
    // signature must be matched here.
    super(bindingComponent, root, 1
      , (com.google.android.material.button.MaterialButton) bindings[33]
      , (com.google.android.material.button.MaterialButton) bindings[32]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (com.fendatia.app.utils.hint_spinner.HintSpinner) bindings[23]
      , (com.google.android.material.textfield.TextInputEditText) bindings[29]
      , (com.google.android.material.textfield.TextInputEditText) bindings[27]
      , (com.google.android.material.textfield.TextInputEditText) bindings[24]
      , (com.google.android.material.textfield.TextInputEditText) bindings[25]
      , (com.google.android.material.textfield.TextInputEditText) bindings[6]
      , (com.google.android.material.textfield.TextInputEditText) bindings[12]
      , (com.google.android.material.textfield.TextInputLayout) bindings[28]
      , (com.google.android.material.textfield.TextInputLayout) bindings[26]
      , (com.google.android.material.textfield.TextInputEditText) bindings[14]
      , (com.fendatia.app.utils.hint_spinner.HintSpinner) bindings[30]
      , (com.fendatia.app.databinding.RelativeImageBinding) bindings[1]
      , (android.widget.ImageView) bindings[19]
      , (android.widget.ImageView) bindings[21]
      , (android.widget.LinearLayout) bindings[20]
      , (android.widget.ProgressBar) bindings[3]
      , (android.widget.CheckBox) bindings[31]
      , (android.widget.RelativeLayout) bindings[7]
      , (android.widget.Spinner) bindings[10]
      , (com.google.android.material.textfield.TextInputLayout) bindings[15]
      , (com.google.android.material.textfield.TextInputLayout) bindings[11]
      , (com.google.android.material.textfield.TextInputLayout) bindings[13]
      , (com.google.android.material.textfield.TextInputLayout) bindings[17]
      , (com.google.android.material.textfield.TextInputLayout) bindings[5]
      , (android.widget.TextView) bindings[22]
      , (com.google.android.material.textfield.TextInputEditText) bindings[16]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (com.google.android.material.textfield.TextInputEditText) bindings[18]
      );
    // Makes headerLayout defer its rebinds to this binding, which runs them from executeBindings
    // through executeBindingsOn.
    setContainedBinding(this.headerLayout);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone marks a full invalidation, and bit 0 is left for header changes.
        dirtyFlags = 0x2L;
    }
    // The header is invalidated too, so a full rebind covers the included views as well as this
    // layout.
    headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header counts as pending here, even when dirtyFlags is 0.
    if (headerLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that the included header observes LiveData with the same owner.
    headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the header; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onHeaderChanged((com.fendatia.app.databinding.RelativeImageBinding) object, fieldId);
    }
    return false;
  }
  private boolean onHeaderChanged(com.fendatia.app.databinding.RelativeImageBinding HeaderObj, int fieldId) {
    // field id 0 stands for "all properties"
    if (fieldId == 0) {
      synchronized(this) {
          // For example, after invalidateAll sets 0x2, a header change makes it 0x3, and
          // executeBindings then clears both bits.
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Cleared before the header runs, so a header change that arrives during its rebind sets a
      // fresh bit and is not lost.
      this.dirtyFlags = 0;
    }
    // Runs the header's pending bindings, which setContainedBinding kept from running on their
    // own.
    executeBindingsOn(headerLayout);
  }
  /* flag mapping
      flag 0 (0x1L): headerLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
