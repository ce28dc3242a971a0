package com.ixbetia.mgame;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
