package com.selvitix.nqingj.iahsa.activty;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

// PLACEHOLDER
public class PrivacyActivity extends AppCompatActivity {
    public static void start(Context context, int type) { }
}
