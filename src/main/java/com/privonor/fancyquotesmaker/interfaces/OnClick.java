/*
 * A callback taking three strings; the parameter names give their order as title, type, id.
 */
package com.privonor.fancyquotesmaker.interfaces;

public interface OnClick {
	public void onClick(String title, String type, String id);
}
