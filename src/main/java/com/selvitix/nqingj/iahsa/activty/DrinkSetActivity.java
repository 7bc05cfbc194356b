package com.selvitix.nqingj.iahsa.activty;

import androidx.appcompat.app.AppCompatActivity;

// PLACEHOLDER
public class DrinkSetActivity extends AppCompatActivity {
}
