/*
 * Callback that receives the clicked item as a non-null untyped Object.
 */
package com.fendatia.app.listener;

import org.jetbrains.annotations.NotNull;

public interface OnItemClickListener {
    void onItemClick (@NotNull Object item);
}
