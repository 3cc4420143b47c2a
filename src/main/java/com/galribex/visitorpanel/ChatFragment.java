/*
 * Runs a visitor chat screen hosted in an activity that must implement OnChatStateChangeListener.
 * It shows an agreement view until consent is stored in shared preferences; after that,
 * restoreChatState wires the message list and input, and initConnectionPlaceholderRestart restarts
 * VpChatService. Status broadcasts on the "VpChatService" action switch the layout between
 * greeting/chat, offline, ended and error states, while "UpdateUI" broadcasts refresh the list.
 * Outgoing text goes through Room.sendMessage in XMPP mode or a "SendMessage" local broadcast
 * otherwise. Most state is shared through the VisitorPanel.INSTANCE singleton, and onAttach must
 * run before onCreate, and onCreateView before onStart, because later steps use hostActivity and
 * localBroadcastManager.
 */
package com.galribex.visitorpanel;

import a0.d0_2;
import a0.e0_2;
import a0.k0;
import a0.m0;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import chat.panel.core.ChatMessage;
import chat.panel.core.ChatStatus;
import chat.panel.core.ConnectionManager;
import chat.panel.core.VisitorPanel;
import chat.panel.core.listener.OnChatStateChangeListener;
import chat.panel.core.room.Room;
import chat.panel.core.util.NetworkUtils;
import chat.panel.core.xmpp.ChatConnection;
import chat.widget.ui.ChatMessageAdapter;
import chat.widget.ui.R;
import chat.widget.ui.api.ApiClient;
import chat.widget.ui.api.RatingRequest;
import chat.widget.ui.api.RatingService;
import chat.widget.ui.api.UploadService;
import chat.widget.ui.data.DataStore;
import chat.widget.ui.util.FileUtils;

import com.solleto.wg_visitor_panel_core.VpChatService;
import com.galribex.visitorpanel.chatheadUi.ChatHead;

import d0.t_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import m.b.j0;
import m.u.b.d;
import m.z.b.a;

import o.s.a.a.b;
import o.s.a.a.c;

/**
 * The fragment is the click listener for all of its own buttons; onClick tells them apart by view
 * id.
 */
public class ChatFragment extends Fragment implements View.OnClickListener {

    /**
     * Static, so every instance shares it; only sendStateBroadcast writes it, and only from
     * instances not opened from the chat head.
     */
    public static boolean chatHeadFragmentVisible = false;
    /**
     * Request code for the overlay-settings screen launched from showPermissionDialog;
     * onActivityResult acts only on FILE_PICK_REQUEST_CODE.
     */
    public static final int OVERLAY_PERMISSION_REQUEST_CODE = 12345;
    public static final String OVERLAY_ASKED_KEY = "isOverlayPermissionAskedBefore";
    public static final String OVERLAY_PREF_NAME = "myOverlayPref";
    /**
     * Bundle keys written by onSaveInstanceState and read back by restoreChatState, except
     * CALLING_ENABLED_KEY, which onCreate reads.
     */
    private static final String CHAT_WIDGET_KEY = "chat_widget";
    private static final String OFFLINE_FRAGMENT_KEY = "offline_fragment";
    private static final String BRANDING_KEY = "galribex";
    private static final String CALLING_ENABLED_KEY = "caling_enabled";
    public static final String HOST_KEY = "host";
    /**
     * Argument key set by newInstance and read in onCreate to decide whether the header is hidden
     * and whether visibility broadcasts are sent.
     */
    public static final String FROM_CHAT_HEAD_KEY = "isFromChatHead";
    /**
     * Used both for the picker result in onActivityResult and for the permission result in
     * onRequestPermissionsResult.
     */
    public static final int FILE_PICK_REQUEST_CODE = 1011;
    /**
     * Has the same value as the literal 100 that requestStoragePermissions passes to
     * requestPermissions.
     */
    public static final int STORAGE_PERMISSION_REQUEST_CODE = 100;
    public static final String TAG = ChatFragment.class.getSimpleName();

    public static String LANGUAGE_PREFERENCE = "language_preference";
    public static String LANGUAGE_KEY = "language_key";

    private ChatMessageAdapter messagesAdapter;
    /**
     * Taken from the singleton in onCreateView and replaced when a GREETING status arrives; the
     * adapter is given this room's message list.
     */
    private Room room;
    public TextView visitorNameView;
    private EditText messageInput;
    public ImageButton attachFileButton;
    public ImageButton sendButton;
    private ProgressDialog progressDialog;
    private FrameLayout chatFrame;
    private FrameLayout greetingFrame;
    private RelativeLayout contentLayout;
    private LinearLayout messageContainer;
    public RelativeLayout mainLayout;
    /**
     * Non-null only while the overlay permission dialog is open; showPermissionDialog uses it to
     * avoid opening a second one, and each button sets it back to null.
     */
    private m.c.b.c alertDialog;
    private LinearLayout chatActiveLayout;
    private TextView disconnectedTextView;
    private Button restartChatButton;
    public TextView greetingTextView;
    public FrameLayout videoCallContainer;
    private ListView messageListView;
    private TextView connectingTextView;

    public View rootView;
    public View agreementView;
    public TextView privacyLinkView;
    public ImageView backArrow;
    public ImageView closeButton;
    public Menu optionsMenu;
    /**
     * Set in onAttach from the context; onCreate and most helpers depend on it being set already.
     */
    private d hostActivity;
    /**
     * Assigned in onCreateView; onStart, onResume, onPause and onStop use it without a null check,
     * so they rely on the view having been created.
     */
    public a localBroadcastManager;
    /**
     * The host activity; it receives every status handled by chatStatusReceiver, plus GREETING
     * from restoreChatState.
     */
    public OnChatStateChangeListener chatStateListener;
    private boolean pendingFlag = false;
    public Button agreeButton;
    public Button declineButton;
    private VisitorPanel visitorPanel;
    private ChatStatus visitorStatus;

    public SharedPreferences preferences;
    public ImageView navigationLogoLeft;
    public ImageView navigationLogoRight;

    /**
     * Toggled by enableCalling and disableCalling, saved on rotation, and restored in onCreate
     * with false as the fallback when the key is missing.
     */
    public boolean callingEnabled = true;
    public boolean isFromChatHead = false;
    /**
     * Holds the string "true" once the agree button has been pressed; it is reloaded from
     * preferences in both onCreate and onResume.
     */
    public String agreeClickedValue = "";
    /**
     * Delay before the screen finishes itself when only one message is shown; restoreChatState
     * turns 7200 seconds into 7,200,000 ms.
     */
    public int autoCloseSeconds = 7200;
    /**
     * Runs autoCloseRunnable; typing, tapping the input and UI updates cancel it through this same
     * handler.
     */
    public Handler handler = new Handler();
    /**
     * Finishes the host activity when it runs; it is replaced on each restoreChatState that sees
     * exactly one message.
     */
    private Runnable autoCloseRunnable;
    /**
     * Kept in a field so setupInputListeners can remove the previous watcher before adding a new
     * one, since restoreChatState can run more than once.
     */
    private TextWatcher typingWatcher;

    /**
     * The bundle from onCreateView; onResume and the agree button pass it to restoreChatState so a
     * recreated screen restores its layout rather than restarting from scratch.
     */
    public Bundle savedInstanceState;

    /**
     * Puts the flag into the arguments, which Fragment keeps across re-creation; onCreate reads it
     * back into isFromChatHead.
     */
    public static ChatFragment newInstance(boolean isFromChatHead) {
        ChatFragment chatFragment = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(FROM_CHAT_HEAD_KEY, isFromChatHead);
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    /**
     * Builds the toast from the room's visitor name, so room and its visitor must be non-null when
     * this is called.
     */
    private void showUnableToCallMessage() {
        Toast.makeText(hostActivity, "Unable to call " + room.getVisitor().getName() + ", please try again", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the flag saved by setIsOverlayPermissionAskedForFirstTimeFlag, or false when it has
     * never been saved.
     */
    public boolean IsOverlayPermissionAskedForFirstTime() {
        SharedPreferences sharedPreferences = getLifecycleActivity().getSharedPreferences(OVERLAY_PREF_NAME, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        boolean isPermissionAsked = sharedPreferences.getBoolean(OVERLAY_ASKED_KEY, false);
        return isPermissionAsked;
    }

    /**
     * Calling the activity's invalidateOptionsMenu makes the menu rebuild so it reflects the new
     * flag; while detached, only the flag changes.
     */
    public void enableCalling() {
        callingEnabled = true;
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().invalidateOptionsMenu();
        }
    }

    public void disableCalling() {
        callingEnabled = false;
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Switches to the ended state: calling is off, any progress dialog is closed, and only the
     * restart button is left visible.
     */
    public void chatEndClick() {

        disableCalling();
        hideProgressDialog();
        restartChatButton.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        chatFrame.setVisibility(View.GONE);
    }

    /**
     * Creates a ChatHead bound to the host activity; initChatHead starts it.
     */
    public ChatHead createChatHead() {
        ChatHead service = ChatHead.createInstance(hostActivity);
        return service;
    }

    /**
     * Scans optionsMenu in order for the first item whose title equals "Video call", enables it
     * and sets its icon alpha back to 255 (fully opaque); nothing changes when the menu is null or
     * no title matches.
     */
    public void enableVideoCallFromMenu() {

        if (optionsMenu != null) {
            for (int size = 0; size < optionsMenu.size(); size++) {
                if (optionsMenu.getItem(size) != null) {
                    if (optionsMenu.getItem(size).getTitle() != null) {

                        if (optionsMenu.getItem(size).getTitle().equals("Video call")) {
                            MenuItem menuItem = optionsMenu.getItem(size);
                            menuItem.setEnabled(true);
                            menuItem.getIcon().setAlpha(255);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike hideKeyboard below, this checks that messageInput exists, so it is the one to call
     * before onCreateView.
     */
    public void hideKeyBoard() {
        if (messageInput != null) {
            ((InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
        }
    }

    public void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
    }

    /**
     * Dismisses the last dialog created by showProgressBar; the field keeps the reference, so
     * calling this more than once is harmless.
     */
    public void hideProgressDialog() {
        ProgressDialog progress = this.progressDialog;
        if (progress != null) {
            progress.dismiss();
        }
    }

    /**
     * Below API 23 overlays need no runtime grant, so the chat head starts at once; otherwise it
     * starts only if the grant already exists. Exceptions from starting it are swallowed.
     */
    public void initChatHead() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(hostActivity)) {
            try {
                ChatHead service = createChatHead();
                service.startService();
                sendStateBroadcast(true);
            } catch (Exception e) {
            }

        } else {
            // Without the overlay grant, the visitor is asked to open settings; the dialog itself
            // may decline to appear.
            showPermissionDialog();
        }
    }

    /**
     * Chooses between starting a chat and continuing one. With no chat id, it shows a progress
     * dialog, broadcasts "SendMessage" with a "firstMessage" extra and leaves the text in the
     * input. The FIRST_MESSAGE status handler later sends that same text through sendMessage.
     */
    public void initializeAndSendMessage() {
        if (hostActivity != null) {
            if (NetworkUtils.isNetworkAvailable(hostActivity)) {
                // A null chat id means no chat has been created yet, so the first message is
                // handed to the service by broadcast.
                if (room.getChatid() == null || room.getChatid().trim().length() < 0) { // first time chat sent
                    showProgressBar(R.string.sending_message);
                    Intent intent = new Intent("SendMessage");
                    // The input is deliberately not cleared here, because the FIRST_MESSAGE
                    // handler reads it again.
                    intent.putExtra("firstMessage", messageInput.getText().toString().trim());
                    localBroadcastManager.sendBroadcast(intent);
                    ((InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
                } else {
                    sendMessage(messageInput.getText().toString()); // for continuation where room.getChatId is not null
                }
            } else {
                // Without a network, nothing is sent and the text stays in the input.
                Toast.makeText(hostActivity, R.string.no_internet, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * True when the offline frame is visible, which happens after an OFFLINE status or after
     * restoring a saved offline layout.
     */
    public boolean isOffline() {
        return chatFrame != null && chatFrame.getVisibility() == View.VISIBLE;
    }

    public boolean isShowingGreeting() {
        return greetingFrame != null && greetingFrame.getVisibility() == View.VISIBLE;
    }

    /**
     * Before API 23, overlay drawing is granted at install time, so this always returns true
     * there.
     */
    public static boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        return Settings.canDrawOverlays(context);
    }

    @Override
    @TargetApi(23)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful file pick is handled; the chosen content URI is turned into a file
        // path by FileUtils.
        Log.e("requestCode", requestCode + "");
        if (requestCode == FILE_PICK_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            Log.e(TAG, "File Uri: " + uri.toString());
            String path = FileUtils.getPath(getLifecycleActivity(), uri);
            Log.e(TAG, "File Path :" + path);
            // The extension is checked before the size, so a disallowed type reports invalid type
            // even if the file is also too large.
            if (path != null || getLifecycleActivity() == null) {
                // Get the file instance
                File file = new File(path);
                if (FileUtils.isValidFileExt(path)) {
                    if (FileUtils.isFileSizeOk(file)) {
                        // create RequestBody instance from file
                        k0 requestFile = k0.create(d0_2.parse("image/*"), file);

                        // MultipartBody.Part is used to send also the actual file name
                        e0_2.b body = e0_2.b.createFormData("file", file.getName(), requestFile);

                        String descriptionString = file.getName();
                        k0 description = k0.create(d0_2.parse("text/plain"), descriptionString);

                        uploadFile(body);

                    } else {
                        showToast(getResources().getString(R.string.file_too_large));
                    }
                } else {
                    showToast(getResources().getString(R.string.invalid_file_type));
                }

            } else {
                showToast(getResources().getString(R.string.upload_failed));
            }

        }
    }

    /**
     * Fails fast when the host is not a listener; the same context is also kept as hostActivity
     * for dialogs, toasts and services.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnChatStateChangeListener) {
            this.chatStateListener = (OnChatStateChangeListener) context;
            this.hostActivity = (d) context;
            return;
        }
        throw new IllegalStateException("Activity must implement ChatFragment's OnChatStateChangeListener");
    }

    @Override
    public void onClick(View view) {
        // Each id check is separate, but a view has one id, so at most one branch runs per click.
        if (view.getId() == R.id.send_button) {

            // Blank or whitespace-only input is ignored, so empty messages are never sent.
            if (!messageInput.getText().toString().trim().isEmpty()) {
                initializeAndSendMessage();
            }
        }

        if (view.getId() == R.id.attach_button) {
            try {
                // Any failure while asking for permission or opening the picker is printed and
                // does not crash the screen.
                requestFilePermissionAndPick();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (view.getId() == R.id.close_button) {
            getLifecycleActivity().onBackPressed();
        }
        if (view.getId() == R.id.back_arrow) {
            // The back arrow is handled by whatever listener was registered on the singleton; with
            // none registered, tapping it does nothing.
            if (VisitorPanel.INSTANCE.getListener_Back() != null) {
                VisitorPanel.INSTANCE.getListener_Back().onClick(backArrow);
            }
        }
        // Hides the restart button, then restarts VpChatService through the same path used when
        // the chat is first opened.
        if (view.getId() == R.id.restart_chat_button) {
            restartChatButton.setVisibility(View.GONE);
            initConnectionPlaceholderRestart();
        }
        // commit writes synchronously, so the consent value is already stored when onCreate or
        // onResume read it again.
        if (view.getId() == R.id.agree_button) {
            SharedPreferences.Editor editor = hostActivity.getSharedPreferences(getString(R.string.prefs_name), Context.MODE_PRIVATE).edit();
            editor.putString("AGREE_BTN_CLICKED", "true");
            editor.commit();
            restoreChatState(savedInstanceState);
        }
        if (view.getId() == R.id.decline_button) {
            getLifecycleActivity().onBackPressed();
        }
        if (view.getId() == R.id.privacy_link) {
            // The link opens in an external viewer only when it is non-null and non-empty.
            if (visitorPanel.getPrivacyLink() != null && !visitorPanel.getPrivacyLink().equals("")) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(visitorPanel.getPrivacyLink()));
                startActivity(i);
            }
        }

    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Handles orientation for the header without recreating views, in line with the sensor
        // orientation set in onCreate.
        super.onConfigurationChanged(configuration);
        int orientation = configuration.orientation;
        // Landscape hides the header layout and portrait shows it. Other values leave it as it is.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mainLayout.setVisibility(View.GONE);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            mainLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(@m.b.k0 Bundle bundle) {
        // Builds the singleton's DataStore from the application context, which uses hostActivity,
        // so onAttach must already have run.
        super.onCreate(bundle);
        VisitorPanel visitorPanel = VisitorPanel.INSTANCE;
        visitorPanel.dataStore = new DataStore(hostActivity.getApplicationContext());

        getLifecycleActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        String domainName = visitorPanel.getDomainName();
        // A blank or missing domain throws at once, so the screen cannot open without the domain
        // settings on the singleton.
        if (domainName == null || domainName.trim().length() < 1) {
            throw new NullPointerException("Please set chat domain links, using VisitorPanel.INSTANCE" +
                    ".setDomainEnglish() andVisitorPanel" +
                    ".INSTANCE.setDomainArabic()");
        }

        preferences = getLifecycleActivity().getSharedPreferences(getString(R.string.prefs_name), Context.MODE_PRIVATE);
        agreeClickedValue = preferences.getString("AGREE_BTN_CLICKED", "");
        setHasOptionsMenu(true);
        Log.e("isChatActive_zzz", visitorPanel.isChatActive() + "");

        // On a fresh start with consent given and no active chat, old singleton state is cleared
        // and the starting-chat progress is shown; a recreated fragment only restores
        // callingEnabled.
        if (bundle == null && !visitorPanel.isChatActive() && agreeClickedValue.equalsIgnoreCase
                ("true")) {
            VisitorPanel.INSTANCE.cleanUp();
            showProgressBar(R.string.starting_chat);
        } else if (bundle != null) {
            callingEnabled = bundle.getBoolean(CALLING_ENABLED_KEY, false);
        }
        if (getArguments() != null) {
            isFromChatHead = getArguments().getBoolean(FROM_CHAT_HEAD_KEY, false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Binds every view and applies the theme colour; Color.parseColor throws
        // IllegalArgumentException if getThemeColor returns a string it cannot parse.
        Log.e("onCreateView", "ChatFragment_zzz");

        this.localBroadcastManager = a.getInstance(hostActivity);
        this.rootView = layoutInflater.inflate(R.layout.fragment_chat, viewGroup, false);
        this.visitorPanel = VisitorPanel.INSTANCE;

        this.mainLayout = (RelativeLayout) this.rootView.findViewById(R.id.main_layout);
        this.mainLayout.setBackgroundColor(Color.parseColor(this.visitorPanel.getThemeColor()));
        // The header is hidden when the fragment is opened from the chat head.
        if (isFromChatHead) {
            this.mainLayout.setVisibility(View.GONE);
        } else {
            this.mainLayout.setVisibility(View.VISIBLE);
        }
        this.contentLayout = (RelativeLayout) this.rootView.findViewById(R.id.content_layout);
        videoCallContainer = rootView.findViewById(R.id.video_call_container);
        this.chatFrame = (FrameLayout) this.rootView.findViewById(R.id.offline_frame);
        this.agreementView = this.rootView.findViewById(R.id.agreement_view);
        this.greetingTextView = (TextView) this.rootView.findViewById(R.id.greeting_text);
        this.greetingFrame = (FrameLayout) this.rootView.findViewById(R.id.greeting_frame);
        this.messageInput = (EditText) this.rootView.findViewById(R.id.message_input);
        this.privacyLinkView = (TextView) this.rootView.findViewById(R.id.privacy_link);
        this.privacyLinkView.setOnClickListener(this);
        this.agreeButton = (Button) this.rootView.findViewById(R.id.agree_button);
        this.agreeButton.setOnClickListener(this);

        this.declineButton = (Button) this.rootView.findViewById(R.id.decline_button);
        this.declineButton.setOnClickListener(this);
        backArrow = (ImageView) this.rootView.findViewById(R.id.back_arrow);
        closeButton = (ImageView) this.rootView.findViewById(R.id.close_button);
        backArrow.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        this.sendButton = (ImageButton) this.rootView.findViewById(R.id.send_button);
        this.attachFileButton = (ImageButton) this.rootView.findViewById(R.id.attach_button);
        this.attachFileButton.setVisibility(View.GONE);
        this.chatActiveLayout = (LinearLayout) this.rootView.findViewById(R.id.chat_active_layout);
        this.messageListView = (ListView) this.rootView.findViewById(R.id.message_list);
        this.disconnectedTextView = (TextView) this.rootView.findViewById(R.id.disconnected_text);
        this.connectingTextView = (TextView) this.rootView.findViewById(R.id.connecting_text);
        this.visitorNameView = (TextView) this.rootView.findViewById(R.id.visitor_name);
        this.navigationLogoLeft = (ImageView) this.rootView.findViewById(R.id.navigation_logo_left);
        this.navigationLogoRight = (ImageView) this.rootView.findViewById(R.id.navigation_logo_right);
        this.messageContainer = (LinearLayout) this.rootView.findViewById(R.id.branding_layout);
        this.restartChatButton = (Button) this.rootView.findViewById(R.id.restart_chat_button);
        this.restartChatButton.setBackgroundColor(Color.parseColor(this.visitorPanel.getThemeColor()));
        this.sendButton.setOnClickListener(this);
        this.restartChatButton.setOnClickListener(this);
        this.attachFileButton.setOnClickListener(this);
        // The active-chat area is shown at once when the singleton already has a running chat, for
        // example after returning from the chat head.
        if (this.visitorPanel.isChatActive()) {
            this.chatActiveLayout.setVisibility(View.VISIBLE);
        } else {
            this.chatActiveLayout.setVisibility(View.GONE);
        }
        this.messagesAdapter = new ChatMessageAdapter(hostActivity, R.layout.item_chat_message);

        // getting messages from panel singleton class
        this.room = this.visitorPanel.getRoom();
        // The adapter is handed the room's message list, so messages added to that list show up
        // after notifyDataSetChanged.
        this.messagesAdapter.SetMessageList(this.room.getListofMessages());
        if (this.room.getChatid() != null) {
            this.room.getChatid().trim().length();
        }
        this.attachFileButton.setVisibility(View.GONE);
        Log.e("L_OM_zzz", this.room.getListofMessages().size() + "__z");
        // Kept for onResume, where it decides between restoring the saved layout and a fresh
        // restart.
        this.savedInstanceState = bundle;
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        // Marks the screen inactive and resets the chat head switch before stopping VpChatService,
        // so the chat service does not outlive this screen.
        VisitorPanel visitorPanel2 = VisitorPanel.INSTANCE;
        visitorPanel2.setScreenActive(false);
        sendStateBroadcast(false);
        Log.d(TAG, "onDestroy: of chat fragment");

        visitorPanel2.setChatHeadSwitchState(false);
        hideProgressDialog();
        // Unregisters the network receiver that onResume registered on the activity.
        if (this.networkReceiver != null && this.localBroadcastManager != null) {
            getLifecycleActivity().unregisterReceiver(this.networkReceiver);
        }
        hostActivity.stopService(new Intent(hostActivity, VpChatService.class));

        super.onDestroy();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Broadcasts that the screen is hidden again here, in case onDestroy's broadcast ran
        // before detaching.
        sendStateBroadcast(false);
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause: of chat fragment");
        // Pairs with the registration in onResume, so UI refreshes are received only while the
        // fragment is resumed.
        this.localBroadcastManager.unregisterReceiver(this.uiUpdateReceiver);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @j0 String[] permissions, @j0 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the picker's request code is handled; if the first permission is granted, the
        // picker opens at once.
        if (requestCode == FILE_PICK_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker();
            } else {
                showToast("Permission not granted");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        VisitorPanel visitorPanel2 = VisitorPanel.INSTANCE;
        // Marks the screen active, the counterpart of setScreenActive(false) in onStop and
        // onDestroy.
        visitorPanel2.setScreenActive(true);

        preferences = getLifecycleActivity().getSharedPreferences(getString(R.string.prefs_name), Context.MODE_PRIVATE);
        agreeClickedValue = preferences.getString("AGREE_BTN_CLICKED", "");
        // A logo resource of 0 means no logo; otherwise the same resource is used on both sides.
        if (this.visitorPanel.getNavigationLogo() == 0) {
            this.navigationLogoLeft.setVisibility(View.GONE);
            this.navigationLogoRight.setVisibility(View.GONE);

        } else {
            this.navigationLogoLeft.setVisibility(View.VISIBLE);
            this.navigationLogoLeft.setBackgroundResource(this.visitorPanel.getNavigationLogo());
            this.navigationLogoRight.setVisibility(View.VISIBLE);
            this.navigationLogoRight.setBackgroundResource(this.visitorPanel.getNavigationLogo());
        }
        // Consent given, or no privacy link configured, means no agreement is needed, so the chat
        // is restored; with a saved bundle the service is also restarted. Otherwise only the
        // agreement view is shown.
        if (agreeClickedValue.equals("true") || this.visitorPanel.getPrivacyLink().equals("")) {
            restoreChatState(this.savedInstanceState);
            if (this.savedInstanceState != null) {
                initConnectionPlaceholderRestart();
            }
        } else {
            this.contentLayout.setVisibility(View.GONE);
            this.chatFrame.setVisibility(View.GONE);
            this.agreementView.setVisibility(View.VISIBLE);
            // Sets the availability check while the agreement is shown;
            // initConnectionPlaceholderRestart sets it back to false once a restart runs.
            visitorPanel2.setOperatorAvailabilityCheck(true);
        }

        if (this.room != null) {
            // Called every time the screen resumes, with false as the argument.
            this.room.setAllMessagesRead(false);
        }
        // Registered on the activity on each resume and unregistered in onDestroy.
        if (this.networkReceiver != null && this.localBroadcastManager != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            getLifecycleActivity().registerReceiver(this.networkReceiver, filter);
        }

        if (this.room.getChatid() == null || this.room.getChatid().trim().length() < 0) {
            this.attachFileButton.setVisibility(View.GONE);
        }

        sendStateBroadcast(true);
        // Pairs with the unregister in onPause; the 400 ms delay lets the list lay out before
        // scrolling to the last message.
        this.localBroadcastManager.registerReceiver(this.uiUpdateReceiver, new IntentFilter("UpdateUI"));
        messagesAdapter.notifyDataSetChanged();
        scrollToBottomDelayed(400);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Visibilities are saved as the raw View constants (VISIBLE 0, INVISIBLE 4, GONE 8), which
        // restoreChatState compares against numerically.
        bundle.putBoolean(CHAT_WIDGET_KEY, messageInput.isEnabled());
        bundle.putInt(OFFLINE_FRAGMENT_KEY, chatFrame.getVisibility());
        bundle.putInt(BRANDING_KEY, messageContainer.getVisibility());
        bundle.putBoolean(CALLING_ENABLED_KEY, callingEnabled);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        sendStateBroadcast(true);
        // Status updates from the service are received only between onStart and onStop; statuses
        // sent while stopped are not seen here.
        this.localBroadcastManager.registerReceiver(this.chatStatusReceiver, new IntentFilter("VpChatService"));
    }


    @Override
    public void onStop() {
        // Leaving the screen marks it inactive and broadcasts that it is hidden before the status
        // receiver is removed.
        VisitorPanel.INSTANCE.setScreenActive(false);
        sendStateBroadcast(false);
        Log.d(TAG, "onStop: of chat Fragment");

        this.localBroadcastManager.unregisterReceiver(this.chatStatusReceiver);

        super.onStop();
    }


    @Override
    public void onViewCreated(@j0 View view, @m.b.k0 Bundle bundle) {
        // Broadcasts visibility as soon as the view exists; this does nothing when the instance
        // comes from the chat head.
        sendStateBroadcast(true);
        super.onViewCreated(view, bundle);
    }

    public void rateUs() {

        // Each dialog button sends a rating for the current chat id and then closes the dialog; a
        // thumbs-down sends 3 and a thumbs-up sends 5, both with the fixed agent id 123456.
        Toast.makeText(getContext(), "Rate Us Chat Now", Toast.LENGTH_SHORT).show();

        Dialog dialog = new Dialog(getContext());
        final Dialog finalDialog = dialog;

        //The user will be able to cancel the dialog bu clicking anywhere outside the dialog.
        dialog.setCancelable(true);
        // The window is widened to MATCH_PARENT after the content is set, so the dialog spans the
        // screen width.
        dialog.setContentView(R.layout.dialog_rating);

        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        //Initializing the views of the dialog.
        ImageButton buttonNo = dialog.findViewById(R.id.rate_down_button);
        ImageButton buttonYes = dialog.findViewById(R.id.rate_up_button);

        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (VisitorPanel.INSTANCE.getRoom() != null) {

                    if (VisitorPanel.INSTANCE.getRoom().getChatid() != null) {
                        String witget_id = VisitorPanel.INSTANCE.getRoom().getChatid();
                        // Integer.valueOf throws NumberFormatException when the chat id is not a
                        // decimal integer, and nothing here catches it.
                        int chat_id = Integer.valueOf(witget_id);

                        sendRating(chat_id, 3,
                                "Down Rating", 123456);
                    }

                }
                // Closes the dialog even when no room or chat id exists, in which case no rating
                // is sent.
                finalDialog.dismiss();        //to dismiss the open dialog.
            }
        });
        buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (VisitorPanel.INSTANCE.getRoom() != null) {
                    if (VisitorPanel.INSTANCE.getRoom().getChatid() != null) {
                        String witget_id = VisitorPanel.INSTANCE.getRoom().getChatid();
                        int chat_id = Integer.valueOf(witget_id);

                        // Same path as the thumbs-down button, with a rating of 5 and a different
                        // comment.
                        sendRating(chat_id, 5,
                                "UP Rating", 123456);
                    }

                }
                finalDialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Only when the container is showing is the child fragment in it removed and the container
     * hidden; commitAllowingStateLoss lets this run even after state has been saved.
     */
    public void removeVideoCallFragment() {
        if (videoCallContainer.getVisibility() == View.VISIBLE) {
            Fragment fragment = getChildFragmentManager().findFragmentById(videoCallContainer.getId());
            getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            videoCallContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing until onCreateView has set the manager, and nothing for chat-head instances.
     * Otherwise it updates the static flag and broadcasts "broadcast_vp_visibility" with that
     * flag.
     */
    public void sendStateBroadcast(boolean visible) {
        a manager = this.localBroadcastManager;
        if (manager != null) {
            if (!this.isFromChatHead) {
                chatHeadFragmentVisible = visible;
                Intent intent = new Intent("broadcast_vp_visibility");
                intent.putExtra("isChatHeadFragmentVisible", chatHeadFragmentVisible);

                localBroadcastManager.sendBroadcast(intent);
            }
        }
    }

    /**
     * commit writes synchronously, so IsOverlayPermissionAskedForFirstTime sees the new value
     * right away.
     */
    public void setIsOverlayPermissionAskedForFirstTimeFlag(boolean asked) {
        SharedPreferences sharedPreferences = getLifecycleActivity().getSharedPreferences(OVERLAY_PREF_NAME, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(OVERLAY_ASKED_KEY, asked);
        edit.commit();
    }

    /**
     * Sets the locale on the shared resources, then starts a new copy of the host activity and
     * finishes this one so every view is inflated again in the new language, for example "ar".
     */
    public void setLocale(String str) {
        Locale locale = new Locale(str);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
        startActivity(new Intent(getLifecycleActivity(), getLifecycleActivity().getClass()));
        getLifecycleActivity().finish();
    }

    public void showPermissionDialog() {
        // No dialog appears when the singleton says not to ask, or when one is already open.
        if (!VisitorPanel.INSTANCE.isAskChatHeadPermission() || this.alertDialog != null) {
            return;
        }
        m.c.b.c.a builder = new m.c.b.c.a(this.hostActivity);
        builder.setMessage(R.string.overlay_permission_message).setTitle(R.string.overlay_permission_title);
        View inflate = View.inflate(this.hostActivity, R.layout.dialog_overlay_permission, null);
        CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.dont_ask_again_checkbox);
        checkBox.setChecked(false);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Ticking "don't ask again" stops future dialogs by clearing the singleton flag;
                // unticking turns it back on.
                VisitorPanel.INSTANCE.setAskChatHeadPermission(!isChecked);
            }
        });
        builder.setView(inflate);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                alertDialog = null;
            }
        });
        builder.setPositiveButton(R.string.open_settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                alertDialog = null;
                // Opens the system overlay-permission screen for this package; the result returns
                // under OVERLAY_PERMISSION_REQUEST_CODE.
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + hostActivity.getPackageName()));
                ChatFragment.this.startActivityForResult(intent, ChatFragment.OVERLAY_PERMISSION_REQUEST_CODE);
            }
        });


        this.alertDialog = builder.create();
        // The dialog cannot be cancelled, so the visitor must press a button, and each button
        // resets alertDialog.
        this.alertDialog.setCancelable(false);
        this.alertDialog.show();
    }


    /**
     * A new dialog is made only when none is showing, so a second call while one is visible keeps
     * the first message. Exceptions, such as a window that is already gone, are swallowed.
     */
    public void showProgressBar(int i) {
        if (this.hostActivity != null) {
            try {
                ProgressDialog dialog = this.progressDialog;
                if (dialog == null || !dialog.isShowing()) {
                    this.progressDialog = new ProgressDialog(this.hostActivity);
                    this.progressDialog.setMessage(this.hostActivity.getString(i));
                    this.progressDialog.setCancelable(false);
                    this.progressDialog.setCanceledOnTouchOutside(false);
                    this.progressDialog.show();
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Treats any body containing "http" as the uploaded file's address, strips every double quote,
     * and sends the result as a chat message; a null response or body, or one without "http",
     * shows the upload-failed toast.
     */
    private void handleUploadResponse(t_2<String> response) {
        if (response != null && response.body() != null) {
            Log.e("uploaded image url:", "" + response.body());
            String url = response.body();

            if (url.contains("http")) {
                sendMessage(url.replace("\"", ""));
            } else {
                showToast(hostActivity.getString(R.string.upload_failed));
            }
        } else {
            showToast(hostActivity.getString(R.string.upload_failed));
        }


    }

    /**
     * Checks the network, shows progress and sends the part through the service built from the
     * upload_base_url resource. Both callbacks close the progress dialog, and a thrown exception
     * closes it too.
     */
    private void uploadFile(e0_2.b body) {
        try {
            if (NetworkUtils.isNetworkAvailable(getLifecycleActivity())) {
                showProgressBar(R.string.uploading);

                UploadService apiInterface = ApiClient.getClient(getString(R.string.upload_base_url)).create(UploadService.class);
                d0.d<String> call = apiInterface.uploadWglcsFile(body);
                call.enqueue(new d0.f<String>() {

                    @Override
                    public void onResponse(d0.d<String> call, t_2<String> response) {
                        hideProgressDialog();
                        handleUploadResponse(response);
                    }

                    @Override
                    public void onFailure(d0.d<String> call, Throwable t) {
                        showToast(hostActivity.getString(R.string.upload_failed));
                        hideProgressDialog();
                    }
                });
            } else {
                Toast.makeText(hostActivity, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

            hideProgressDialog();
            Log.e("Exp_error:", e.toString());
        }

    }


    /**
     * CONNECTING shows the connecting label and hides the disconnected one, CONNECTED hides both,
     * and any other state hides connecting and shows disconnected.
     */
    private synchronized void updateConnectionState(NetworkInfo.State state) {
        TextView textView;
        switch (state) {
            case CONNECTING: {
                connectingTextView.setVisibility(View.VISIBLE);
                textView = disconnectedTextView;
            }
            break;
            case CONNECTED: {
                connectingTextView.setVisibility(View.GONE);
                textView = disconnectedTextView;
            }
            break;
            default: {
                connectingTextView.setVisibility(View.GONE);
                disconnectedTextView.setVisibility(View.VISIBLE);
                return;
            }

        }
        textView.setVisibility(View.GONE);
    }


    /**
     * Reacts to connectivity changes; when there is no active network, it is treated as
     * DISCONNECTED so the disconnected label shows.
     */
    public BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

            Log.e(TAG, "Internet Availability " + activeNetworkInfo);
            if (activeNetworkInfo != null) {
                boolean isConnected = activeNetworkInfo.isConnectedOrConnecting();

            }
            if (activeNetworkInfo != null) {
                updateConnectionState(activeNetworkInfo.getState());
            } else {
                updateConnectionState(NetworkInfo.State.DISCONNECTED);
            }
        }
    };
    /**
     * Runs on the main looper because it changes views. An incoming update cancels the pending
     * auto-close, re-enables input according to XMPP authentication, refreshes the list and
     * scrolls after 500 ms.
     */
    private BroadcastReceiver uiUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("onReceive_brUpdateUi:", "chat_fragment");
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {

                        if (ChatFragment.this.handler != null) {
                            ChatFragment.this.handler.removeCallbacks(ChatFragment.this.autoCloseRunnable);
                        }
                        if (context != null) {
                            refreshInputState();
                            messagesAdapter.notifyDataSetChanged();
                            scrollToBottomDelayed(500);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    };


    /**
     * Reads the ChatStatus from the "status" extra and updates the layout on the main looper.
     * Whatever the branch, even for a null or unlisted status, the status is passed to the host
     * listener and the options menu is rebuilt.
     */
    private BroadcastReceiver chatStatusReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            Log.e("onReceive_br_CS_Status:", "chat_fragment");

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ChatStatus chatStatus = (ChatStatus) intent.getSerializableExtra("status");

                    Log.e("WGVisitorStatus:", chatStatus + "");
                    // While the service is starting, calling is off and a blocking progress dialog
                    // is shown.
                    if (chatStatus == ChatStatus.INITIALIZING) {
                        disableCalling();
                        showProgressBar(R.string.starting_chat);
                    } else if (chatStatus == ChatStatus.GREETING) {

                        // On greeting, the XMPP connection starts and the room is re-read from the
                        // singleton so the adapter follows any room the service created.
                        initConnection();

                        room = VisitorPanel.INSTANCE.getRoom();
                        messagesAdapter.SetMessageList(room.getListofMessages());

                        if (room.getListofMessages().size() > 0) {
                            // The visitor name shown is the name of the user on the first message
                            // in the room.
                            visitorNameView.setText(((ChatMessage) room.getListofMessages().get(0)).getVPUser().getName());

                            greetingTextView.setText(getString(R.string.greeting_message));
                        }

                        chatActiveLayout.setVisibility(View.VISIBLE);
                        chatFrame.setVisibility(View.GONE);
                        agreementView.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        restartChatButton.setVisibility(View.GONE);

                        hideProgressDialog();
                        if (messagesAdapter != null) {
                            messagesAdapter.notifyDataSetChanged();

                        }

                        enableCalling();
                        // When branding is on, the branding bar is shown for 15 seconds (1000 × 15
                        // = 15,000 ms) and then hidden.
                        if (VisitorPanel.INSTANCE.isBranding()) {
                            messageContainer.setVisibility(View.VISIBLE);
                            messageContainer.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (messageContainer != null) {
                                        messageContainer.setVisibility(View.GONE);
                                    }

                                }
                            }, 1000 * 15);
                        }

                    } else if (chatStatus == ChatStatus.FIRST_MESSAGE) {
                        try {
                            // Sends the text still in the input, which initializeAndSendMessage
                            // left there when it requested the first message.
                            sendMessage(messageInput.getText().toString());
                            hideProgressDialog();
                            refreshInputState();
                            messagesAdapter.notifyDataSetChanged();
                            scrollToBottomDelayed(500);
                        } catch (Exception e) {
                            Log.e(TAG, e.getMessage() + "");
                        }
                    } else if (chatStatus == ChatStatus.DND || chatStatus == ChatStatus.IGNORE) {
                        // On DND or IGNORE, the input area hides and a restart is offered, but the
                        // message list stays visible.
                        chatActiveLayout.setVisibility(View.GONE);
                        restartChatButton.setVisibility(View.VISIBLE);
                        disableCalling();

                    } else if (chatStatus == ChatStatus.AUTO_CLOSE) {
                        // Auto-close hides both the input and the content, leaving only the
                        // restart button.
                        chatActiveLayout.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.GONE);
                        restartChatButton.setVisibility(View.VISIBLE);
                        disableCalling();

                    } else if (chatStatus == ChatStatus.OFFLINE) {
                        // Offline shows the offline frame and stops VpChatService, so the service
                        // does not keep running while no one is available.
                        disableCalling();
                        hideProgressDialog();
                        contentLayout.setVisibility(View.GONE);
                        chatFrame.setVisibility(View.VISIBLE);
                        restartChatButton.setVisibility(View.GONE);
                        agreementView.setVisibility(View.GONE);
                        VisitorPanel.INSTANCE.setOperatorAvailabilityCheck(true);

                        Intent stopIntent = new Intent(getLifecycleActivity(), VpChatService.class);
                        getLifecycleActivity().stopService(stopIntent);

                    } else if (chatStatus == ChatStatus.VP_SERVICE_CLOSE_ON_ERROR) {
                        // After a service error, everything is hidden except the restart button.
                        disableCalling();
                        hideProgressDialog();
                        restartChatButton.setVisibility(View.VISIBLE);
                        contentLayout.setVisibility(View.GONE);
                        chatFrame.setVisibility(View.GONE);
                        agreementView.setVisibility(View.GONE);

                    }

                    chatStateListener.onChatStateChange(chatStatus);
                    invalidateOptionsMenuSafely();
                }
            });
        }
    };

    private void setInputEnabled(Boolean enabled) {
        messageInput.setEnabled(enabled);
        sendButton.setEnabled(enabled);
    }

    private void refreshInputState() {
        // Input and send button are enabled only while the XMPP connection is authenticated.
        setInputEnabled(ConnectionManager.getInstance().isXmppConnectionAuthenticated());
    }

    private void initConnection() {
        ChatConnection.instance.initConnection(getLifecycleActivity());
    }


    /**
     * Posted to the main looper and checks the activity when it runs, so it is harmless if the
     * fragment is detached by then.
     */
    private void invalidateOptionsMenuSafely() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (getLifecycleActivity() != null) {
                    getLifecycleActivity().invalidateOptionsMenu();
                }

            }
        });
    }

    /**
     * Asks for read and write storage through c.check; the onGranted callback opens the picker.
     */
    private void requestFilePermissionAndPick() {

        String[] permissionArrays = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        c.check(hostActivity, permissionArrays, null, null, new b() {


            @Override
            public void onGranted() {

                openFilePicker();
            }
        });
    }

    /**
     * If read access is missing, it asks for both read and write, and only on API 23 and above,
     * where runtime requests exist.
     */
    private void requestStoragePermissions() {
        int readPermission = m.m.e.d.checkSelfPermission(hostActivity, android.Manifest.permission.READ_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            listPermissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (listPermissionsNeeded.size() > 0) {
            String[] permissionsArray = listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(permissionsArray, 100);
            }
        }
    }

    /**
     * Sends the rating without waiting for it; both callbacks only log, so the visitor sees no
     * result.
     */
    private void sendRating(int chatid, int rating, String comments, int agent_id) {

        ApiClient.getClient("https://rating.example/webapi/api/").create(RatingService.class)
                .ratingTheChat(new RatingRequest(chatid, rating, comments, agent_id))
                .enqueue(new d0.f<m0>() {
                    @Override
                    public void onResponse(d0.d<m0> call, t_2<m0> response) {
                        Log.e("Rating", "onResponse: ");

                    }

                    @Override
                    public void onFailure(d0.d<m0> call, Throwable t) {
                        Log.e("Rating", "onFailure: ");
                    }
                });

    }

    private void scrollToBottomDelayed(long mils) {
        // Skips scheduling when the list is empty; the count is read again when the runnable runs,
        // so messages added during the delay are included.
        if (messagesAdapter.getCount() != 0) {
            messageListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    messageListView.setSelection(messagesAdapter.getCount() - 1);
                }
            }, mils);
        }
    }

    private void scrollToBottom() {
        ListView listView = this.messageListView;
        if (listView != null) {
            listView.post(new Runnable() {
                @Override
                public void run() {

                    // Selects the last row, or row 0 when the list is empty.
                    messageListView.setSelection(messagesAdapter.getCount() > 0 ? messagesAdapter.getCount() - 1 : 0);
                }
            });
        }
    }

    private void sendMessage(String text) {
        // Blank text is dropped. The typing indicator is cleared with an empty string first, and
        // this call is outside the try, so its exceptions reach the caller.
        if (text.trim().length() != 0) {
            ChatConnection.instance.sendTyping(room.getChatid(), "");
            try {
                // The timestamp uses the pattern from the message_date_format resource, and every
                // comma is then replaced with "T" before it is sent.
                String format = new SimpleDateFormat(hostActivity.getString(R.string.message_date_format)).format(new Date());
                VisitorPanel visitorPanel = VisitorPanel.INSTANCE;
                Room room = visitorPanel.getRoom();
                // The input is cleared before sending, so the text is gone even if the send below
                // fails.
                messageInput.setText("");

                if (visitorPanel.isXmpp()) {
                    if (room.getChatid() != null) {

                        if (isFromChatHead) {
                            attachFileButton.setVisibility(View.GONE);
                        } else {
                            attachFileButton.setVisibility(View.GONE);
                        }

                        // Sends with the visitor's name and the formatted time;
                        // Boolean.parseBoolean("") evaluates to false.
                        room.sendMessage(text,
                                room.getChatid(),
                                room.getVisitor().getName(),
                                "0",
                                "0",
                                format.replaceAll(",", "T"),
                                Boolean.parseBoolean(""),
                                true);
                    } else {
                        Log.e(TAG, "room.getChatid() is null");
                        attachFileButton.setVisibility(View.GONE);
                    }
                } else {
                    // Http side chat
                    Intent intent = new Intent("SendMessage");
                    intent.putExtra("message", text);
                    localBroadcastManager.sendBroadcast(intent);
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage() + "");
            }
        }
    }

    private void openFilePicker() {
        Intent intent = new Intent();
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Any MIME type can be picked; the result returns to onActivityResult under
        // FILE_PICK_REQUEST_CODE.
        startActivityForResult(Intent.createChooser(intent, "Choose File to Upload.."), FILE_PICK_REQUEST_CODE);
    }

    private void showToast(String msg) {
        // Posts to the main looper and skips the toast when the fragment is detached, so network
        // callbacks can call it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ChatFragment.this.getLifecycleActivity() != null)
                    Toast.makeText(ChatFragment.this.getLifecycleActivity(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void restoreChatState(Bundle bundle) {

        // With messages present, the host is told the chat is in GREETING and the header and
        // calling are restored from the first message.
        if (room.getListofMessages().size() > 0) {

            chatStateListener.onChatStateChange(ChatStatus.GREETING);

            visitorNameView.setText(((ChatMessage) room.getListofMessages().get(0)).getVPUser().getName());
            greetingTextView.setText(getString(R.string.greeting_message));
            enableCalling();

        }

        // The adapter is attached here and not in onCreateView, so the list stays empty until
        // consent is given.
        this.messageListView.setAdapter(this.messagesAdapter);
        setupInputListeners();

        boolean isFromChatHead = this.isFromChatHead;

        attachFileButton.setVisibility(View.GONE);

        // With no saved state the chat service is restarted; otherwise the saved input and frame
        // states are applied.
        if (bundle == null) {
            initConnectionPlaceholderRestart();
        } else {
            messageInput.setEnabled(bundle.getBoolean(CHAT_WIDGET_KEY));
            sendButton.setEnabled(bundle.getBoolean(CHAT_WIDGET_KEY));
            // 0 is View.VISIBLE, so this branch restores the offline frame that was showing before
            // re-creation.
            if (bundle.getInt(OFFLINE_FRAGMENT_KEY) == 0) {
                contentLayout.setVisibility(View.GONE);
                agreementView.setVisibility(View.GONE);
                chatFrame.setVisibility(View.VISIBLE);


                VisitorPanel.INSTANCE.setOperatorAvailabilityCheck(true);
            }
            // The saved int is matched against VISIBLE 0, INVISIBLE 4 and GONE 8; any other value
            // leaves the branding bar as it is.
            if (bundle.getInt(BRANDING_KEY) == 0) {
                messageContainer.setVisibility(View.VISIBLE);
            } else if (bundle.getInt(BRANDING_KEY) == 4) {
                messageContainer.setVisibility(View.INVISIBLE);
            } else if (bundle.getInt(BRANDING_KEY) == 8) {
                messageContainer.setVisibility(View.GONE);
            }
            sendStateBroadcast(true);
        }

        // With only one message shown, the screen closes itself after autoCloseSeconds
        if (messagesAdapter.getCount() == 1) {
            // Any earlier pending auto-close is removed first so that only one is ever queued.
            handler.removeCallbacks(autoCloseRunnable);
            autoCloseRunnable = new Runnable() {
                @Override
                public void run() {
                    Log.e("inside:", "mainRunnable");
                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().finish();
                    }
                }
            };
            // With autoCloseSeconds at 7200, the activity finishes after 7,200,000 ms unless
            // typing, tapping or an update cancels it.
            handler.postDelayed(autoCloseRunnable, (long) (this.autoCloseSeconds * 1000));
        } else {
            Log.e("else:", "count is > 1");
        }
    }


    private void initConnectionPlaceholderRestart() {
        // Without a network it only shows a toast and carries on with the restart anyway.
        if (!NetworkUtils.isNetworkAvailable(getLifecycleActivity())) {
            Toast.makeText(getLifecycleActivity(), "Please connect internet", Toast.LENGTH_SHORT).show();
        }
        // The service is restarted only when no chat is active, so an ongoing chat is left
        // untouched.
        if (!VisitorPanel.INSTANCE.isChatActive()) {
            if (room.getChatid() == null || room.getChatid().trim().length() < 0)
                attachFileButton.setVisibility(View.GONE);

            showProgressBar(R.string.starting_chat);

            // starting chat service
            Intent intent = new Intent(getLifecycleActivity(), VpChatService.class);
            // Stops any running VpChatService, then starts it again 1000 ms later on the main
            // looper.
            getLifecycleActivity().stopService(intent);
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getLifecycleActivity() != null) {
                        Intent intent = new Intent(getLifecycleActivity(), VpChatService.class);
                        getLifecycleActivity().startService(intent);
                    } else {
                        // If the fragment is detached when the delay ends, the service is not
                        // started and the progress dialog is closed.
                        hideProgressDialog();
                    }

                }
            }, 1000);
            Log.e(TAG, "CHF => startService");

        }

        // The availability check is turned off on every call, whether or not a restart happened.
        VisitorPanel.INSTANCE.setOperatorAvailabilityCheck(false);
    }

    private void setupInputListeners() {

        // Pressing the keyboard's Done action sends like the send button, but without the
        // blank-text check that onClick applies.
        messageInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Other actions than Done go back to the system.
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                initializeAndSendMessage();
                return true;
            }
        });

        messageInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the input cancels the auto-close and scrolls to the newest message once
                // the keyboard has had 800 ms to open.
                if (handler != null) {
                    handler.removeCallbacks(autoCloseRunnable);
                }
                scrollToBottomDelayed(800);
            }
        });
        // Removing the old watcher first keeps exactly one typing watcher, even after repeated
        // restores.
        messageInput.removeTextChangedListener(typingWatcher);
        typingWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (handler != null) {
                    handler.removeCallbacks(autoCloseRunnable);
                }

                // Every edit that leaves text sends a typing update with the full current text;
                // clearing the field sends nothing, and sendMessage sends the empty indicator
                // instead.
                if (editable.toString().length() != 0) {

                    ChatConnection.instance.sendTyping(room.getChatid(), editable.toString());

                    String en = (editable.toString().substring(editable.length() - 1));
                    if (en.equals(" ")) {
                        room.getChatid();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        };
        messageInput.addTextChangedListener(typingWatcher);

    }
}
