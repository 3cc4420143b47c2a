/*
 * Has one static method and no state: each call starts a new config builder from the context and
 * hands the given client to a new fetcher.
 */
package com.facebook.imagepipeline.backends.okhttp3;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.infer.annotation.Nullsafe;

import okhttp3.OkHttpClient;

/** Creates an ImagePipelineConfig builder that uses an OkHttpNetworkFetcher. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class OkHttpPipelineFactory {
  public static ImagePipelineConfig.Builder newBuilder(Context context, OkHttpClient okHttpClient) {
    // The builder is returned unbuilt, so the caller can set further options before building.
    return ImagePipelineConfig.newBuilder(context)
        .setNetworkFetcher(new OkHttpNetworkFetcher(okHttpClient));
  }
}
