/*
 * Receives a DataModel through the extra that start writes and initViews reads back. It puts the
 * model's title in a black top-bar title with a back button and fills tv_content with the asset
 * found at the model's content path.
 */
package com.selvitix.nqingj.iahsa.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.selvitix.nqingj.iahsa.R;
import com.selvitix.nqingj.iahsa.ad.BaseAdActivity;
import com.selvitix.nqingj.iahsa.entity.DataModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows an article: its title in the top bar and the text stored among the assets at its
 * content path.
 */
public class ArticleDetailActivity extends BaseAdActivity {
    private static final String EXTRA_DATA = "data";

    public static void start(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        // DataModel travels as a Serializable extra under EXTRA_DATA, the same key initViews
        // reads.
        intent.putExtra(EXTRA_DATA, model);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initViews() {
        // Precondition: the screen is opened through start; without the extra this is null and the
        // title line throws.
        DataModel model = (DataModel) getIntent().getSerializableExtra(EXTRA_DATA);
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(model.title).setTextColor(Color.parseColor("#000000"));
        topbar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(v -> finish());
        TextView content = findViewById(R.id.tv_content);
        content.setText(readAsset(model.content));
    }

    /**
     * The UTF-8 text of an asset file; empty when it cannot be read.
     */
    private String readAsset(String path) {
        try (InputStream in = getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 only at the end; each pass copies just the n bytes filled, so a
            // short last read adds no stale bytes.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding once, after all bytes are collected, keeps a multi-byte character that is
            // split across two 4096-byte reads intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
