package io.smooch.features.conversationlist;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.smooch.core.Config;
import io.smooch.core.Conversation;
import io.smooch.core.utils.JavaUtils;
import io.smooch.core.utils.StringUtils;
import io.smooch.features.common.AvatarData;
import io.smooch.features.common.ConversationAvatar;
import io.smooch.features.common.ConversationUtils;
import io.smooch.ui.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Each list entry is a conversation, or a null that stands for the loading row. addLoadingItem
 * only ever puts that null at the end.
 */
public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ConversationClickListener listener;
    public final List<Conversation> conversations = new ArrayList<>(0);
    public Config config;

    public ConversationListAdapter(@NonNull ConversationClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 is the loading row (null entry). View type 0 is a conversation.
        return conversations.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind.
        if (holder instanceof ConversationViewHolder) {
            final Conversation conversation = conversations.get(position);
            ((ConversationViewHolder) holder).bind(config, conversation, listener);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.smooch_conversations_list_item,
                    parent, false);

            return new ConversationViewHolder(view);
        } else {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.smooch_conversations_list_loading_item, parent, false);

            return new LoadingViewHolder(view);
        }
    }

    /**
     * Removes only a trailing null loading row. An empty list, or a list ending in a real
     * conversation, stays unchanged.
     */
    public void removeLoadingItem() {
        if (!conversations.isEmpty()) {
            final int position = conversations.size() - 1;
            if (conversations.get(position) == null) {
                conversations.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * Works on a copy. It swaps in the entry with the same id, or appends the conversation if no
     * id matches. Ordering and change notifications are then left to replaceConversations.
     */
    public void updateConversation(Conversation conversation) {
        final List<Conversation> updatedConversations = new ArrayList<>(this.conversations);
        boolean found = false;
        for (int i = 0; i < updatedConversations.size(); i++) {
            if (JavaUtils.equals(updatedConversations.get(i).getId(), conversation.getId())) {
                updatedConversations.set(i, conversation);
                found = true;
                break;
            }
        }
        if (!found) {
            updatedConversations.add(conversation);
        }

        replaceConversations(updatedConversations);
    }

    public void replaceConversations(@NonNull final List<Conversation> newConversations) {
        // The old list is copied before clearing so DiffUtil can compare the old and new lists.
        final List<Conversation> oldConversations = new ArrayList<>(this.conversations);
        this.conversations.clear();
        this.conversations.addAll(newConversations);

        // Most recently updated conversations first
        Collections.sort(this.conversations, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation o1, Conversation o2) {
                // Newest first, by lastUpdatedAt. Example: times 200 and 100 sort as 200, 100. A
                // null entry, or an entry without a date, compares as equal to any other entry.
                if (o1 != null && o1.getLastUpdatedAt() != null && o2 != null && o2.getLastUpdatedAt() != null) {
                    return o1.getLastUpdatedAt().compareTo(o2.getLastUpdatedAt()) * -1;
                }
                return 0;
            }
        });

        // Detects moves, so a re-sorted conversation animates to its new place. Items are matched
        // by id.
        DiffUtil.calculateDiff(new DiffUtil.Callback() {

            @Override
            public int getOldListSize() {
                return oldConversations.size();
            }

            @Override
            public int getNewListSize() {
                return conversations.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                final Conversation old = oldConversations.get(oldItemPosition);
                final Conversation updated = conversations.get(newItemPosition);

                return isSameConversation(old, updated);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Always false, so every matched item gets a change event and is rebound.
                return false;
            }

        }, true).dispatchUpdatesTo(ConversationListAdapter.this);
    }

    public void addLoadingItem() {
        // Looks only at the last entry, so at most one loading row is ever at the end.
        if (conversations.get(conversations.size() - 1) != null) {
            conversations.add(null);
            notifyItemInserted(conversations.size() - 1);
        }
    }

    /**
     * A null or empty list is ignored. If every item is already contained (by equals), nothing
     * changes. Otherwise all items are appended unsorted and every row is rebound.
     */
    public void appendConversations(@Nullable final List<Conversation> newConversations) {
        if (newConversations != null && !newConversations.isEmpty()) {
            if (conversations.containsAll(newConversations)) {
                return;
            }

            conversations.addAll(newConversations);

            notifyDataSetChanged();
        }
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    /**
     * Identity is the conversation id. A null entry, such as the loading row, never matches
     * anything.
     */
    public static boolean isSameConversation(Conversation old, Conversation updated) {
        return haveSameIds(old, updated);
    }

    public static boolean haveSameIds(Conversation old, Conversation updated) {
        return old != null && updated != null && JavaUtils.equals(old.getId(), updated.getId());
    }

    public interface ConversationClickListener {
        void onConversationClicked(Conversation conversation);
    }

    public static class ConversationViewHolder extends RecyclerView.ViewHolder {

        public TextView messageText;
        public ConversationListDateView dateView;
        public TextView nameText;
        public ConversationAvatar avatar;
        public TextView unreadCountText;
        public LinearLayout headingLayout;

        public ConversationViewHolder(@NonNull View itemView) {
            super(itemView);
            this.avatar = (ConversationAvatar) itemView.findViewById(R.id.smooch_conversations_list_avatar_icon);
            this.nameText = (TextView) itemView.findViewById(R.id.conversation_name);
            this.dateView = (ConversationListDateView) itemView.findViewById(R.id.conversationLastUpdated_timestamp);
            this.messageText = (TextView) itemView.findViewById(R.id.smooch_conversations_list_message_text);
            this.unreadCountText = (TextView) itemView.findViewById(R.id.smooch_conversations_list_unread_count);
            this.headingLayout = (LinearLayout) itemView.findViewById(R.id.conversation_heading);
        }

        public void bind(Config config, final Conversation conversation, final ConversationClickListener listener) {
            final Resources resources = messageText.getResources();

            final AvatarData avatarData = AvatarData.from(config, conversation);
            avatar.show(avatarData);

            final String title = ConversationUtils.getTitle(conversation, config);
            // A null or blank title falls back to the generic conversation label.
            if (StringUtils.isEmptyOrBlank(title)) {
                nameText.setText(R.string.Smooch_activityConversation);
            } else {
                nameText.setText(title);
            }

            final Long date = conversation.getLastUpdatedAt() == null ? null : conversation.getLastUpdatedAt().getTime();
            // A conversation without a timestamp hides the date.
            dateView.setVisibility(date == null ? View.GONE : View.VISIBLE);
            dateView.setDate(date);

            messageText.setText(ConversationUtils.getLastMessage(conversation, itemView.getResources()));

            final int unread = conversation.getUnreadCount();
            // 0 hides the badge and 1 to 9 show the digit. From 10 upward a fixed string is shown
            // instead, keeping the badge to one character slot.
            if (unread == 0) {
                hideUnread();
            } else {
                if (unread > 9) {
                    unreadCountText.setText(resources.getString(R.string.Smooch_badgeCountMoreThanOneDigit));
                } else {
                    unreadCountText.setText(String.valueOf(unread));
                }
                showUnread();
            }

            // The listener is set again on every bind because holders are recycled across
            // positions.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onConversationClicked(conversation);
                }
            });
        }

        public final void showUnread() {
            messageText.setTypeface(null, Typeface.BOLD);
            unreadCountText.setVisibility(View.VISIBLE);
            // The 44 is raw pixels, not dp. It keeps the heading clear of the unread badge.
            headingLayout.setPadding(0, 0, 44, 0);
        }

        public final void hideUnread() {
            unreadCountText.setVisibility(View.GONE);
            messageText.setTypeface(null, Typeface.NORMAL);
            headingLayout.setPadding(0, 0, 0, 0);
        }
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
