package com.app.status.saver;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "savestatus.downloadstatus.faststatussavingapp.storysaver";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "appProd";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "5.0";
  public static final String CONTENT_PROVIDER_AUTHORITY = "savestatus.downloadstatus.faststatussavingapp.storysaver.stickercontentprovider";
}
