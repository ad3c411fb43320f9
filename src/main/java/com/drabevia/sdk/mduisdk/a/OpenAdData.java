/*
 * Serializable holder for an ad to be opened, carrying its identity, display text, a duration, a
 * deeplink and an extra string, all filled field by field through setters.
 */
package com.drabevia.sdk.mduisdk.a;

import java.io.Serializable;

public class OpenAdData implements Serializable {
	private String id;
	private int duration;
	private String name;
	private String logo;
	private String price;
	private String description;
	private String deeplink;
	/**
	 * extra has both accessors but is left out of toString.
	 */
	private String extra;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public int getDuration() {
		return duration;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDeeplink(String deeplink) {
		this.deeplink = deeplink;
	}

	public String getDeeplink() {
		return deeplink;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	/**
	 * Within this class, toString is the only place that reads logo, price and description back,
	 * since those fields have setters but no getters.
	 */
	@Override
	public String toString() {
		return "OpenAdData{" +
				"id='" + id + '\'' +
				", name='" + name + '\'' +
				", logo='" + logo + '\'' +
				", price='" + price + '\'' +
				", duration=" + duration +
				", description='" + description + '\'' +
				", deeplink='" + deeplink + '\'' +
				'}';
	}
}
