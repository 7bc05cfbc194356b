/*
 * Maps the build's channel name, read from a string resource, to a numeric channel id. The lookup
 * table is fixed and held by a single instance.
 */
package com.selvitix.nqingj.iahsa.entity;

import com.selvitix.nqingj.iahsa.App;
import com.selvitix.nqingj.iahsa.R;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();
    private static final HashMap<String, Integer> values;

    static {
        values = MapsKt.hashMapOf(
                TuplesKt.to("huawei", 8),
                TuplesKt.to("vivo", 9),
                TuplesKt.to("xiaomi", 11),
                TuplesKt.to("oppo", 12),
                TuplesKt.to("tecent", 13),
                TuplesKt.to("wandoujia", 14),
                TuplesKt.to("three", 15),
                TuplesKt.to("baidu", 16),
                TuplesKt.to("meizu", 17)
        );
    }

    private ChannelIdConfig() {
    }

    /**
     * Returns null when the channel string is not one of the nine keys; unboxing that null to an
     * int would throw.
     */
    public static final Integer getValue() {
        return values.get(App.getInstance().getString(R.string.channel));
    }
}
