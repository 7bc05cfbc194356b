/*
 * Wraps a status code, a message and a nested PolicyInfoObjModel payload; msg and obj start
 * non-null, so callers can read them before any setter runs.
 */
package com.selvitix.nqingj.iahsa.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyInfoModel {
    private int code;
    private String msg = "";
    private PolicyInfoObjModel obj = new PolicyInfoObjModel();

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final PolicyInfoObjModel getObj() {
        return this.obj;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        Intrinsics.checkNotNullParameter(msg, "<set-?>");
        this.msg = msg;
    }

    public final void setObj(PolicyInfoObjModel policyInfoObjModel) {
        Intrinsics.checkNotNullParameter(policyInfoObjModel, "<set-?>");
        this.obj = policyInfoObjModel;
    }

    @Override
    public String toString() {
        // obj is embedded through its own toString, which prints only its page URL.
        return "PolicyInfoModel(code=" + this.code + ", msg='" + this.msg + "', obj=" + this.obj + ')';
    }
}
