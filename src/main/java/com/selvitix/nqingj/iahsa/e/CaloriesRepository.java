package com.selvitix.nqingj.iahsa.e;

import android.content.Context;
import android.content.SharedPreferences;

import com.selvitix.nqingj.iahsa.App;
import com.selvitix.nqingj.iahsa.entity.CaloriesModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Foods (flag "food") and exercises (flag "motion") for the picker. The built-in items come from
 * assets/calories.csv; an item's calories are for its weight, which is grams for food and minutes
 * for exercise, and its content holds that unit. Category 0 is the user's own list. That list is
 * short and always read whole, so it is kept as one JSON array per flag in SharedPreferences
 * rather than in a table.
 */
public final class CaloriesRepository {
    /** Name of category 0, the user's own items. */
    public static final String OWN = "自定义";
    /** Rows of the data file: flag, category, name, calories, weight. */
    private static List<String[]> builtIn;

    private CaloriesRepository() {
    }

    /** Unit of an item's weight: grams for food, minutes for exercise. */
    public static String unit(String flag) {
        return "food".equals(flag) ? "克" : "分钟";
    }

    /** The own list first, then the data file's categories of the flag in file order. */
    public static List<String> getCategories(String flag) {
        List<String> categories = new ArrayList<>();
        categories.add(OWN);
        for (String[] row : builtIn()) {
            if (row[0].equals(flag) && !categories.contains(row[1])) {
                categories.add(row[1]);
            }
        }
        return categories;
    }

    public static List<CaloriesModel> getFoodsByCategory(String category) {
        return byCategory("food", category);
    }

    public static List<CaloriesModel> getMotionsByCategory(String category) {
        return byCategory("motion", category);
    }

    /** Own and built-in items of the flag whose name holds the keyword; none for a blank one. */
    public static List<CaloriesModel> search(String flag, String keyword) {
        List<CaloriesModel> found = new ArrayList<>();
        String key = keyword.trim();
        if (key.isEmpty()) {
            return found;
        }
        List<CaloriesModel> all = loadOwn(flag);
        for (int i = 0; i < builtIn().size(); i++) {
            if (builtIn().get(i)[0].equals(flag)) {
                all.add(fromRow(i));
            }
        }
        for (CaloriesModel model : all) {
            if (model.getName().contains(key)) {
                found.add(model);
            }
        }
        return found;
    }

    /** Adds an own item, or replaces the one with the same id. */
    public static void save(String flag, CaloriesModel model) {
        List<CaloriesModel> own = loadOwn(flag);
        boolean replaced = false;
        for (int i = 0; i < own.size(); i++) {
            if (own.get(i).getId().equals(model.getId())) {
                own.set(i, model);
                replaced = true;
            }
        }
        if (!replaced) {
            own.add(model);
        }
        storeOwn(flag, own);
    }

    public static void deleteFood(String id) {
        delete("food", id);
    }

    public static void deleteMotion(String id) {
        delete("motion", id);
    }

    private static void delete(String flag, String id) {
        List<CaloriesModel> own = loadOwn(flag);
        for (Iterator<CaloriesModel> it = own.iterator(); it.hasNext(); ) {
            if (it.next().getId().equals(id)) {
                it.remove();
            }
        }
        storeOwn(flag, own);
    }

    private static List<CaloriesModel> byCategory(String flag, String category) {
        if (OWN.equals(category)) {
            return loadOwn(flag);
        }
        List<CaloriesModel> list = new ArrayList<>();
        for (int i = 0; i < builtIn().size(); i++) {
            String[] row = builtIn().get(i);
            if (row[0].equals(flag) && row[1].equals(category)) {
                list.add(fromRow(i));
            }
        }
        return list;
    }

    private static CaloriesModel fromRow(int index) {
        String[] row = builtIn().get(index);
        return model(row[0], "b" + index, row[1], row[2], row[3], row[4]);
    }

    private static CaloriesModel model(String flag, String id, String category, String name,
                                       String calories, String weight) {
        CaloriesModel model = new CaloriesModel();
        model.setId(id);
        model.setCategory(category);
        model.setName(name);
        model.setCalories(calories);
        model.setWeight(weight);
        model.setContent(unit(flag));
        return model;
    }

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("calories", Context.MODE_PRIVATE);
    }

    private static List<CaloriesModel> loadOwn(String flag) {
        List<CaloriesModel> own = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs().getString(flag, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                own.add(model(flag, o.getString("id"), OWN, o.getString("name"),
                        o.getString("calories"), o.getString("weight")));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return own;
    }

    private static void storeOwn(String flag, List<CaloriesModel> own) {
        JSONArray array = new JSONArray();
        try {
            for (CaloriesModel model : own) {
                array.put(new JSONObject().put("id", model.getId()).put("name", model.getName())
                        .put("calories", model.getCalories()).put("weight", model.getWeight()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs().edit().putString(flag, array.toString()).apply();
    }

    private static synchronized List<String[]> builtIn() {
        if (builtIn == null) {
            List<String[]> rows = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    App.getInstance().getAssets().open("calories.csv"), StandardCharsets.UTF_8))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        rows.add(line.split(","));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            builtIn = rows;
        }
        return builtIn;
    }
}
