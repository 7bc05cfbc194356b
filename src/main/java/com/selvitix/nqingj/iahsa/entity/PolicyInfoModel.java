package com.selvitix.nqingj.iahsa.entity;

import i.b0.d.j_2;

/**
 * Holds a code, a message and a nested object.
 */
public final class PolicyInfoModel {
    private int code;
    private String msg = "";
    /**
     * Starts as a fresh instance, so getObj has a value before setObj is ever called.
     */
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
        j_2.e(msg, "<set-?>");
        this.msg = msg;
    }

    public final void setObj(PolicyInfoObjModel policyInfoObjModel) {
        j_2.e(policyInfoObjModel, "<set-?>");
        this.obj = policyInfoObjModel;
    }

    @Override
    public String toString() {
        // The message is wrapped in single quotes, and the nested object is rendered by its own
        // toString.
        return "PolicyInfoModel(code=" + this.code + ", msg='" + this.msg + "', obj=" + this.obj + ')';
    }
}
