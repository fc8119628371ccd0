/*
 * Mutable product model that code fills by hand through setters; it has no Gson annotations and is
 * not Serializable. Five of the setters are second names that delegate to the plain setters, so
 * two calls can write the same field and the last call wins.
 */
package com.privonor.fancyquotesmaker.list;

public class ProductList {
	private String billingPeriod;
	private String formattedPrice;
	private int id;
	private String name;
	private String priceCurrencyCode;
	private String productId;

	public final String getBillingPeriod() {
		return this.billingPeriod;
	}

	public final String getFormattedPrice() {
		return this.formattedPrice;
	}

	public final int getId() {
		return this.id;
	}

	public final String getProductId() {
		return this.productId;
	}

	public final void setBillingPeriod(String billingPeriod) {
		this.billingPeriod = billingPeriod;
	}

	public final void setFormattedPrice(String formattedPrice) {
		this.formattedPrice = formattedPrice;
	}

	public final void setId(int id) {
		this.id = id;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final void setPriceCurrencyCode(String priceCurrencyCode) {
		this.priceCurrencyCode = priceCurrencyCode;
	}

	public final void setProductId(String productId) {
		this.productId = productId;
	}

	/**
	 * Writes the id field, so setPosition(3) makes getId() return 3.
	 */
	public final void setPosition(int position) {
		setId(position);
	}

	public final void setProductName(String productName) {
		setName(productName);
	}

	/**
	 * Stores the plan code as the billing period, which getBillingPeriod then returns.
	 */
	public final void setPlanCode(String planCode) {
		setBillingPeriod(planCode);
	}

	/**
	 * Writes formattedPrice, so getFormattedPrice returns exactly the string passed in.
	 */
	public final void setPrice(String price) {
		setFormattedPrice(price);
	}

	/**
	 * Stores the given string in priceCurrencyCode.
	 */
	public final void setPriceInfo(String priceInfo) {
		setPriceCurrencyCode(priceInfo);
	}
}
