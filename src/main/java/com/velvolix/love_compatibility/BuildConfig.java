package com.velvolix.love_compatibility;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
