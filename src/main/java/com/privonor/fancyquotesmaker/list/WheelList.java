package com.privonor.fancyquotesmaker.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson-mapped wheel segment holding a colour, a point value, a point type and a probability.
 */
public class WheelList
implements Serializable {
	@SerializedName(value="color")
	private String color;
	@SerializedName(value="id")
	private String id;
	@SerializedName(value="point")
	private String point;
	@SerializedName(value="point_type")
	private String point_type;
	/**
	 * An int read from a JSON number; a missing key gives 0. Nothing here checks the value against
	 * any range.
	 */
	@SerializedName(value="point_probability")
	private int point_probability;

	public final String getColor() {
		return this.color;
	}

	/**
	 * The point value stays the string received, not a number.
	 */
	public final String getPoint() {
		return this.point;
	}

	public final String getPointType() {
		return this.point_type;
	}

	public final int getPointProbability() {
		return this.point_probability;
	}
}
