/*
 * Binds a layout holding a container, an action button and a recycler, and hands those views to
 * the ButtonListLayoutBinding superclass. The first constructor walks the view tree into a
 * four-slot array and the second unpacks it, then calls invalidateAll to flag a rebind. The layout
 * has no variables or observed fields, so executeBindings only clears dirtyFlags.
 */
package com.fendatia.app.databinding;

import android.view.View;

import com.fendatia.app.AppResources;

public class ButtonListBinding extends com.fendatia.app.databinding.ButtonListLayoutBinding {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  @androidx.annotation.Nullable
  public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

  static {
    // Slot numbers index the array that mapBindings fills. Slot 0 is the root, so the mapped ids
    // start at 1.
    viewIds.put(AppResources.ViewIds.button_list_container, 1);
    viewIds.put(AppResources.ViewIds.button_list_action, 2);
    viewIds.put(AppResources.ViewIds.button_list_recycler, 3);
  }
  // views
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rootLayout;

  /**
   * Starts with all bits set, so a fresh binding reports pending work until the constructor's
   * invalidateAll narrows it to 0x1.
   */
  public long dirtyFlags = -1L;
  public ButtonListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
  }
  public ButtonListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The binding has zero local observable fields. The casts follow the superclass parameter
    // order, not the slot order.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
