/*
 * Reads flag and type from the extras built by createIntent, then reruns CaloriesRepository.search
 * on every edit of the search box and shows the matches. Tapping a row opens a RecordDialog for
 * that item. When the dialog's callback runs, the screen returns flag and type as its result and
 * closes.
 */
package com.selvitix.nqingj.iahsa.activty;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.selvitix.nqingj.iahsa.R;
import com.selvitix.nqingj.iahsa.ad.BaseAdActivity;
import com.selvitix.nqingj.iahsa.c.CaloriesAdapter;
import com.selvitix.nqingj.iahsa.e.CaloriesRepository;
import com.selvitix.nqingj.iahsa.view.RecordDialog;

/**
 * Finds the foods or exercises of one flag by name as it is typed. Recording a found item
 * returns RESULT_OK with the flag and meal type, as CaloriesActivity's own records do.
 */
public class CaloriesSearchActivity extends BaseAdActivity {
    /**
     * Only flag decides what is searched; type is only passed to the dialog and sent back in the
     * result.
     */
    private String flag;
    private String type;
    private CaloriesAdapter adapter;

    public static Intent createIntent(Context context, String flag, String type) {
        Intent intent = new Intent(context, CaloriesSearchActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calories_search;
    }

    @Override
    protected void initViews() {
        flag = getIntent().getStringExtra("flag");
        type = getIntent().getStringExtra("type");
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        // Any flag other than "food" gets the exercise title.
        topBar.setTitle("food".equals(flag) ? "搜索食物" : "搜索运动");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        adapter = new CaloriesAdapter(R.layout.item_calories_add);
        adapter.setOnItemClickListener((a, view, position) ->
                new RecordDialog(mContext, flag, type, adapter.getItem(position), model -> {
                    // The model handed to the callback is not put in the result; only flag and
                    // type go back.
                    Intent data = new Intent();
                    data.putExtra("flag", flag);
                    data.putExtra("type", type);
                    setResult(RESULT_OK, data);
                    showToast("记录成功");
                    finish();
                }).show());
        RecyclerView recycler = findViewById(R.id.recycler_search);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);

        ((EditText) findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change searches again from scratch, reading the own list from preferences
                // and the built-in rows. A blank or all-space box gives an empty list, which
                // clears the shown results.
                adapter.setNewData(CaloriesRepository.search(flag, s.toString()));
            }
        });
    }
}
