/*
 * Hosts the io.smooch conversation screen and hides the action bar's up arrow, doing so only after
 * the parent's onCreate has built the screen.
 */
package com.fendatia.app.ui.livechat;

import android.os.Bundle;

import io.smooch.ui.ConversationActivity;

public class CustomConversationActivity extends ConversationActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }
}
