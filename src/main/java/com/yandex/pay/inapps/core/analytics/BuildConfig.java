package com.yandex.pay.inapps.core.analytics;

public final class BuildConfig {
  /**
   * "debug" or "release"
   */
  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String ERRORBOOSTER_PROJECT = "YandexPayAndroid";

  /**
   * API key for Yandex Mobile Metrica
   */
  public static final String METRICA_API_KEY = "YOUR_METRICA_API_KEY";

  public static final String LIBRARY_PACKAGE_NAME = "com.yandex.pay.inapps.core.analytics";

  public static final String VERSION_NAME = "1.3.0";
}
