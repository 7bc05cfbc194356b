package com.selvitix.nqingj.iahsa.activty;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

// PLACEHOLDER
public class CaloriesSearchActivity extends AppCompatActivity {
    public static Intent createIntent(Context context, String flag, String type) { return new Intent(context, CaloriesSearchActivity.class); }
}
