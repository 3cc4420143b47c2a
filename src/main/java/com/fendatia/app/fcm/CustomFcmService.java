/*
 * Routes Firebase Cloud Messaging callbacks to the push SDK. Incoming messages that FcmApi
 * recognises as its own go to its handler with the application context, any other message is only
 * logged, and each refreshed registration token is reported through MessagingApi.
 */
package com.fendatia.app.fcm;

import android.util.Log;

import androidx.annotation.NonNull;

import co.acoustic.mobile.push.sdk.api.MessagingApi;
import co.acoustic.mobile.push.sdk.api.fcm.FcmApi;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Service for handling interactions with FCM
 */
public class CustomFcmService extends FirebaseMessagingService
{
  public static final String TAG = "CustomFcmService";

  @Override
  public void onMessageReceived(@NonNull RemoteMessage message)
  {
    // Only messages the SDK classifies as its own reach its handler.
    if (FcmApi.isFcmMessage(message))
    {
      FcmApi.handleMceFcmMessage(getApplicationContext(), message);
    }
    else
    {
      Log.i(TAG, "Non MCE message received " + message);
    }
  }


  @Override
  public void onNewToken(@NonNull String token)
  {
    MessagingApi.reportToken(getApplicationContext(), token);
  }
}
