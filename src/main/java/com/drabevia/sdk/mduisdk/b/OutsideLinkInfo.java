/*
 * Serializable record of an external-link task: the link with its ad source and scene,
 * domain-check settings, timing, scroll and click requirements, and dialog and bottom-tip switches
 * with their messages. All fields are public and assigned directly, with no accessors or checks.
 */
package com.drabevia.sdk.mduisdk.b;

import java.io.Serializable;

public class OutsideLinkInfo implements Serializable {
	public boolean visible;
	// 外链
	public String url;
	// 来源
	public String adSource;
	// 场景
	public String adSence;
	public String desc;
	public String taskId;

	public int domainNumber;

	public String domainBottomTip;
	public String domainToast;

	public int domainDuration;

	public String filterDomain;

	public boolean autoOpen;

	public int time;
	public String price2;

	public String extraInfo;

	public String taskType;

	public boolean isCheckDomain;
	public int urlMonitor ;

	public boolean needScroll;
	public int pageNum;

	public int dialogSwitch;
	public String dialogMsg;

	public int bottomTipSwitch;
	public String bottomTipMsg;

	public String title;
	public int needClickTimes;

	/**
	 * Several labels differ from the field names (url_monito, dialog_switch, ad_sence and other
	 * snake_case forms), so searching log output by field name can miss them; visible, autoOpen
	 * and extraInfo are not printed.
	 */
	@Override
	public String toString() {
		return "OutsideLinkInfo{" +
				"url='" + url + '\'' +
				", taskId='" + taskId + '\'' +
				", pageNum=" + pageNum +
				", needScroll=" + needScroll +
				", time=" + time +
				", price2='" + price2 + '\'' +
				", url_monito=" + urlMonitor +
				", desc='" + desc + '\'' +
				", taskType='" + taskType + '\'' +
				", dialog_switch=" + dialogSwitch +
				", dialog_msg='" + dialogMsg + '\'' +
				", bottom_tip_switch=" + bottomTipSwitch +
				", bottom_tip_msg='" + bottomTipMsg + '\'' +
				", title='" + title + '\'' +
				", is_check_domain=" + isCheckDomain +
				", domain_number=" + domainNumber +
				", domain_toast='" + domainToast + '\'' +
				", domain_bottom_tip='" + domainBottomTip + '\'' +
				", domain_duration=" + domainDuration +
				", filterDomain='" + filterDomain + '\'' +
				", ad_sence='" + adSence + '\'' +
				", ad_source='" + adSource + '\'' +
				", need_click_times=" + needClickTimes +
				'}';
	}
}
