/*
 * Gson-mapped history row holding a title, a date, a coin type and points. All of them are strings
 * exactly as received, so the points are never summed here.
 */
package com.privonor.fancyquotesmaker.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HistoryList
implements Serializable {
	@SerializedName(value="coin_type")
	private String coin_type;
	@SerializedName(value="date")
	private String date;
	@SerializedName(value="id")
	private String id;
	@SerializedName(value="points")
	private String points;
	@SerializedName(value="title")
	private String title;

	public final String getCoinType() {
		return this.coin_type;
	}

	public final String getDate() {
		return this.date;
	}

	public final String getPoints() {
		return this.points;
	}

	public final String getTitle() {
		return this.title;
	}

	/**
	 * Returns the points field, the same value as getPoints.
	 */
	public final String getAmount() {
		return this.points;
	}

	/**
	 * Returns coin_type, the same value as getCoinType.
	 */
	public final String getType() {
		return this.coin_type;
	}
}
