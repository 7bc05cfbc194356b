package com.selvitix.nqingj.iahsa.activty;

import androidx.appcompat.app.AppCompatActivity;

// PLACEHOLDER
public class KaluDaQuanActivity extends AppCompatActivity {
}
