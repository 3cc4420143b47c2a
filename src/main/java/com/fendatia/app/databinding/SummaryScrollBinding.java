/*
 * Binds a scrolling summary screen whose content column includes a header layout with its own
 * nested binding. The ScrollView and the content LinearLayout take slots 0 and 1, the include
 * takes slot 2, and six views with ids take slots 3 to 8. A header change sets bit 0x1, while
 * invalidateAll sets bit 0x2. Invalidation, pending checks, the lifecycle owner and execution are
 * all forwarded to the header.
 */
package com.fendatia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendatia.app.R;

public class SummaryScrollBinding extends FragmentContactUsBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    // The include sits inside the view in slot 1, and its binding goes to slot 2, inflated from
    // R.layout.header_layout.
    sIncludes.setIncludes(1, 
        new String[] {"header_layout"},
        new int[] {2},
        new int[] {R.layout.header_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.summary_content_3, 3);
    sViewsWithIds.put(R.id.summary_content_4, 4);
    sViewsWithIds.put(R.id.value_two, 5);
    sViewsWithIds.put(R.id.value_five, 6);
    sViewsWithIds.put(R.id.value_one, 7);
    sViewsWithIds.put(R.id.value_four, 8);
  }

  @NonNull
  public final android.widget.ScrollView scrollRoot;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  public SummaryScrollBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 and 1 for the two tagged containers, 2 for the include, and 3 through 8 from
    // the id table.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public SummaryScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 matches the single case in onFieldChange, id 0, which is the
    // header.
    super(bindingComponent, root, 1
        , (com.fendatia.app.databinding.RelativeImageBinding) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    // Marks this binding as the header's container, so the header's rebind requests go through
    // this binding.
    this.setContainedBinding(this.header);
    this.scrollRoot = (android.widget.ScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the header too means a full rebind also refreshes the included layout.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending here, even when this binding's own flags are
    // clear.
    if (header.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onHeaderChanged((RelativeImageBinding) object, fieldId);
    }
    return false;
  }
  private boolean onHeaderChanged(RelativeImageBinding HeaderObj, int fieldId) {
    // field id 0 stands for a change of all fields
    if (fieldId == 0) {
      synchronized(this) {
          // OR keeps any full-rebind bit already set: flags of 0x2 become 0x3 rather than losing
          // the pending full rebind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared before the header executes, so a change raised during that run sets a
    // fresh bit instead of being wiped.
    executeBindingsOn(header);
  }
  // dirty flags; 0x1L: header changed, 0x2L: full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
