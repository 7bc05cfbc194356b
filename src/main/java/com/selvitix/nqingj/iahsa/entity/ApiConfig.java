/*
 * Keeps the server base address and two relative API endpoint paths as compile-time string
 * constants.
 */
package com.selvitix.nqingj.iahsa.entity;

public class ApiConfig {
    public static final String baseUrl = "http://203.0.113.10/m/";
    public static final String getPolicyInfo = "api/getPolicyInfo";
    public static final String queryConfigByKey = "api/queryConfigByKey";
}
