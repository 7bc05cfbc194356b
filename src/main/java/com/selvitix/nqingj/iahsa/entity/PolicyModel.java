/*
 * Plain response holder with public fields: the three constants name code values, and obj carries
 * a single content string.
 */
package com.selvitix.nqingj.iahsa.entity;

public class PolicyModel {

    public static final int ERRORCODE = 0;
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public int code;
    public Obj obj;

    public String msg;
    public static class Obj {
        public String privContent;

    }

}
