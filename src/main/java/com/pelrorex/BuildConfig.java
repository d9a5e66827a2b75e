package com.pelrorex;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APP_VERSION = "null";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final String UAM_BASE_URL = "https://api.learning.example/";

  public static final String PELROREX_BASE_URL = "https://courses-api.learning.example/";

  public static final String PROD_SOCKET_BASE_URL = "https://socket.learning.example";

  public static final String LIBRARY_PACKAGE_NAME = "com.pelrorex";
}
