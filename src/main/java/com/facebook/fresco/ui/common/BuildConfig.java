package com.facebook.fresco.ui.common;

/** Build constants of this library. */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.facebook.fresco.ui.common";
  public static final String BUILD_TYPE = "release";
}
