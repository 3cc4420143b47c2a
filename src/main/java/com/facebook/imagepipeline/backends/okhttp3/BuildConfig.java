package com.facebook.imagepipeline.backends.okhttp3;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.facebook.imagepipeline.backends.okhttp3";
  public static final String BUILD_TYPE = "release";
}
