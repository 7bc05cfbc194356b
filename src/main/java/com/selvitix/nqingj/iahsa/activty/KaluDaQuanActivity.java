/*
 * Lists the articles in a vertical RecyclerView under a black-titled top bar with a back image
 * button.
 */
package com.selvitix.nqingj.iahsa.activty;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.selvitix.nqingj.iahsa.R;
import com.selvitix.nqingj.iahsa.ad.BaseAdActivity;
import com.selvitix.nqingj.iahsa.adapter.DataModelAdapter;
import com.selvitix.nqingj.iahsa.entity.DataModel;

/**
 * The calorie articles (DataModel.getData1()); a tap opens the article.
 */
public class KaluDaQuanActivity extends BaseAdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kalu_da_quan;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("卡路里大全").setTextColor(Color.parseColor("#000000"));
        // The back button reuses QMUI's left-back item id with the app's own back_icon.
        topbar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        DataModelAdapter adapter = new DataModelAdapter(DataModel.getData1());
        // The tapped DataModel is handed whole to ArticleDetailActivity.start, which shows its
        // title and the asset at its content path.
        adapter.setOnItemClickListener((a, view, position) ->
                ArticleDetailActivity.start(mContext, adapter.getItem(position)));
        rv.setAdapter(adapter);
    }
}
