package com.selvitix.nqingj.iahsa.entity;

import i.b0.d.j_2;

/**
 * All text fields start as empty strings and id starts at 0 until they are set.
 */
public final class PolicyInfoObjModel {
    private int id;
    private String privUid = "";
    private String privContent = "";
    private String channelId = "";
    private String channelName = "";
    private String channelType = "";
    private String pageUrl = "";
    /**
     * The creation date is kept as plain text; nothing here parses it or checks its format.
     */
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
        j_2.e(channelId, "<set-?>");
        this.channelId = channelId;
    }

    public final void setChannelName(String channelName) {
        j_2.e(channelName, "<set-?>");
        this.channelName = channelName;
    }

    public final void setChannelType(String channelType) {
        j_2.e(channelType, "<set-?>");
        this.channelType = channelType;
    }

    public final void setCreateDate(String createDate) {
        j_2.e(createDate, "<set-?>");
        this.createDate = createDate;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPageUrl(String pageUrl) {
        j_2.e(pageUrl, "<set-?>");
        this.pageUrl = pageUrl;
    }

    public final void setPrivContent(String privContent) {
        j_2.e(privContent, "<set-?>");
        this.privContent = privContent;
    }

    public final void setPrivUid(String privUid) {
        j_2.e(privUid, "<set-?>");
        this.privUid = privUid;
    }

    @Override
    public String toString() {
        // Only pageUrl appears in the output. The id, content, channel fields and date are left
        // out, so log lines built from this show nothing else.
        return "PolicyInfoObjModel(pageUrl='" + this.pageUrl + "')";
    }
}
