/*
 * Binds a layout whose root is a SwipeRefreshLayout holding a linear container and a recycler, and
 * passes the three views to SwipeRefreshListLayoutBinding. mapBindings fills a three-slot array
 * from the static id map, with the root in slot 0. The constructor then tags the root with this
 * binding and flags a first rebind, which only clears dirtyFlags because nothing is bound.
 */
package com.fendatia.app.databinding;

import android.view.View;

import com.fendatia.app.AppResources;

public class SwipeRefreshListBinding extends com.fendatia.app.databinding.SwipeRefreshListLayoutBinding {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  @androidx.annotation.Nullable
  public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

  static {
    viewIds.put(AppResources.ViewIds.swipe_list_container, 1);
    viewIds.put(AppResources.ViewIds.swipe_list_recycler, 2);
  }

  public long dirtyFlags = -1L;
  public SwipeRefreshListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Three slots: the root at 0 and the two mapped ids at 1 and 2.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
  }
  public SwipeRefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
      );
    // No root field is declared here; the root view from slot 0 goes to the superclass as its
    // third argument.
    this.refreshLayout.setTag(null);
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
