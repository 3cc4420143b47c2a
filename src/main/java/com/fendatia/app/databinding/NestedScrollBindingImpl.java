/*
 * Binds a layout whose root linear layout includes a header layout and also holds a scroll view,
 * two images and two titles. mapBindings fills a seven-slot array and uses the includes table to
 * create the header binding in slot 1. The constructor registers that binding as a contained
 * child. Header changes reach this binding through onFieldChange, and invalidation, pending
 * checks, execution and the lifecycle owner are all passed on to the header, so the two rebind
 * together.
 */
package com.fendatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendatia.app.AppResources.LayoutIds;
import com.fendatia.app.AppResources.ViewIds;

public class NestedScrollBindingImpl extends FragmentGeneralNotificationBinding {
  @Nullable

  public static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewsWithIds;
static {
    includes = new ViewDataBinding.IncludedLayouts(7);
    // The include sits in the view at slot 0, the root. Its binding is inflated from the
    // RELATIVE_IMAGE layout and stored in slot 1.
    includes.setIncludes(0, new String[] {"header_layout"}, new int[] {1}, new int[] {LayoutIds.RELATIVE_IMAGE});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.SCROLL_VIEW, 2);
    viewsWithIds.put(ViewIds.IMAGE_VIEW, 3);
    viewsWithIds.put(ViewIds.SECOND_IMAGE_VIEW, 4);
    viewsWithIds.put(ViewIds.NESTED_TITLE_TEXT, 5);
    viewsWithIds.put(ViewIds.SECOND_TITLE_TEXT, 6);
}
  public NestedScrollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }
  public NestedScrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because the header binding is local field 0.
    super(bindingComponent, root, 1
        , (RelativeImageBinding) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (NestedScrollView) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[6]
        );
    // Registers the header so that its change events arrive here as local field 0.
    setContainedBinding(this.headerBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x2 is the invalidate-all bit, and bit 0x1 is kept for header changes.
            dirtyFlags = 0x2L;
    }
    // Also invalidates the header, so a full rebind covers the included views too.
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags
 != 0) {
            return true;
        }
    }
    // Pending work in the header counts as pending here, even when this binding's own flags are 0.
    if (headerBinding.hasPendingBindings()) {
            return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onHeaderChange((RelativeImageBinding) object, fieldId);
    }
    return false;
  }
  private boolean onHeaderChange(RelativeImageBinding object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // For example, a header change with fieldId 0 turns flags of 0 into 0x1 and is
                // reported as handled, while any other field id returns false.
                dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Runs the header's pending bindings after this binding's own flags are cleared.
    executeBindingsOn(headerBinding);
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the header so that both follow one lifecycle.
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }
  @NonNull
  public final LinearLayout rootLayout;

  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): null
  flag mapping end*/
}
