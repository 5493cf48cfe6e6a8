package com.example.administrator.xzysoftv;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric runs this in place of MainApplication: the host has no native library folder, so
 * SoLoader is put in test mode before the real onCreate initialises Fresco.
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        // This must come before super.onCreate, which initialises Fresco and with it SoLoader.
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
