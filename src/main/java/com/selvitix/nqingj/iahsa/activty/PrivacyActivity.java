/*
 * Chooses the title and the asset file from the int extra that start writes, then shows the whole
 * file as UTF-8 text in tv_content.
 */
package com.selvitix.nqingj.iahsa.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.selvitix.nqingj.iahsa.R;
import com.selvitix.nqingj.iahsa.ad.BaseAdActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a policy text shipped in the app's assets: type 0 the privacy policy, 1 the user agreement.
 */
public class PrivacyActivity extends BaseAdActivity {
    private static final String EXTRA_TYPE = "type";

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra(EXTRA_TYPE, type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        // Only 1 selects the agreement; 0, a missing extra (which defaults to 0) or any other
        // number shows the privacy policy.
        boolean agreement = getIntent().getIntExtra(EXTRA_TYPE, 0) == 1;
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(agreement ? "用户协议" : "隐私政策");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_content)).setText(readAsset(agreement ? "agreement.txt" : "privacy.txt"));
    }

    private String readAsset(String name) {
        // A failure to open or read the file ends in an IllegalStateException rather than an empty
        // text.
        try (InputStream in = getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // The loop stops on the first read that returns 0 or less, where -1 marks the end;
            // each pass writes only the n bytes just read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // The texts ship with the app.
            throw new IllegalStateException(e);
        }
    }
}
