package com.app.status.saver.ui.activities.chats.directchat.sendchat;

/**
 * Hilt's component implements this to inject SendDirectChatActivity's fields.
 */
public interface SendDirectChatActivity_GeneratedInjector {
  void injectSendDirectChatActivity(SendDirectChatActivity sendDirectChatActivity);
}
