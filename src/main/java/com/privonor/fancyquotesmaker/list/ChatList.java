/*
 * Read-only Gson model of one chat entry. It holds the date, media, message text, type, id, sender
 * name, uid and user image, each kept as the raw JSON string with no parsing of the date or the
 * type. The fields are private and have no setters, so values are fixed by deserialization.
 */
package com.privonor.fancyquotesmaker.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatList
implements Serializable {
	/**
	 * Gson leaves a field null when its key is absent, so every getter here may return null.
	 */
	@SerializedName(value="chat_date")
	private String chat_date;
	@SerializedName(value="chat_media")
	private String chat_media;
	@SerializedName(value="chat_message")
	private String chat_message;
	@SerializedName(value="chat_type")
	private String chat_type;
	@SerializedName(value="id")
	private String id;
	@SerializedName(value="name")
	private String name;
	@SerializedName(value="uid")
	private String uid;
	@SerializedName(value="user_image")
	private String user_image;

	public final String getChatDate() {
		return this.chat_date;
	}

	public final String getChatMedia() {
		return this.chat_media;
	}

	public final String getChatMessage() {
		return this.chat_message;
	}

	public final String getChatType() {
		return this.chat_type;
	}

	public final String getId() {
		return this.id;
	}

	public final String getName() {
		return this.name;
	}

	public final String getUid() {
		return this.uid;
	}

	public final String getUserImage() {
		return this.user_image;
	}
}
