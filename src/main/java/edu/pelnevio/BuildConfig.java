package edu.pelnevio;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
