package com.selvitix.nqingj.iahsa.entity;

// 刷新运动事件
public final class RefreshMotionEvent {
}
