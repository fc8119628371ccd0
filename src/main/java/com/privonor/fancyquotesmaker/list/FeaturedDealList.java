/*
 * Gson-mapped deal entry with an id, a name, an image, two prices and a rating. The prices stay
 * strings exactly as sent, so nothing here can add, compare or format them.
 */
package com.privonor.fancyquotesmaker.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeaturedDealList
implements Serializable {
	@SerializedName(value="dst_price")
	private String dst_price;
	@SerializedName(value="full_price")
	private String full_price;
	@SerializedName(value="id")
	private String id;
	@SerializedName(value="image")
	private String image;
	@SerializedName(value="name")
	private String name;
	/**
	 * An int, so Gson needs a JSON number here; a missing key leaves it 0.
	 */
	@SerializedName(value="rating")
	private int rating;

	public final String getDstPrice() {
		return this.dst_price;
	}

	public final String getFullPrice() {
		return this.full_price;
	}

	public final String getId() {
		return this.id;
	}

	public final String getImage() {
		return this.image;
	}

	public final String getName() {
		return this.name;
	}

	public final int getRating() {
		return this.rating;
	}

	public final String getTitle() {
		return this.name;
	}

	/**
	 * Returns dst_price, the same value as getDstPrice.
	 */
	public final String getDealPrice() {
		return this.dst_price;
	}

	/**
	 * Returns full_price, the same value as getFullPrice.
	 */
	public final String getOriginalPrice() {
		return this.full_price;
	}
}
