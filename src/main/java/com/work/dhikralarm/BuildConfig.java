package com.work.dhikralarm;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
