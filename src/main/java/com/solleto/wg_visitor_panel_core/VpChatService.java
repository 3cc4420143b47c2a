/*
 * Runs one visitor chat session as a started Android service, keeping its state on the shared
 * VisitorPanel.INSTANCE singleton. onCreate registers the connectivity and status receivers. It
 * then, on an io thread, restores or refreshes the visitor info saved in SharedPreferences, checks
 * the website and the chat prerequisites, and on a GREETING result seeds the greeting and starts
 * accepting SendMessage broadcasts. Operator messages reach the room's message list either through
 * an XMPP multi-user-chat listener built in joinXmppRoom or through a 2-second polling task, and
 * each path broadcasts "UpdateUI". The prepareToJoinRoom flag decides whether a rejoin callback
 * from XmppManager starts a fresh join, and onDestroy tears down receivers, executors, the
 * connection and the panel state.
 */
package com.solleto.wg_visitor_panel_core;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import visitor.panel.core.ChatMessage;
import visitor.panel.core.ServiceStatus;
import visitor.panel.core.VisitorPanel;
import visitor.panel.core.XmppManager;
import visitor.panel.core.api.ApiClient;
import visitor.panel.core.api.BaseObserver;
import visitor.panel.core.callback.ResultCallback;
import visitor.panel.core.data.ChatRepository;
import visitor.panel.core.model.Room;
import visitor.panel.core.model.Visitor;
import visitor.panel.core.util.AppUtils;

import org.jivesoftware.smack.MessageListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jivesoftware.smackx.xdata.Form;
import org.jivesoftware.smackx.xdata.packet.DataForm;

/**
 * Implements XmppManager.ConnectionListener so that, once registered through setVpOnConnection in
 * connect() or in the network receiver, XmppManager can call onRejoinAllExistingChatsListener on
 * this service.
 */
public class VpChatService extends Service implements XmppManager.ConnectionListener {
    
    /**
     * Each of these executors is shut down with shutdownNow in onDestroy. joinExecutor runs the
     * non-XMPP polling task, and spareExecutor is created lazily to run a fresh join off the
     * caller's thread.
     */
    private ScheduledExecutorService startExecutor,joinExecutor,spareExecutor;
    /**
     * Set to VisitorPanel.INSTANCE in onCreate; getPanel returns this field, so any use of
     * getPanel before onCreate would see null.
     */
    private VisitorPanel panel;
    private static final String TAG = "VpChatService";
    private String pendingText;
    /**
     * Stays null until a "[NICKCHANGE]" message arrives. When set, it takes precedence over the
     * sender name carried by visitor-side XMPP messages.
     */
    private String visitorName = null;
    /**
     * Reset to false in onCreate and set from isPreVisitorAvailable when the prerequisite result
     * is GREETING. onRejoinAllExistingChatsListener reads it to decide whether to start a new join
     * when no live session exists.
     */
    private boolean prepareToJoinRoom = false;
    /**
     * Intent extra keys: sendMessageReceiver reads MESSAGE and FIRST_MESSAGE, and statusReceiver
     * reads STATUS.
     */
    public static final String MESSAGE = "message";
    public static final String STATUS = "status";
    public static final String FIRST_MESSAGE = "firstMessage";
    /**
     * Created in joinXmppRoom and kept in this field so a rejoin can detach it from the old
     * MultiUserChat and attach the same instance to the new one.
     */
    private MessageListener messageListener;
    private NetworkChangeReceiver networkReceiver;
    /**
     * Control bodies that the XMPP listener compares case-insensitively against incoming message
     * bodies rather than showing them as chat text.
     */
    public static final String DND = "[DND]";
    public static final String IGNORE = "[Ignore]";
    public static final String DESTROY_ROOM = "[destroy room]";
    /**
     * Name of the private SharedPreferences file that both getValueFromPref and
     * storeVisitorInfoInPref use.
     */
    public static final String MY_VISITOR_PANEL_PREF = "my_visitorpanel_pref";
    public static final String IS_IGNORE = "isIgnore";
    
    /**
     * Registered on the panel's broadcast manager under action "VpChatService" in onCreate. Only
     * VP_SERVICE_CLOSE stops the service; any other status, or a missing extra that casts to null,
     * is ignored.
     */
    public BroadcastReceiver statusReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    ServiceStatus status = ( ServiceStatus ) intent.getSerializableExtra(STATUS);
                    if (status == ServiceStatus.VP_SERVICE_CLOSE) {
                        stopSelf();
                    }
                }
            };

    /**
     * Registered under action "SendMessage" only after the prerequisite check returns GREETING.
     * When an intent carries both extras, the first-message path wins and MESSAGE is not handled.
     */
    public BroadcastReceiver sendMessageReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Log.e("br_sendMessage:","inside");
                    String s = intent.getStringExtra(MESSAGE);
                    String firstMessage = intent.getStringExtra(FIRST_MESSAGE);
                    if (firstMessage != null) {
                        // The greeting and first-message inserts run on an io thread. The insert
                        // callback calls callJoinRoom on both failure and success, so a failed
                        // chat-info insert still starts the join.
                        Single.fromCallable(new Callable<Boolean>() {
                                    @Override
                                    public Boolean call() throws Exception {
                                        ChatRepository.getInstance().insertGreetInfo();
                                        ChatRepository.getInstance().insertChatInfoAndMessage(firstMessage,
                                                new ResultCallback() {
                                                    @Override
                                                    public void onCallbackFail() {
                                                        callJoinRoom(VpChatService.this);
                                                    }

                                                    @Override
                                                    public void onCallbackSuccess() {
                                                        callJoinRoom(VpChatService.this);
                                                    }
                                                });
                                        // Reaching this return makes onSuccess broadcast
                                        // FIRST_MESSAGE. An exception thrown by either insert
                                        // skips it, and onError broadcasts VP_SERVICE_CLOSE
                                        // instead.
                                        return true;
                                    }
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(
                                        new BaseObserver<Boolean>() {
                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                getPanel(VpChatService.this).broadcastServiceStatus(ServiceStatus.VP_SERVICE_CLOSE);
                                            }

                                            @Override
                                            public void onSuccess(Boolean isGreetSaved) {
                                                super.onSuccess(isGreetSaved);
                                                getPanel(VpChatService.this).broadcastServiceStatus(ServiceStatus.FIRST_MESSAGE);
                                            }
                                        });
                    } else if (s != null) {
                        try {
                            // The message is shown locally only after the repository insert
                            // returns. If the insert throws, nothing is added, a log line is
                            // written and the user is shown a short notice.
                            ChatRepository.getInstance().insertChatMessage(s);
                            // The text is appended as a message from the panel's visitor, and
                            // "UpdateUI" is then broadcast so that receivers of that action can
                            // refresh.
                            getPanel(VpChatService.this).getRoom().getListofMessages().add(new ChatMessage(getPanel(VpChatService.this).getVisitor(), s, new Date(), true));
                            Intent messageIntent = new Intent("UpdateUI");
                            VisitorPanel.INSTANCE.broadcastManager.sendBroadcast(messageIntent);
                        } catch (Exception e) {
                            Log.e("Error:", "Message could not be sent. Please try again!");
                            Toast.makeText(VpChatService.this, "Message could not be sent. Please try again!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            };

    /**
     * Submits a single repository update to a one-off executor. shutdown lets that queued task
     * finish but accepts no more, and any exception from the update is swallowed. onDestroy calls
     * this only in non-XMPP mode.
     */
    private void updateChatEndTime() {
        ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ChatRepository.getInstance().updateChatEndTime();
                } catch (Exception e) {
                }
            }
        });
        executorService.shutdown();
    }

    /**
     * init runs on every call, but a connection attempt starts only when the network is up, a
     * connection object exists, and that connection is either disconnected or unauthenticated. For
     * example, a connection that is both connected and authenticated leaves this method doing
     * nothing after init. The service registers itself as the connection listener only when an
     * attempt starts.
     */
    private void connect() {
        XmppManager.getInstance().init();
        if (AppUtils.isNetworkAvailable(VpChatService.this) && XmppManager.getInstance().getXmppConnection() != null
                && (!XmppManager.getInstance().isConnected() || !XmppManager.getInstance().getXmppConnection().isAuthenticated())) {
            XmppManager.getInstance().connectConnection();
            XmppManager.getInstance().setVpOnConnection(VpChatService.this);
        }
    }

    /**
     * Returns null, so the service cannot be bound and works only as a started service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind: in service");
        return null;
    }

    /**
     * With START_STICKY the system may recreate the service after killing it, and onCreate then
     * repeats the whole setup. The start intent itself is not read.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return Service.START_STICKY;
    }

    @Override
    public void onCreate() {
        panel = VisitorPanel.INSTANCE;
        Log.e("VpChatService","CHF => startService onCreate");
        // Listens for the platform connectivity-change action on the service's own context, so
        // reconnection in NetworkChangeReceiver can follow network recovery. onDestroy unregisters
        // it.
        networkReceiver = new NetworkChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, filter);
        if (statusReceiver != null) {
            panel.broadcastManager.registerReceiver(statusReceiver, new IntentFilter("VpChatService"));
        }

        // With no network, this branch only broadcasts VP_SERVICE_CLOSE_ON_ERROR and skips all
        // setup; it does not call stopSelf itself.
        if (!AppUtils.isNetworkAvailable(VpChatService.this)) {
            Log.e("Error:", "Network not available");
            panel.broadcastServiceStatus(ServiceStatus.VP_SERVICE_CLOSE_ON_ERROR);
        } else {
            panel.broadcastServiceStatus(ServiceStatus.INITIALIZING);
            startExecutor = Executors.newSingleThreadScheduledExecutor();
            prepareToJoinRoom = false;
            // The callable does the blocking repository and preference work on an io thread and
            // returns a ServiceStatus. The observer then acts on that status on the main thread.
            Single.fromCallable(new Callable<ServiceStatus>() {
                @Override
                public ServiceStatus call() throws Exception {
                    // Fetching latest visitor info before starting chat
                    String serverLastUpdateDate=ChatRepository.getInstance().getServerLastUpdatedDate();
                    Log.e("serverLastUpdateDate:",""+serverLastUpdateDate);

                    // getWebsiteId reports success as a boolean; a false result ends setup with
                    // VP_SERVICE_CLOSE_ON_ERROR before any visitor info is touched.
                    if(!ChatRepository.getInstance().getWebsiteId()) {
                        Log.e("if0:","true");
                        return ServiceStatus.VP_SERVICE_CLOSE_ON_ERROR;
                    }
                    else{
                        Log.e("WebsiteIDD: retreiving",VisitorPanel.INSTANCE.getVPWebsite().getWebsiteID());
                        // Reads the map that storeVisitorInfoInPref saved under visitorInfoKey
                        // plus the website id. With nothing stored, Gson parses the default empty
                        // string to null and the block below is skipped. Each field is copied only
                        // when present, so missing ones stay "".
                        HashMap visitorInfo = getValueFromPref(AppUtils.visitorInfoKey+ VisitorPanel.INSTANCE.getVPWebsite().getWebsiteID());
                        String sessionIdOld= "",nameOld= "",idOld= "",nicknameOld= "",serverDateOld="";
                        if(visitorInfo != null ) {
                            if (visitorInfo.get("S_D") != null) {
                               serverDateOld = visitorInfo.get("S_D").toString();
                            }
                            if (visitorInfo.get("V_N") != null) {
                                nameOld = visitorInfo.get("V_N").toString();
                            }
                            if (visitorInfo.get("S_I") != null) {
                                sessionIdOld = visitorInfo.get("S_I").toString();
                            }
                            if (visitorInfo.get("N_N") != null) {
                                nicknameOld = visitorInfo.get("N_N").toString();
                            }
                            if (visitorInfo.get("I_D") != null) {
                                idOld = visitorInfo.get("I_D").toString();
                            }
                        }

                        // When the server date is known and the saved date has more than one
                        // character, a mismatch invalidates the cache. For example, with a saved
                        // date X and a server date Y, the saved prefs are removed and
                        // serverDateOld becomes "", which forces the fresh-fetch branch below.
                        if(serverLastUpdateDate != null){
                            if(serverDateOld.length() > 1) {
                                if (!serverDateOld.equals(serverLastUpdateDate)) {
                                    Log.e("if1:", "true");
                                    getPanel(VpChatService.this).setServerDate("");
                                    VisitorPanel.INSTANCE.removeVisitorInfoPref(getBaseContext());
                                    serverDateOld = "";
                                }
                            }
                        }
                        // Saved info is restored only while serverDateOld is non-empty. Otherwise
                        // the visitor is fetched through insertVisitorInfo, and the result is
                        // saved together with the server date only when that fetch produced a
                        // session.
                        if(getPanel(VpChatService.this) != null  && serverDateOld.length() > 0) {
                            Log.e("if2:","true");
                            getPanel(VpChatService.this).getVisitor().setSession(sessionIdOld);
                            getPanel(VpChatService.this).getVisitor().setName(nameOld);
                            getPanel(VpChatService.this).getVisitor().setID(idOld);
                            getPanel(VpChatService.this).getVisitor().setNickname(nicknameOld);
                            getPanel(VpChatService.this).setServerDate( serverDateOld);
                        }
                        else {
                            Log.e("if3:", "true");
                            ChatRepository.getInstance().insertVisitorInfo();
                            if(VisitorPanel.INSTANCE.getVisitor().getSession() != null){
                                getPanel(VpChatService.this).setServerDate(serverLastUpdateDate);
                                storeVisitorInfoInPref();
                            }
                        }
                        // A blocked website closes with an error. Otherwise the repository's
                        // prerequisite status, such as GREETING or OFFLINE, is passed to
                        // onSuccess.
                        if (ChatRepository.getInstance().isWebsiteBlocked()) {
                            return ServiceStatus.VP_SERVICE_CLOSE_ON_ERROR;
                        } else {
                            return ChatRepository.getInstance().getChatPreRequisite();
                        }
                    }

                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                            new BaseObserver<ServiceStatus>() {
                                @Override
                                public void onError(Throwable e) {
                                    // Any exception thrown inside the callable, including from the
                                    // repository calls, ends up here and is reported as
                                    // VP_SERVICE_CLOSE.
                                    super.onError(e);
                                    getPanel(VpChatService.this).broadcastServiceStatus(ServiceStatus.VP_SERVICE_CLOSE);
                                }

                                @Override
                                public void onSuccess(final ServiceStatus value) {
                                    super.onSuccess(value);
                                    // On GREETING, the XMPP connection is started only in XMPP
                                    // mode. The operator greeting is added only to an empty list,
                                    // so a list that already holds messages keeps them unchanged.
                                    // SendMessage broadcasts are accepted only from this point on.
                                    if (value == ServiceStatus.GREETING) {
                                        if (getPanel(VpChatService.this).isXmpp()) {
                                            connectService(VpChatService.this);
                                        }
                                        int getListMessageSize = getPanel(VpChatService.this).getRoom().getListofMessages().size();
                                        setPrepareToJoinRoom(VpChatService.this, VisitorPanel.INSTANCE.isPreVisitorAvailable());
                                        Log.e("getListofMessages_zzz:",getListMessageSize+""+VisitorPanel.INSTANCE.isPreVisitorAvailable());
                                        if (getPanel(VpChatService.this).getRoom().getListofMessages().isEmpty()) {
                                            getPanel(VpChatService.this).getRoom().getListofMessages().add(new ChatMessage(getPanel(VpChatService.this).getOperator(), getPanel(VpChatService.this).getOperator().getGreeting(), new Date(), false, true));
                                        }

                                        getPanel(VpChatService.this).setChatActive(true);
                                        getPanel(VpChatService.this).broadcastServiceStatus(value);
                                        VisitorPanel.INSTANCE.broadcastManager.registerReceiver(sendMessageReceiver, new IntentFilter("SendMessage"));
                                        if(prepareToJoinRoom){
                                            Toast.makeText(VpChatService.this,"Loading chats please wait..",Toast.LENGTH_SHORT).show();
                                        }

                                    } else if (value == ServiceStatus.OFFLINE) {
                                        getPanel(VpChatService.this).broadcastServiceStatus(value);
                                    } else {
                                        getPanel(VpChatService.this).broadcastServiceStatus(ServiceStatus.VP_SERVICE_CLOSE);
                                    }
                                }
                            });
        }
    }

    /**
     * Teardown runs inside a single try block, so an exception at any step skips every later step,
     * including unregistering the network receiver; the exception is only logged. shutdownNow
     * interrupts the polling and join tasks before the connection is closed and the panel is
     * cleaned up.
     */
    @Override
    public void onDestroy() {
        try {
            Log.i(TAG, "*** Killing background service ***");
            panel.setChatActive(false);
            if (sendMessageReceiver != null) VisitorPanel.INSTANCE.broadcastManager.unregisterReceiver(sendMessageReceiver);
            if (statusReceiver != null) VisitorPanel.INSTANCE.broadcastManager.unregisterReceiver(statusReceiver);
            if (startExecutor != null) startExecutor.shutdownNow();
            if (joinExecutor != null) joinExecutor.shutdownNow();
            if (spareExecutor != null) spareExecutor.shutdownNow();
            // The chat end time is recorded only for non-XMPP chats, and before cleanUp clears the
            // panel state.
            if (!VisitorPanel.INSTANCE.isXmpp()) updateChatEndTime();
            XmppManager.getInstance().disconnectConnection();
            VisitorPanel.INSTANCE.cleanUp();
            if (networkReceiver != null) this.unregisterReceiver(networkReceiver);
        } catch (Exception e) {
            Log.e(TAG,"" + e.getMessage());
        }
        super.onDestroy();
    }

    /**
     * Asks the repository on an io thread whether the chat still exists. An error whose message
     * contains the hostname-resolution text makes the visitor leave the XMPP room. A result of
     * exactly two characters stops the service and broadcasts VP_SERVICE_CLOSE_ON_ERROR, and any
     * other result changes nothing.
     */
    private void checkChatExist(final String chat_id) {
        Single.fromCallable(new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        return ChatRepository.getInstance().getIsChatExist(chat_id);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                        new BaseObserver<String>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if(e != null) {
                                    if(e.getMessage() != null && e.getMessage().contains("No address associated with hostname")) {
                                        try {
                                            getPanel(VpChatService.this).getRoom().getXmppSession().leave();
                                        } catch (SmackException.NotConnectedException e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(String roomTag) {
                                super.onSuccess(roomTag);
                                if(roomTag.length() == 2){
                                    stopSelf();
                                    getPanel(VpChatService.this).broadcastServiceStatus(ServiceStatus.VP_SERVICE_CLOSE_ON_ERROR);
                                }
                            }
                        });
    }

    /**
     * Static accessor used by the anonymous and inner classes; it returns the service's panel
     * field, which is null before onCreate.
     */
    public static VisitorPanel getPanel(VpChatService chatActivity) {
        return chatActivity.panel;
    }

    /**
     * In XMPP mode the join runs on the calling thread, and any exception from joinXmppRoom is
     * printed and swallowed. Otherwise a polling task replaces the XMPP listener.
     */
    private void joinRoom() {
        Log.i(TAG, "Testing log join room");
        if (panel.isXmpp()) {
            try {
                    joinXmppRoom();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            joinExecutor = Executors.newSingleThreadScheduledExecutor();
            // The first poll runs after 1 second, then every 2 seconds until joinExecutor is shut
            // down in onDestroy. Each poll that returns text appends it as an operator message, on
            // the main thread as for XMPP messages; an empty poll adds nothing.
            joinExecutor.scheduleAtFixedRate(
                    new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Each poll yields one string, which is appended as a single
                                // operator message; null and empty results are skipped.
                                final String messages = ChatRepository.getInstance().getChatMessagesAlt();
                                if (messages == null || messages.isEmpty()) return;
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        getPanel(VpChatService.this).getRoom().getListofMessages().add(new ChatMessage(getPanel(VpChatService.this).getOperator(), messages, new Date(), true));
                                    }
                                });
                                Intent messageIntent = new Intent("UpdateUI");
                                VisitorPanel.INSTANCE.broadcastManager.sendBroadcast(messageIntent);
                            } catch (Exception e) {
                                Log.e(TAG, ""+ e.getMessage());
                            }
                        }
                        ;
                    },
                    1,
                    2,
                    TimeUnit.SECONDS);
        }
    }

    @Override
    public void onRejoinAllExistingChatsListener() {
        Log.e("onRej_zz","inside_"+prepareToJoinRoom);
        // nextInt(101) yields 0 to 100, so the suffix is 1 to 101. For example, a name of Visitor
        // with suffix 37 joins as Visitor37.
        Random r = new Random();
        int nickSuffix = r.nextInt(101) + 1;
        // Without a live session there is nothing to rejoin. A fresh join starts only when
        // prepareToJoinRoom is set, and it runs on spareExecutor so the blocking join stays off
        // the main thread and the caller's.
        if (panel.getRoom().getXmppSession() == null || panel.getRoom().isDestroyed()) {
            if (prepareToJoinRoom) {
                if (spareExecutor == null) spareExecutor = Executors.newSingleThreadScheduledExecutor();
                spareExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("calling","prepareToJoinRoom");
                        callJoinRoom(VpChatService.this);
                    }
                });
            }
            return;
        }
        // The rejoin detaches the stored listener from the old session, fetches a MultiUserChat
        // for the same room name, and attaches the same listener. It then clears the local list
        // before joining, so messages the listener receives after the join fill the list from
        // empty.
        try {
            Log.d("STOP SERVCIE","message listener removed");
            if(messageListener != null) {
                panel.getRoom().getXmppSession().removeMessageListener(messageListener);
            }
            panel.getRoom().setXmppSession(MultiUserChatManager.getInstanceFor(XmppManager.getInstance().getXmppConnection()).getMultiUserChat(panel.getRoom().getRname()));
            panel.getRoom().getXmppSession().addMessageListener(messageListener);
            panel.getRoom().getListofMessages().clear();
            panel.getRoom().getXmppSession().join(panel.getRoom().getVisitor().getName() + nickSuffix);
            Intent messageIntent = new Intent("UpdateUI");
            VisitorPanel.INSTANCE.broadcastManager.sendBroadcast(messageIntent);
        } catch (SmackException | XMPPException ex) {
            Log.e(TAG,ex.getMessage());
            stopSelf();
            panel.broadcastServiceStatus(ServiceStatus.VP_SERVICE_CLOSE_ON_ERROR);
        }
    }
    /**
     * Static wrappers that take the service instance and forward to its private members, so inner
     * classes and code outside this class can reach them.
     */
    public static void connectService(VpChatService chatActivity) {
        chatActivity.connect();
    }
    public static void checkChatExistOf(VpChatService chatActivity, String chat_id) {
        chatActivity.checkChatExist(chat_id);
    }

    public static boolean isPrepareToJoinRoom(VpChatService chatActivity) {
        return chatActivity.prepareToJoinRoom;
    }

    /**
     * Stores the flag on the given service and returns the same value it stored.
     */
    public static boolean setPrepareToJoinRoom(VpChatService chatActivity, boolean hasNewVisitor) {
        chatActivity.prepareToJoinRoom = hasNewVisitor;
        return hasNewVisitor;
    }

    public static void callJoinRoom(VpChatService chatActivity) {
        chatActivity.joinRoom();
    }


    /**
     * Handles connectivity changes. It acts only when a network is connected or connecting, the
     * panel is in XMPP mode, and the room has a chat id. It leaves the current room, restores the
     * XMPP connection if needed, and then asks checkChatExist whether the chat is still open.
     */
    public  class NetworkChangeReceiver extends BroadcastReceiver {
        public final String TAG = NetworkChangeReceiver.class.getSimpleName();

        @Override
        public void onReceive(final Context context, final Intent intent) {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            // isConnectedOrConnecting counts a network that is still connecting as connected, so
            // the reconnect steps can start before the link is fully up.
            boolean isConnected = activeNetInfo != null && activeNetInfo.isConnectedOrConnecting();
            if (isConnected) {
                if (VisitorPanel.INSTANCE.isXmpp()&& !(VisitorPanel.INSTANCE.getRoom().getChatid() == null) && !(VisitorPanel.INSTANCE.getRoom() == null)) {
                    try {
                        // A failure to leave, for example when no session exists, is logged, and
                        // the reconnect steps below still run.
                        VisitorPanel.INSTANCE.getRoom().getXmppSession().leave();
                    } catch (Exception ex) {
                        Log.e(TAG, ex.getMessage());
                    }

                    if (XmppManager.getInstance().getXmppConnection() == null){
                        XmppManager.getInstance().init();
                    }
                    // When disconnected, connect() runs first and may itself start a connection.
                    // The listener is then registered again, connectConnectionOnly is called, and
                    // a connecting broadcast is fired.
                    if (!XmppManager.getInstance().isConnected()) {
                        connectService(VpChatService.this);
                        XmppManager.getInstance().setVpOnConnection(VpChatService.this);
                        XmppManager.getInstance().connectConnectionOnly();
                        XmppManager.getInstance().fireConnectingBroadcast();
                    }
                // The existence check runs on every qualifying connectivity event, whether or not
                // a reconnect was needed.
                checkChatExistOf(VpChatService.this,getPanel(VpChatService.this).getRoom().getChatid());
                }
            }
        }

    }

    public static String getVisitorName(VpChatService chatActivity) {
        return chatActivity.visitorName;
    }
    /**
     * Assigns the name and returns the assigned value.
     */
    public static String setVisitorName(VpChatService chatActivity,String name) {
       return chatActivity.visitorName = name;
    }

    /**
     * The argument is the full preference key; onCreate passes visitorInfoKey plus the website id.
     * A missing entry defaults to "", which Gson parses to null, so callers must handle a null
     * map.
     */
    public HashMap<String, String> getValueFromPref(String webId){
        SharedPreferences sharedPreferences = this.getSharedPreferences(MY_VISITOR_PANEL_PREF, Context.MODE_PRIVATE);
        String  storedHashMapString = sharedPreferences.getString(webId,"");
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        HashMap<String, String> fromHashMap = (HashMap<String, String>) new Gson().fromJson(storedHashMapString, type);
        return fromHashMap;
    }

    /**
     * Returns without joining when the room has no chat or the connection is unauthenticated or
     * disconnected. In those cases no listener is attached and no UpdateUI is sent. On success,
     * the visitor's nickname becomes the connection's user, and the room is created or joined
     * under the visitor's name.
     */
    public void joinXmppRoom() throws Exception {
        Room room = panel.getRoom();
        Log.e("room_id_zz",room.getChatid()+"__zz");
        if (room.getChat() == null) {
            return;
        }
        // The invite target is the operator's user id with a fixed host suffix appended.
        String op = panel.getOperator().getUserId() + "@localhost";
        if (!XmppManager.getInstance().getXmppConnection().isAuthenticated()) {
            return;
        }
        if (!XmppManager.getInstance().getXmppConnection().isConnected()) {
            return;
        }
        room.getVisitor().setNickname(XmppManager.getInstance().getXmppConnection().getUser());
        room.setXmppSession(MultiUserChatManager.getInstanceFor(XmppManager.getInstance().getXmppConnection()).getMultiUserChat(room.getRname()));
        try {
            // When createOrJoin reports that it created the room, an empty submit form is sent to
            // accept the room configuration; otherwise the room already existed and is joined.
            Boolean create_flag =room.getXmppSession().createOrJoin(room.getVisitor().getName());
            Log.e("create_flag:",create_flag+"");
            // Create the room
            if(create_flag)
            {
                room.getXmppSession().sendConfigurationForm(new Form(DataForm.Type.submit));
            }else {
                room.getXmppSession().join(room.getVisitor().getName());
            }

        } catch (XMPPException e) {
            // After an XMPPException the room is joined again. The method throws only if this
            // second join fails; otherwise the subject, invite and listener steps below still run.
            try {
                room.getXmppSession().join(room.getVisitor().getName());
            } catch (XMPPException nopad) {
                throw new Exception(nopad);
            }
            Log.e(TAG, "" + e.getMessage());
        }
        try {
            // A failure to set the subject is ignored and does not stop the join.
            room.getXmppSession().changeSubject("Android Visitor");
        } catch (XMPPException nosubj) {
        }
        // The operator is invited, with a reason built from the greeting, only when no occupant
        // with the operator's full room address is present.
        if (room.getXmppSession().getOccupant(panel.getOperator().getID() + "@chat.example/SupportChat") == null) {
            room.getXmppSession().invite(op, room.getReason(panel.getOperator().getGreeting()));
        }
        // Messages are processed in a fixed order. A missing user id becomes "0", and null bodies
        // are ignored. An end-time flag or the destroy body closes the chat with AUTO_CLOSE. The
        // DND and IGNORE bodies close it with their own statuses, and "[NICKCHANGE]" swaps the
        // visitor. Remaining control bodies and negative user ids are dropped, and everything else
        // becomes a chat message.
        messageListener =new MessageListener() {
            @Override
            public void processMessage(Message message) {
                Log.e("message_listener","message_received => "+ message.getBody());
                if(message.getUser_id() == null){
                    message.setUser_id("0");
                }
                if (message.getBody() == null) return;
                // Boolean.parseBoolean is true only for "true" in any case, so a null or other
                // end-time value does not close the chat.
                if (Boolean.parseBoolean(message.getEnd_time()) || message.getBody().equalsIgnoreCase(DESTROY_ROOM)) {
                    getPanel(VpChatService.this).setChatActive(false);
                    getPanel(VpChatService.this).broadcastServiceStatus(ServiceStatus.AUTO_CLOSE);
                    stopSelf();
                    return;
                }
                if (message.getBody().equalsIgnoreCase(DND)) {
                    getPanel(VpChatService.this).setChatActive(false);
                    getPanel(VpChatService.this).broadcastServiceStatus(ServiceStatus.DND);
                    stopSelf();
                }
                else if (message.getBody().equalsIgnoreCase(IGNORE)) {
                    getPanel(VpChatService.this).setChatActive(false);
                    getPanel(VpChatService.this).broadcastServiceStatus(ServiceStatus.IGNORE);
                    stopSelf();
                }
                else if (message.getBody().equalsIgnoreCase("[NICKCHANGE]")){ //user nickname have changed
                    // The new visitor gets the message's name and user id. The panel, the room and
                    // every visitor-sent message already in the list are pointed at it, and the
                    // change is saved to preferences.
                    VpChatService.setVisitorName(VpChatService.this,message.getVisitor_name());
                    Visitor newVisitor = new Visitor(VpChatService.getVisitorName(VpChatService.this),message.getUser_id(),100);
                    VisitorPanel.INSTANCE.getRoom().setVisitor(newVisitor);
                    VisitorPanel.INSTANCE.setVisitor(newVisitor);
                    VisitorPanel.INSTANCE.getRoom().getVisitor().setNickname(newVisitor.getNickname());
                    storeVisitorInfoInPref();

                    for(ChatMessage message_item : getPanel(VpChatService.this).getRoom().getListofMessages()){
                        if(message_item.getVPUser() instanceof Visitor){
                            message_item.setVPUser(newVisitor);
                        }
                    }

                    Intent messageIntent = new Intent("UpdateUI");
                    VisitorPanel.INSTANCE.broadcastManager.sendBroadcast(messageIntent);
                }
                else if (message.getBody().equalsIgnoreCase(DND) || message.getBody().equalsIgnoreCase(IGNORE) || message.getBody().equalsIgnoreCase("[UnLockChat]") || message.getBody().equalsIgnoreCase("[LockChat]") || message.getBody().equalsIgnoreCase("This room is not anonymous.") || Integer.parseInt(message.getUser_id()) < 0) {
                    return;
                } else {
                    final ChatMessage origmsg = new ChatMessage();
                    origmsg.setMessage(message.getBody());
                    origmsg.setMessageId(message.getMessage_id());
                    // The status sent to the message service is the position of DELEIVERED in
                    // MessageStatus.values(), together with the chat id and message id.
                    ChatMessage.MessageStatus msg_status = ChatMessage.MessageStatus.DELEIVERED;
                    origmsg.setMessageStatus(msg_status);
                    int status = Arrays.asList(ChatMessage.MessageStatus.values()).indexOf(msg_status);
                    ApiClient.messageService.UpdateMessageStatus(message.getChat_id(),origmsg.getMessageId(),status);
                    origmsg.setTimeStamp(new Date());

                    // A manager id of "0" marks a visitor-side message, which is stored as unread
                    // under visitorName when set, or else the message's name. Any other manager id
                    // is treated as an operator message and is stored as read.
                    if (message.getManager_id().equalsIgnoreCase("0")) {
                        Visitor visitor = new Visitor(VpChatService.getVisitorName(VpChatService.this) != null ? VpChatService.getVisitorName(VpChatService.this) : message.getVisitor_name(),message.getUser_id(),100);
                        origmsg.setVPUser(visitor);
                        origmsg.setRead(false);
                    }else {
                        // When the manager id equals the sender's user id and differs from the
                        // current operator's user id, the operator's ID and name are replaced with
                        // the sender's.
                        if(message.getManager_id().equalsIgnoreCase(message.getUser_id()) && !message.getUser_id().equalsIgnoreCase(getPanel(VpChatService.this).getOperator().getUserId())){
                            getPanel(VpChatService.this).getOperator().setID(message.getUser_id());
                            getPanel(VpChatService.this).getOperator().setName(message.getVisitor_name());
                        }
                    origmsg.setVPUser(getPanel(VpChatService.this).getOperator());
                    origmsg.setRead(true);
                                // "VpMessage" carries the operator name and the text for outside
                                // receivers; it is sent only for operator messages.
                                Intent externalNotify = new Intent("VpMessage");
                                externalNotify.putExtra("opName", origmsg.getVPUser().getName());
                                externalNotify.putExtra("message", origmsg.getMessage());
                                VisitorPanel.INSTANCE.broadcastManager.sendBroadcast(externalNotify);

                    }
                    // The list is changed only on the main thread, as with the polling path, while
                    // the UpdateUI broadcast below is sent from the listener's thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            getPanel(VpChatService.this).getRoom().addmessage(origmsg);
                            getPanel(VpChatService.this).getRoom().setModified(false);
                        }
                    });
                    Intent messageIntent = new Intent("UpdateUI");
                    VisitorPanel.INSTANCE.broadcastManager.sendBroadcast(messageIntent);
                }
            }
        };
        // The listener is attached only after the join, subject and invite steps succeed.
        room.getXmppSession().addMessageListener(messageListener);
        Intent messageIntent = new Intent("UpdateUI");
        VisitorPanel.INSTANCE.broadcastManager.sendBroadcast(messageIntent);
    }
    /**
     * Saves five visitor fields and the server date from the panel as one JSON map. The key is
     * visitorInfoKey plus the website id, which is the key onCreate reads back, so the restore
     * path there uses exactly these fields. It is called after a fresh visitor fetch and after a
     * nickname change.
     */
    public void storeVisitorInfoInPref() {
        SharedPreferences visitor_pref = this.getSharedPreferences(MY_VISITOR_PANEL_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = visitor_pref.edit();
        String webId = VisitorPanel.INSTANCE.getVPWebsite().getWebsiteID();
        Map<String, String> VisitorInfo = new HashMap<>();
        VisitorInfo.put("S_I",VisitorPanel.INSTANCE.getVisitor().getSession());
        VisitorInfo.put("I_D",VisitorPanel.INSTANCE.getVisitor().getID());
        VisitorInfo.put("N_N",VisitorPanel.INSTANCE.getVisitor().getNickname());
        VisitorInfo.put("V_N",VisitorPanel.INSTANCE.getVisitor().getName());
        VisitorInfo.put("S_D",VisitorPanel.INSTANCE.getServerDate());

        String storageData = new Gson().toJson(VisitorInfo);
        Log.e("StorageData",storageData);

        editor.putString(AppUtils.visitorInfoKey + webId, storageData);
        editor.apply();
        editor.commit();
        Log.e("WebsiteIDD: saving",VisitorPanel.INSTANCE.getVPWebsite().getWebsiteID());
    }
}
