/*
 * Forwards every call unchanged to the static method of the same purpose on Smooch and returns
 * that method's result as is. Callers therefore reach conversation-list operations, such as
 * paging, creating a conversation and reading config and initialization status, through an
 * instance. No state is kept here.
 */
package io.smooch.features.conversationlist;

import androidx.annotation.Nullable;

import io.smooch.core.Config;
import io.smooch.core.Conversation;
import io.smooch.core.ConversationDelegate;
import io.smooch.core.ConversationViewDelegate;
import io.smooch.core.InitializationStatus;
import io.smooch.core.Message;
import io.smooch.core.Smooch;
import io.smooch.core.SmoochCallback;

import java.util.List;
import java.util.Map;

public final class ConversationGateway {

    /**
     * Registers the delegate for the given conversation id; the annotation allows a null delegate
     * to be passed through.
     */
    public void addUiDelegate(int conversationId, @Nullable final ConversationDelegate delegate) {
        Smooch.addConversationUiDelegate(conversationId, delegate);
    }

    public void fetchConversations(@Nullable final SmoochCallback<List<Conversation>> callback) {
        Smooch.getConversationsList(callback);
    }

    /**
     * All seven arguments are passed in the same order, and the outcome is reported only through
     * the callback.
     */
    public void createConversation(@Nullable String message, @Nullable String metadataName, @Nullable String metadataEmail,
            @Nullable String host, @Nullable List<Message> messages, @Nullable Map<String, Object> metadata,
            @Nullable SmoochCallback<Void> callback) {
        Smooch.createConversation(message, metadataName, metadataEmail, host, messages, metadata, callback);
    }

    @Nullable
    public Conversation getCurrentConversation() {
        return Smooch.getConversation();
    }

    public void fetchMoreConversations(@Nullable final SmoochCallback<List<Conversation>> callback) {
        Smooch.getMoreConversationsList(callback);
    }

    @Nullable
    public ConversationViewDelegate getConversationViewDelegate() {
        return Smooch.getConversationViewDelegate();
    }

    public InitializationStatus getInitializationStatus() {
        return Smooch.getInitializationStatus();
    }

    public boolean hasMoreConversations() {
        return Smooch.hasMoreConversations();
    }

    @Nullable
    public Config getConfig() {
        return Smooch.getConfig();
    }
}
