package com.app.status.saver;

/**
 * Ids must match the keys in DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int chat = 1;

  public static final int chatHistory = 2;

  public static final int emoji = 3;

  public static final int file = 4;

  public static final int status = 5;
}
