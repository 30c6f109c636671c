package com.calrerex.netherportalmodmcpe;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
