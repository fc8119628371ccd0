package com.privonor.fancyquotesmaker.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WheelList
implements Serializable {
	@SerializedName(value="color")
	private String color;
	@SerializedName(value="id")
	private String id;
	/**
	 * Stays a string, so callers must parse it; it is null when its key is absent.
	 */
	@SerializedName(value="point")
	private String point;

	public final String getColor() {
		return this.color;
	}

	public final String getPoint() {
		return this.point;
	}
}
