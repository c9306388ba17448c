/*
 * Declares the hook a Hilt component uses to inject a RecoveredChatListActivity.
 */
package com.app.status.saver.ui.activities.chats.recoverchat.chatlist;

public interface RecoveredChatListActivity_GeneratedInjector {
  void injectRecoveredChatListActivity(RecoveredChatListActivity recoveredChatListActivity);
}
