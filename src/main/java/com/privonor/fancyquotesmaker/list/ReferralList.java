/*
 * Gson-mapped referral record holding an id, a name, a country, a registration value and a user
 * image. Some fields have two getters that read the same field under different names.
 */
package com.privonor.fancyquotesmaker.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReferralList
implements Serializable {
	@SerializedName(value="country")
	private String country;
	@SerializedName(value="id")
	private String id;
	@SerializedName(value="name")
	private String name;
	@SerializedName(value="registration_on")
	private String registration_on;
	@SerializedName(value="user_image")
	private String user_image;

	public final String getCountry() {
		return this.country;
	}

	public final String getName() {
		return this.name;
	}

	public final String getRegistrationOn() {
		return this.registration_on;
	}

	public final String getUserImage() {
		return this.user_image;
	}

	public final String getId() {
		return this.id;
	}

	/**
	 * Returns user_image, the same value as getUserImage.
	 */
	public final String getImage() {
		return this.user_image;
	}

	/**
	 * Returns registration_on unchanged as a string, the same value as getRegistrationOn.
	 */
	public final String getDate() {
		return this.registration_on;
	}
}
