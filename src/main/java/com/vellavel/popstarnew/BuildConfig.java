package com.vellavel.popstarnew;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
