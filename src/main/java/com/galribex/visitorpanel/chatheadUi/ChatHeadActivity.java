/*
 * Hosts a full-screen chat opened from the chat head. On create it registers itself as the
 * ChatHead listener, and each chat-head click loads a fresh ChatFragment into the container. Chat
 * state changes update the logout menu item or finish the screen. Lifecycle broadcasts on the
 * local "vp_broadcast_chat_head" channel report the chat as maximized in onStart and minimized in
 * onStop. onStop also finishes the activity, so leaving the screen always ends it, and
 * finishChatScreen uses the notifyMinimized flag to suppress the minimized broadcast for that one
 * stop.
 */
package com.galribex.visitorpanel.chatheadUi;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galribex.visitorpanel.ChatFragment;

import sdk.chat.core.ChatMessage;
import sdk.chat.core.ChatSession;
import sdk.chat.core.ChatState;
import sdk.chat.core.callback.ChatStateListener;
import sdk.chat.core.dialog.ConfirmationListener;
import sdk.chat.core.job.VisitorInfoManager;
import sdk.chat.core.listener.ChatHeadListener;
import sdk.chat.core.model.ChatHeadEvent;
import sdk.panel.app.PanelBroadcaster;
import sdk.panel.app.R;
import sdk.panel.app.util.DialogUtils;

public class ChatHeadActivity extends AppCompatActivity implements ChatHeadListener, ChatStateListener {

    public static final String TAG = ChatHeadActivity.class.getSimpleName();
    private ChatSession chatSession;
    public RelativeLayout rootLayout;
    private ProgressBar progressBar;
    private TextView statusText;
    private LocalBroadcastManager broadcastManager;
    private ChatState chatState;
    /**
     * Set when a GREETING state arrives and never cleared here; onPrepareOptionsMenu uses it to
     * show the logout item.
     */
    private boolean greetingShown;
    /**
     * When true, the next stop broadcasts MINIMIZED_VP; finishChatScreen clears it for one stop
     * and detachAndNotifyMinimized sets it back afterwards.
     */
    private boolean notifyMinimized = true;

    /**
     * Unregisters this activity from ChatHead, logging any exception rather than throwing it. Then
     * it either sends the minimized broadcast or, when finishChatScreen asked for silence, skips
     * the broadcast and re-arms the flag for later stops.
     */
    private void detachAndNotifyMinimized() {
        try {
            ChatHead.getInstance().setChatHeadListener(null);
        } catch (Exception e) {
            Log.i(ChatHeadActivity.TAG, "" + e.getMessage());
        }

        if (this.notifyMinimized) {
            Intent intent = new Intent("vp_broadcast_chat_head");
            intent.putExtra(ChatHead.EXTRA_CHAT_HEAD_STATE, "MINIMIZED_VP");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } else {
            this.notifyMinimized = true;
        }
    }

    private void updateContentMargins() {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.chat_content_layout);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        Configuration configuration = this.getResources().getConfiguration();
        int px = (int) getResources().getDimension(R.dimen.chat_content_offset);
        // Check device orientation
        if (configuration.orientation == 1) {
            params.setMargins(0, px, 0, 0);
        } else {
            params.setMargins(px, 0, 0, 0);
        }
        linearLayout.setLayoutParams(params);
    }

    @Override
    public void finishChatScreen() {
        // Cleared before finish so the onStop that follows does not announce a minimize.
        this.notifyMinimized = false;
        this.finish();
    }

    public ChatFragment getChatFragment() {
        ChatFragment chatFragment = ChatFragment.newInstance(true);
        return chatFragment;
    }

    @Override
    public void onChatHeadClick(ChatHeadEvent chatheadclick) {
        if (chatheadclick != null) {
            try {
                // Each click swaps in a new ChatFragment. commitAllowingStateLoss lets the swap go
                // through after state has been saved, and any IllegalStateException left over is
                // ignored so a late click cannot crash the activity.
                FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(17432576, 17432577);
                transaction.replace(R.id.chat_fragment_container, this.getChatFragment());
                transaction.commitAllowingStateLoss();
            } catch (IllegalStateException ex) {

            }
        }
    }

    @Override
    public void onChatStateChange(ChatState chattype) {
        // Stored before branching so onPrepareOptionsMenu can read it when the menu is rebuilt.
        this.chatState = chattype;
        if (chattype == ChatState.INITIALIZING) {
            return;
        } else if (chattype == ChatState.GREETING) {
            this.greetingShown = true;
            // Rebuilding the menu runs onPrepareOptionsMenu, which now shows logout because
            // greetingShown is set.
            this.supportInvalidateOptionsMenu();
        } else if (chattype == ChatState.FIRST_MESSAGE) {
            return;
        } else if (chattype == ChatState.DND) {
            return;
        } else if (chattype == ChatState.IGNORE) {
            return;
        } else if (chattype == ChatState.AUTO_CLOSE) {
            return;
        } else if (chattype == ChatState.MANUAL_CLOSE) {
            // A manual close stops the visitor info job but leaves this screen open; only the two
            // service-close states finish it.
            VisitorInfoManager.instance.stopSendingVisitorInfoJob();
        } else if (chattype == ChatState.VP_SERVICE_CLOSE) {
            finish();
        } else if (chattype == ChatState.OFFLINE) {
            this.supportInvalidateOptionsMenu();
        } else if (chattype == ChatState.VP_SERVICE_CLOSE_ON_ERROR) {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newconfiguration) {
        super.onConfigurationChanged(newconfiguration);
        // Margins depend on orientation, so they are recomputed whenever the configuration
        // changes.
        this.updateContentMargins();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered before the layout is built so clicks and finish requests reach this activity;
        // detachAndNotifyMinimized clears it again on stop.
        ChatHead.getInstance().setChatHeadListener(this);
        this.setContentView(R.layout.activity_chat_head);
        this.chatSession = ChatSession.INSTANCE;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(Color.parseColor(this.chatSession.getThemeColor()));
        // The title is the VP user name of the first message in the room, so the room must hold at
        // least one message when the screen opens.
        toolbar.setTitle(((ChatMessage) this.chatSession.getRoom().getListofMessages().get(0)).getVPUser().getName());
        setSupportActionBar(toolbar);
        this.updateContentMargins();
        this.broadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chat_head, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            this.finish();
            return true;
        } else if (id == R.id.action_logout) {
            // Logout asks for confirmation first; the logout broadcast is sent and the activity
            // finished only when the dialog's listener fires.
            DialogUtils.showConfirmationDialog(this, new ConfirmationListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int n) {
                    dialogInterface.dismiss();
                    PanelBroadcaster.INSTANCE.broadcastLogout(ChatHeadActivity.this);
                    ChatHeadActivity.this.finish();
                }
            });
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem mi = menu.findItem(R.id.action_logout);
        // OFFLINE takes priority over a shown greeting; if neither applies, the item keeps
        // whatever visibility it already has.
        if (this.chatState == ChatState.OFFLINE) {
            mi.setVisible(false);
        } else if (this.greetingShown) {
            mi.setVisible(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onStart() {
        super.onStart();
        Intent intent = new Intent("vp_broadcast_chat_head");
        // Paired with the MINIMIZED_VP broadcast sent from onStop through
        // detachAndNotifyMinimized.
        intent.putExtra(ChatHead.EXTRA_CHAT_HEAD_STATE, "MAXIMIZED_VP");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onStop() {
        Log.i(ChatHeadActivity.TAG, "onStop called");
        // The screen is finished on every stop, so coming back to the chat goes through a new
        // instance and onCreate again.
        this.detachAndNotifyMinimized();
        this.finish();
        super.onStop();
    }

}
