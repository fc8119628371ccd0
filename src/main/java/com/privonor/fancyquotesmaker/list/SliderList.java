/*
 * Gson-mapped slider entry whose image and link strings are available through getters.
 */
package com.privonor.fancyquotesmaker.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SliderList
implements Serializable {
	@SerializedName(value="id")
	private String id;
	@SerializedName(value="image")
	private String image;
	@SerializedName(value="link")
	private String link;

	public final String getImage() {
		return this.image;
	}

	public final String getLink() {
		return this.link;
	}
}
