/*
 * Concrete binding for the radio options layout with a ConstraintLayout root. It maps the view
 * tree into eight slots, passes seven of them to the parent constructor and keeps slot 0 as
 * rootLayout. A synchronized dirty-flag word tracks pending rebinds; nothing else is observed or
 * bound.
 */
package com.fendatia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendatia.app.R;

public class RadioOptionsContentBinding extends RadioOptionsBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot numbers do not follow the parent's parameter order: option_three is slot 5 and
    // option_two is slot 6.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.option_group, 3);
    sViewsWithIds.put(R.id.option_one, 4);
    sViewsWithIds.put(R.id.option_three, 5);
    sViewsWithIds.put(R.id.option_two, 6);
    sViewsWithIds.put(R.id.confirm_button, 7);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public RadioOptionsContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public RadioOptionsContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Worked mapping: optionOne gets bindings[4], optionTwo gets bindings[6] and optionThree gets
    // bindings[5]. The confirm_button in bindings[7] becomes proceed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioGroup) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; setting it and calling requestRebind schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the all-ones initial value, reports a pending rebind.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Every read and write of the long flag goes through this lock, so no caller sees a torn
      // value.
      mDirtyFlags = 0;
    }
  }
  // dirty flags; 0x1L requests a full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
