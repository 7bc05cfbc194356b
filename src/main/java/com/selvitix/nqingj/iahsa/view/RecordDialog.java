package com.selvitix.nqingj.iahsa.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selvitix.nqingj.iahsa.R;
import com.selvitix.nqingj.iahsa.e.CaloriesRepository;
import com.selvitix.nqingj.iahsa.entity.CaloriesModel;
import com.selvitix.nqingj.iahsa.entity.RecordModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Asks how much of an item was eaten (grams) or done (minutes) and saves it as today's record
 * for the meal type. The calories are the item's calories per its weight times the amount,
 * rounded; an empty or non-positive amount is refused and the dialog stays open.
 */
public class RecordDialog {
    private final Context context;
    private final String flag;
    private final String type;
    private final CaloriesModel item;
    private final RecordCallback callback;
    private final EditText etAmount;
    private final AlertDialog dialog;

    @SuppressLint("InflateParams")
    public RecordDialog(Context context, String flag, String type, CaloriesModel item, RecordCallback callback) {
        this.context = context;
        this.flag = flag;
        this.type = type;
        this.item = item;
        this.callback = callback;
        String unit = CaloriesRepository.unit(flag);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_record, null);
        ((TextView) view.findViewById(R.id.tv_record_info))
                .setText(item.getCalories() + "千卡/" + item.getWeight() + unit);
        etAmount = view.findViewById(R.id.et_amount);
        etAmount.setHint("输入" + ("food".equals(flag) ? "重量" : "时长") + "(" + unit + ")");
        dialog = new AlertDialog.Builder(context).setTitle(item.getName()).setView(view)
                .setNegativeButton("取消", null).setPositiveButton("确定", null).create();
    }

    public void show() {
        dialog.show();
        // Set after show so that a refused amount leaves the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> record());
    }

    private void record() {
        String text = etAmount.getText().toString().trim();
        float amount = parse(text);
        if (amount <= 0) {
            Toast.makeText(context, "请输入" + ("food".equals(flag) ? "重量" : "时长"), Toast.LENGTH_SHORT).show();
            return;
        }
        RecordModel model = new RecordModel();
        model.setFlag(flag);
        model.setType(type);
        model.setName(item.getName());
        model.setWeight(text + CaloriesRepository.unit(flag));
        model.setCalories(Math.round(amount * parse(item.getCalories()) / parse(item.getWeight())));
        // The same day key as the tracker reads.
        model.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
        model.save();
        dialog.dismiss();
        callback.onRecord(model);
    }

    /** The number in the text, or -1 when it is empty or not a number. */
    static float parse(String text) {
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
