/*
 * Declares the hook a Hilt component uses to inject a SentNumberListActivity.
 */
package com.app.status.saver.ui.activities.chats.directchat.sentlist;

public interface SentNumberListActivity_GeneratedInjector {
  void injectSentNumberListActivity(SentNumberListActivity sentNumberListActivity);
}
