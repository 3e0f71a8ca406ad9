package com.pridenor.iphonelockscreen;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
