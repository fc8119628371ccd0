/*
 * Gson-mapped record of one category, holding an id, a name, an image and two colour strings. Each
 * field is bound to the JSON key in its SerializedName, and Serializable allows the object to be
 * passed whole.
 */
package com.privonor.fancyquotesmaker.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryList
implements Serializable {
	/**
	 * There are no setters, so values arrive only through deserialization; a key missing from the
	 * JSON leaves the field null.
	 */
	@SerializedName(value="color_a")
	private String color_a;
	@SerializedName(value="color_b")
	private String color_b;
	@SerializedName(value="id")
	private String id;
	@SerializedName(value="image")
	private String image;
	@SerializedName(value="name")
	private String name;

	public final String getColorA() {
		return this.color_a;
	}

	public final String getColorB() {
		return this.color_b;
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

	/**
	 * Returns the same name field as getName.
	 */
	public final String getTitle() {
		return this.name;
	}
}
