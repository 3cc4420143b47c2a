package com.facebook.fresco.ui.common;

import org.jetbrains.annotations.Nullable;

/** Implemented by objects that accept an {@link ImagePerfNotifier}. */
public interface ImagePerfNotifierAware {
  /** Sets the image perf notifier; it may be null. */
  void setImagePerfNotifier(@Nullable ImagePerfNotifier imagePerfNotifier);
}
