/*
 * A RelativeLayout that inflates its own layout and shows one of four screens: loading spinner,
 * empty-state text, conversation list or error banner. Data comes in through showConversations,
 * appendConversations and updateConversation, which feed the ConversationListAdapter. Item clicks,
 * retry, new-conversation clicks and load-more requests go back out to the
 * ConversationListListener. The listener must be set through setListener before any of these fire,
 * because the callbacks call it without a null check. The state field remembers whether the
 * offline banner is up, so that a later generic error does not replace it.
 */
package io.smooch.features.conversationlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.smooch.core.Config;
import io.smooch.core.Conversation;
import io.smooch.core.SmoochCallback;
import io.smooch.features.common.DebouncedOnClickListener;
import io.smooch.ui.R;
import io.smooch.ui.utils.DpVisitor;
import io.smooch.ui.widget.EndlessRecyclerViewScrollListener;

import java.util.Collections;
import java.util.List;

public class ConversationListView extends RelativeLayout {
    /**
     * Of these values, only STATE_OFFLINE is ever tested, in showErrorState.
     */
    private static final int STATE_NEUTRAL = 0;
    private static final int STATE_OFFLINE = 1;
    private static final int STATE_ERROR = 2;

    public ConversationListListener listener;

    public int state = STATE_NEUTRAL;

    public ConversationListAdapter adapter;
    public TextView emptyStateText;
    public RecyclerView recyclerView;
    public Button newConversationButton;
    public ProgressBar loadingSpinner;
    public EndlessRecyclerViewScrollListener scrollListener;
    public View errorStateContainer;
    public TextView errorText;
    public ImageView retryButton;

    public ConversationListView(@NonNull Context context) {
        super(context);

        Runnable showConversationRunnable = new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        };

        // Inflation must come first, because every findViewById below, and both setup methods,
        // read views from the inflated layout.
        inflate(context, R.layout.smooch_conversation_list_view, this);
        this.emptyStateText = (TextView) findViewById(R.id.smooch_conversation_list_empty_state_text_view);
        this.errorStateContainer = findViewById(R.id.smooch_conversation_list_error_state_container);
        this.retryButton = (ImageView) findViewById(R.id.smooch_conversation_list_error_retry);
        this.errorText = (TextView) findViewById(R.id.smooch_conversation_list_error_text_view);
        this.recyclerView = (RecyclerView) findViewById(R.id.smooch_conversation_list_recycler_view);
        this.newConversationButton = (Button) findViewById(R.id.smooch_new_conversation_button);
        this.loadingSpinner = (ProgressBar) findViewById(R.id.smooch_conversation_list_loading_spinner);

        setupNewConversationButton();
        // This creates the adapter, which setConfig, updateConversation and the other
        // adapter-backed methods depend on.
        setupRecyclerView();

        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onRetryClicked();
            }
        });
    }

    /**
     * Resetting to neutral clears the offline guard, so the next showErrorState will display the
     * generic error.
     */
    public final void hideErrorState() {
        this.errorStateContainer.setVisibility(GONE);
        this.state = STATE_NEUTRAL;
    }

    public void setConfig(Config config) {
        this.adapter.setConfig(config);
    }

    public void updateConversation(Conversation conversation) {
        // Conversations that are null or have no id are ignored. Otherwise the list is shown, a
        // fill check is queued, and the adapter updates its entry.
        if (conversation != null && conversation.getId() != null) {
            showList();
            checkIfMoreNeeded();
            adapter.updateConversation(conversation);
        }
    }

    public void showError(SmoochCallback.Response response) {
        Toast.makeText(this.getContext(), response.getError(), Toast.LENGTH_SHORT).show();
    }

    public void setListener(ConversationListListener listener) {
        this.listener = listener;
    }

    public void showConversations(@NonNull List<Conversation> conversations) {
        // An empty result still goes through the adapter, with an empty list, before the
        // empty-state text replaces the list.
        if (conversations.isEmpty()) {
            adapter.appendConversations(Collections.<Conversation>emptyList());
            showEmptyState();
        } else {
            adapter.appendConversations(conversations);
            showList();
            checkIfMoreNeeded();
        }
    }

    /**
     * The offline text is set in both branches. With first true, the banner is hidden and the
     * state goes back to neutral. Otherwise the banner shows without a retry button and
     * STATE_OFFLINE blocks showErrorState from overwriting it.
     */
    public void showOfflineState(boolean first) {
        errorText.setText(R.string.Smooch_errorUserOffline);

        if (!first) {
            errorStateContainer.setVisibility(VISIBLE);
            retryButton.setVisibility(GONE);
            state = STATE_OFFLINE;
        } else {
            errorStateContainer.setVisibility(GONE);
            state = STATE_NEUTRAL;
        }
    }

    public void removeLoadingItem() {
        adapter.removeLoadingItem();
    }

    public void appendConversations(@Nullable List<Conversation> paginatedConversationList) {
        // A null page is ignored and leaves the visible screen unchanged.
        if (paginatedConversationList == null) {
            return;
        }

        showList();

        // A page of 10 or fewer items resets the scroll listener, while a larger one does not; for
        // example, 8 items reset it and 25 do not.
        if (paginatedConversationList.size() <= 10) {
            scrollListener.resetState();
        }

        // This replaces, rather than appends to, what the adapter holds, and then checks whether
        // the screen still needs more items.
        adapter.replaceConversations(paginatedConversationList);
        checkIfMoreNeeded();
    }

    public void hideNewConversationButton() {
        // This drops the bottom padding that showNewConversationButton adds, keeps the top padding
        // and zeroes the left and right padding.
        recyclerView.setPadding(0, recyclerView.getPaddingTop(), 0, 0);
        newConversationButton.setVisibility(View.GONE);
    }

    public final void checkIfMoreNeeded() {
        // The check is posted to the RecyclerView's queue so it runs after the current changes are
        // handled and sees the updated items. If the list cannot scroll further, more
        // conversations are requested.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (!canScrollDown()) {
                    listener.loadMoreConversations();
                }
            }
        });
    }

    public final void setupNewConversationButton() {
        // Index 0 of getCompoundDrawables is the left drawable; the tint is applied only when one
        // is set.
        final Drawable drawable = newConversationButton.getCompoundDrawables()[0];
        if (drawable != null) {
            final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(wrappedDrawable,
                    ContextCompat.getColor(getContext(), R.color.Smooch_btnNewConversationIconColor));
        }

        newConversationButton.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                listener.onNewConversationClicked();
            }
        });

        // The button starts hidden, and showNewConversationButton must be called to display it.
        hideNewConversationButton();
    }

    public final void setupRecyclerView() {

        adapter = new ConversationListAdapter(new ConversationListAdapter.ConversationClickListener() {
            @Override
            public void onConversationClicked(Conversation conversation) {
                // Only the clicked conversation's id reaches the listener.
                listener.onConversationClicked(conversation.getId());
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Create a listener to load more conversations if we reach the end of the current loaded list
        scrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
            // The page and item count are ignored; each trigger just asks the listener for more.
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                listener.loadMoreConversations();
            }
        };

        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Through hideErrorState, this also resets state to neutral.
     */
    public void showEmptyState() {
        emptyStateText.setVisibility(View.VISIBLE);
        hideErrorState();
        loadingSpinner.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    public void showErrorState() {
        emptyStateText.setVisibility(View.GONE);
        loadingSpinner.setVisibility(View.GONE);

        // While offline, only the empty text and spinner are hidden, so the offline banner,
        // without a retry button, stays visible. The list's visibility is left as it was in both
        // cases.
        if (state != STATE_OFFLINE) {
            errorText.setText(R.string.Smooch_conversationListError);
            retryButton.setVisibility(VISIBLE);
            errorStateContainer.setVisibility(VISIBLE);
            state = STATE_ERROR;
        }
    }

    /**
     * This hides every other screen and clears any error state before showing the list.
     */
    public void showList() {
        loadingSpinner.setVisibility(View.GONE);
        hideErrorState();
        emptyStateText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    public void addLoadingItem() {
        adapter.addLoadingItem();
    }

    /**
     * Any error banner is cleared here and state goes back to neutral.
     */
    public void showLoading() {
        loadingSpinner.setVisibility(View.VISIBLE);
        hideErrorState();
        emptyStateText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Left and right padding are zeroed and the top padding is kept; the 70dp is converted to
     * pixels for the current display.
     */
    public void showNewConversationButton() {
        // Create some extra padding at the bottom so that the last item in the conversation
        // list is not always hidden behind the new conversation button
        recyclerView.setPadding(0, recyclerView.getPaddingTop(), 0, (int) DpVisitor.toPixels(getContext(), 70.0F));
        newConversationButton.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true only when both the layout manager and the adapter exist and the last visible
     * position is before the final item. For example, with 5 items and position 4 visible, 4 < 4
     * is false, so checkIfMoreNeeded asks for more. A missing manager or adapter also returns
     * false.
     */
    public boolean canScrollDown() {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();

        return layoutManager != null &&
                adapter != null &&
                layoutManager.findLastVisibleItemPosition() < adapter.getItemCount() - 1;
    }
}
