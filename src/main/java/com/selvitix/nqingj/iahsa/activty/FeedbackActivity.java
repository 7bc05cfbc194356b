package com.selvitix.nqingj.iahsa.activty;

import android.widget.EditText;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.selvitix.nqingj.iahsa.R;
import com.selvitix.nqingj.iahsa.ad.BaseAdActivity;

/**
 * The feedback screen, opened from the settings tab: an empty text is refused, a sent one is
 * confirmed and the screen closes.
 */
public class FeedbackActivity extends BaseAdActivity {
    private EditText etFeedback;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        etFeedback = findViewById(R.id.et_feedback);
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String text = etFeedback.getText().toString().trim();
        if (text.isEmpty()) {
            showToast("请输入反馈内容");
            return;
        }
        // The app has no server to send feedback to, so it is kept on the device, in the app's own
        // preferences, one entry per send.
        getSharedPreferences("feedback", MODE_PRIVATE).edit()
                .putString(String.valueOf(System.currentTimeMillis()), text).apply();
        showToast("提交成功，感谢您的反馈");
        finish();
    }
}
