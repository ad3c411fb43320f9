/*
 * Serializable bean holding one ad's display values (logo, name, description, price, duration)
 * behind plain getters and setters, with no checks or links between the fields.
 */
package com.drabevia.sdk.mduisdk.a;

import java.io.Serializable;

public class AdItem implements Serializable {
	private String logo;
	private String id;
	private String name;
	private String description;
	/**
	 * Price is kept twice, as text here and as the float priceNumber; setting one never updates
	 * the other, so callers that need both must fill both.
	 */
	private String price;
	private int duration;
	private float priceNumber;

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

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public float getPriceNumber() {
		return priceNumber;
	}

	public void setPriceNumber(float priceNumber) {
		this.priceNumber = priceNumber;
	}

}
