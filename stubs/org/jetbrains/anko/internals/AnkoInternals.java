package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

/**
 * Small stand-in for Anko's AnkoInternals, written for this project: starts an activity with the
 * given extras.
 */
public final class AnkoInternals {
    private AnkoInternals() {
    }

    public static void internalStartActivity(Context ctx, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(ctx, activity);
        for (Pair<String, ?> param : params) {
            Object value = param.getSecond();
            if (value instanceof Integer) {
                intent.putExtra(param.getFirst(), (Integer) value);
            } else if (value instanceof String) {
                intent.putExtra(param.getFirst(), (String) value);
            } else {
                // Other values are cast to Serializable, so a Bundle or Parcelable fails here;
                // Anko accepts both.
                intent.putExtra(param.getFirst(), (Serializable) value);
            }
        }
        ctx.startActivity(intent);
    }
}
