package com.selvitix.nqingj.iahsa.activty;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.selvitix.nqingj.iahsa.entity.DataModel;

// PLACEHOLDER
public class ArticleDetailActivity extends AppCompatActivity {
    public static void start(Context context, DataModel model) { }
}
