package com.yandex.pay.inapps.data.remoteconfig;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String ERRORBOOSTER_PROJECT = "YandexPayAndroid";
    public static final Boolean IS_INTERNAL = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.yandex.pay.inapps.data.remoteconfig";
    public static final String METRICA_API_KEY = "YOUR_METRICA_API_KEY";
    public static final String REDIRECT_CLIENT_ID = "com.yandex.paysdk.redirect.client.id";
    public static final String REDIRECT_CONTRACT_VERSION = "1.0.0";
    public static final String REDIRECT_USER_AGENT = "PaySDK";
    public static final String VERSION_NAME = "1.1.0";
}
