/*
 * Holds one notification as Gson reads it from JSON; the four string fields are filled by
 * reflection from the keys named in the annotations and are only read through the getters.
 */
package com.privonor.fancyquotesmaker.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson-bound notification row: id, title, message and type.
 */
public class NotificationList
implements Serializable {
	@SerializedName(value="id")
	private String id;
	@SerializedName(value="title")
	private String title;
	@SerializedName(value="message")
	private String message;
	@SerializedName(value="type")
	private String type;

	public final String getId() {
		return this.id;
	}

	public final String getTitle() {
		return this.title;
	}

	public final String getMessage() {
		return this.message;
	}

	public final String getType() {
		return this.type;
	}
}
