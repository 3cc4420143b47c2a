/*
 * Concrete binding for the OTP entry layout with a constraint-layout root. The static map assigns
 * six view ids to slots 1 to 6, mapBindings fills a seven-slot array, and the second constructor
 * hands those views to OtpEntryBinding. With no variables or observed fields, dirtyFlags only
 * tracks whether a rebind was requested, and executeBindings clears it.
 */
package com.fendatia.app.databinding;

import android.view.View;

import com.fendatia.app.AppResources;

public class OtpScreenBinding extends com.fendatia.app.databinding.OtpEntryBinding {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  @androidx.annotation.Nullable
  public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

  static {
    // Slot order differs from the superclass parameter order, and the constructor casts by slot.
    // For example, the primary button is slot 5 but the first view argument.
    viewIds.put(AppResources.ViewIds.otp_subtitle, 1);
    viewIds.put(AppResources.ViewIds.otp_title, 2);
    viewIds.put(AppResources.ViewIds.otp_input, 3);
    viewIds.put(AppResources.ViewIds.otp_secondary_button, 4);
    viewIds.put(AppResources.ViewIds.otp_primary_button, 5);
    viewIds.put(AppResources.ViewIds.otp_logo, 6);
  }
  // views
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;
  public OtpScreenBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Seven slots: the root at 0 plus the six mapped ids.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
  }
  public OtpScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (com.google.android.material.button.MaterialButton) bindings[4]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (com.mukeshsolanki.OtpView) bindings[3]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the root view back to this binding so that a later lookup from the view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
