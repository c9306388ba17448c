/*
 * Declares the hook a Hilt component uses to inject a ChatActivity.
 */
package com.app.status.saver.ui.activities.chats.recoverchat.recoveredchat;

public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity chatActivity);
}
