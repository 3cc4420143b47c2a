package com.facebook.fresco.ui.common;

import android.net.Uri;

import com.facebook.infer.annotation.Nullsafe;

/** Helpers for picking the main Uri of an image request. */
@Nullsafe(Nullsafe.Mode.STRICT)
public abstract class ImageUris {

  /**
   * Returns the Uri of the request, else of the first of the multiple requests, else of the
   * default request. If none gives a Uri, it returns null.
   */
  @javax.annotation.h
  public static <T> Uri getMainUri(
      @javax.annotation.h T requestUri,
      @javax.annotation.h T defaultUri,
      @javax.annotation.h T[] multiNativeUri,
      final com.facebook.common.internal.g<T, Uri> uriGetter) {
    if (requestUri != null) {
      Uri uri = uriGetter.apply(requestUri);
      if (uri != null) {
        return uri;
      }
    }

    // Only the first entry is tried; later entries are skipped even when the first gives no Uri.
    if (multiNativeUri != null && multiNativeUri.length > 0) {
      T firstUri = multiNativeUri[0];
      if (firstUri != null) {
        Uri uri = uriGetter.apply(firstUri);
        if (uri != null) {
          return uri;
        }
      }
    }

    // This is the last fallback, so the getter's result is returned even when null.
    if (defaultUri != null) {
      return uriGetter.apply(defaultUri);
    }

    return null;
  }
}
