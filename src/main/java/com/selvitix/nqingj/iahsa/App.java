/*
 * Keeps itself in a static field for code without a Context and initialises LitePal when the
 * process starts.
 */
package com.selvitix.nqingj.iahsa;

import android.app.Application;

import org.litepal.LitePal;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
    }
}
