package com.calleto.guguliulanqicc;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calleto.guguliulanqicc";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "a_xiaomi";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String APP_CHANNEL = "xiaomi";
  public static final String APP_TOOTAL = "1";
  public static final String URL_PRIVACY_POLICY = "http://center.example/application_yszc/d290aea02f6a439980e71667eb4a8985.html";
  public static final String URL_USER_AGREEMENT = "http://center.example/application_yszc/0d99755d73e14dbfab383827c265bf2c.html";
  public static final String WEISHI_APP_ID = "YOUR_WEISHI_APP_ID";
}
