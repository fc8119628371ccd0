/*
 * Gson-mapped entry with an id and a name, filled only by deserialization.
 */
package com.privonor.fancyquotesmaker.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParentList
implements Serializable {
	@SerializedName(value="id")
	private String id;
	@SerializedName(value="name")
	private String name;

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
