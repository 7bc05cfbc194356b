package com.selvitix.nqingj.iahsa.d;

import androidx.recyclerview.widget.RecyclerView;

// PLACEHOLDER
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public SpaceItemDecoration(int spanCount, int horizontal, int vertical) { }
}
