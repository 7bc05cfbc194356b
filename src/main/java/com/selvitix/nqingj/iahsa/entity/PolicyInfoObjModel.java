/*
 * Carries one policy record: a numeric id, a uid, content text, three channel attributes, a page
 * URL and a creation date, all held as text apart from id. Every text field starts as an empty
 * string, and each setter rejects null, so the getters return non-null text.
 */
package com.selvitix.nqingj.iahsa.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyInfoObjModel {
    /**
     * Stays 0 unless setId runs.
     */
    private int id;
    private String privUid = "";
    private String privContent = "";
    private String channelId = "";
    private String channelName = "";
    private String channelType = "";
    private String pageUrl = "";
    private String createDate = "";

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final String getChannelType() {
        return this.channelType;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final int getId() {
        return this.id;
    }

    public final String getPageUrl() {
        return this.pageUrl;
    }

    public final String getPrivContent() {
        return this.privContent;
    }

    public final String getPrivUid() {
        return this.privUid;
    }

    public final void setChannelId(String channelId) {
        // A null argument throws here before the field changes, so the previous value stays in
        // place; every other text setter in this class works the same way.
        Intrinsics.checkNotNullParameter(channelId, "<set-?>");
        this.channelId = channelId;
    }

    public final void setChannelName(String channelName) {
        Intrinsics.checkNotNullParameter(channelName, "<set-?>");
        this.channelName = channelName;
    }

    public final void setChannelType(String channelType) {
        Intrinsics.checkNotNullParameter(channelType, "<set-?>");
        this.channelType = channelType;
    }

    public final void setCreateDate(String createDate) {
        Intrinsics.checkNotNullParameter(createDate, "<set-?>");
        this.createDate = createDate;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPageUrl(String pageUrl) {
        Intrinsics.checkNotNullParameter(pageUrl, "<set-?>");
        this.pageUrl = pageUrl;
    }

    public final void setPrivContent(String privContent) {
        Intrinsics.checkNotNullParameter(privContent, "<set-?>");
        this.privContent = privContent;
    }

    public final void setPrivUid(String privUid) {
        Intrinsics.checkNotNullParameter(privUid, "<set-?>");
        this.privUid = privUid;
    }

    @Override
    public String toString() {
        // Only pageUrl is printed, so the log text of an enclosing PolicyInfoModel shows the URL
        // but none of the content, channel or date fields.
        return "PolicyInfoObjModel(pageUrl='" + this.pageUrl + "')";
    }
}
