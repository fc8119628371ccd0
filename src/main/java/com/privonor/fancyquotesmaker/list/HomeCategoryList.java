/*
 * Gson-mapped home-screen category holding an id, a name and one colour string, all filled only by
 * deserialization.
 */
package com.privonor.fancyquotesmaker.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeCategoryList
implements Serializable {
	@SerializedName(value="color")
	private String color;
	@SerializedName(value="id")
	private String id;
	@SerializedName(value="name")
	private String name;

	public final String getColor() {
		return this.color;
	}

	public final String getId() {
		return this.id;
	}

	public final String getName() {
		return this.name;
	}

	/**
	 * Returns the name field, the same value as getName.
	 */
	public final String getTitle() {
		return this.name;
	}
}
