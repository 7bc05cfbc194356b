package com.selvitix.nqingj.iahsa.entity;

// 刷新饮食事件
public final class RefreshFoodEvent {
}
