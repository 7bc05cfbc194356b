package com.selvitix.nqingj.iahsa.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selvitix.nqingj.iahsa.R;
import com.selvitix.nqingj.iahsa.e.CaloriesRepository;
import com.selvitix.nqingj.iahsa.entity.CaloriesModel;

import java.util.UUID;

/**
 * Adds one of the user's own foods, or edits the given one in place (same id): its name and its
 * calories per a weight in grams. The item is saved in CaloriesRepository before the callback
 * gets it; a missing name or calories, or a weight that is not above 0, is refused.
 */
public class EditFoodDialog {
    private final Context context;
    private final CaloriesModel model;
    private final CaloriesCallback callback;
    private final String flag;
    private final EditText etName;
    private final EditText etCalories;
    private final EditText etWeight;
    private final AlertDialog dialog;

    public EditFoodDialog(Context context, CaloriesCallback callback) {
        this(context, null, callback, "food");
    }

    public EditFoodDialog(Context context, CaloriesModel model, CaloriesCallback callback) {
        this(context, model, callback, "food");
    }

    /** Shared with EditMotionDialog, whose weight is in minutes. */
    @SuppressLint("InflateParams")
    EditFoodDialog(Context context, CaloriesModel model, CaloriesCallback callback, String flag) {
        this.context = context;
        this.model = model;
        this.callback = callback;
        this.flag = flag;
        boolean food = "food".equals(flag);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_calories, null);
        etName = view.findViewById(R.id.et_name);
        etCalories = view.findViewById(R.id.et_calories);
        etWeight = view.findViewById(R.id.et_weight);
        etName.setHint(food ? "食物名称" : "运动名称");
        etCalories.setHint(food ? "热量(千卡)" : "消耗热量(千卡)");
        etWeight.setHint(food ? "重量(克)" : "时长(分钟)");
        if (model != null) {
            etName.setText(model.getName());
            etCalories.setText(model.getCalories());
            etWeight.setText(model.getWeight());
        } else {
            etWeight.setText(food ? "100" : "30");
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle((model == null ? "添加" : "修改") + (food ? "食物" : "运动")).setView(view)
                .setNegativeButton("取消", null).setPositiveButton("确定", null).create();
    }

    public void show() {
        dialog.show();
        // Set after show so that refused input leaves the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> save());
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String calories = etCalories.getText().toString().trim();
        String weight = etWeight.getText().toString().trim();
        if (name.isEmpty() || RecordDialog.parse(calories) < 0 || RecordDialog.parse(weight) <= 0) {
            Toast.makeText(context, "请填写名称、热量和" + ("food".equals(flag) ? "重量" : "时长"),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        CaloriesModel saved = new CaloriesModel();
        saved.setId(model != null ? model.getId() : UUID.randomUUID().toString());
        saved.setName(name);
        saved.setCategory(CaloriesRepository.OWN);
        saved.setCalories(calories);
        saved.setWeight(weight);
        saved.setContent(CaloriesRepository.unit(flag));
        CaloriesRepository.save(flag, saved);
        dialog.dismiss();
        callback.onSave(saved);
    }
}
