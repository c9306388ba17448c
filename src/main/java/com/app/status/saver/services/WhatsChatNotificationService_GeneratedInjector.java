/*
 * Declares the hook a Hilt component uses to inject a WhatsChatNotificationService.
 */
package com.app.status.saver.services;

public interface WhatsChatNotificationService_GeneratedInjector {
  void injectWhatsChatNotificationService(WhatsChatNotificationService whatsChatNotificationService);
}
