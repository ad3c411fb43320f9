/*
 * Serializable model of one ad entry holding display, routing and ranking values behind plain
 * getters and setters. Tag data lives in two independent fields: tag, read back as stored, and
 * tagList, a comma-separated string that is only read through getLastTag. Nothing here validates
 * or cross-checks the values.
 */
package com.drabevia.sdk.mduisdk.b;

import android.text.TextUtils;

import java.io.Serializable;

public class AdDetail implements Serializable {
    private String id;
    private String name;
    private String cover;
    private String desc;
    private String source;
    private String deeplink;
    private String tag;
    private String tagList;
    /**
     * Defaults to the text "0", so getSortOrder returns "0" rather than null until setSortOrder
     * replaces it; being a string, any numeric ordering is left to the caller.
     */
    private String sortOrder = "0";
    private int count;
    private int level;
    private String url;
    private String type;
    private String code;
    private int rank;
    private String remark;
    /**
     * A double here, unlike the String price of AdItem and OpenAdData.
     */
    private double price;
    private String logo;
    private String title;
    private String extraText;
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // 返回逗号分隔列表中的最后一项
    public String getLastTag() {
        // Splits on commas and returns the last piece, so "hot,new,top" gives "top". String.split
        // drops trailing empty strings, so "a,b," gives "b", while a value made only of commas
        // yields a zero-length array and falls through to the return below.
        if (!TextUtils.isEmpty(tagList)) {
            String[] split = tagList.split(",");
            if (split != null && split.length > 0) {
                return split[split.length - 1];
            }
        }
        // Reached for null, empty or all-comma tagList; the raw value is returned, so callers may
        // get null.
        return tagList;
    }

    public void setTagList(String tagList) {
        this.tagList = tagList;
    }

    public String getExtraText() {
        return extraText;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSource() {
        return source;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setWeight(double weight) {

    }

    public void setPriority(int priority) {

    }

    public void setDiscount(double discount) {

    }

    public void setBonus(double bonus) {

    }

    public void setMaxCount(int maxCount) {

    }

    public void setHint(String hint) {

    }

    public void setSubtitle(String subtitle) {

    }

    public void setUnit(String unit) {

    }

    public void setIcon(String icon) {

    }

}
