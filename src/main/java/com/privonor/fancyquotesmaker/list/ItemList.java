package com.privonor.fancyquotesmaker.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson-bound item card: id (the URL the card opens), title, image and rating.
 */
public class ItemList
implements Serializable {
	@SerializedName(value="id")
	private String id;
	@SerializedName(value="title")
	private String title;
	@SerializedName(value="image")
	private String image;
	@SerializedName(value="rating")
	private float rating;

	public final String getId() {
		return this.id;
	}

	public final String getTitle() {
		return this.title;
	}

	public final String getImage() {
		return this.image;
	}

	public final float getRating() {
		return this.rating;
	}
}
