/*
 * Maps a JSON object that pairs most of its lists with a separate string under a "featured_" key:
 * sliders, categories, coupons and deals, plus a parent list that has no such string. Gson fills
 * each field by its @SerializedName key, so the Java field names differ from the JSON keys for the
 * lists. Any absent key leaves its field null, and list getters return that null rather than an
 * empty list.
 */
package com.privonor.fancyquotesmaker.response;

import com.google.gson.annotations.SerializedName;
import com.privonor.fancyquotesmaker.list.FeaturedCouponList;
import com.privonor.fancyquotesmaker.list.FeaturedDealList;
import com.privonor.fancyquotesmaker.list.HomeCategoryList;
import com.privonor.fancyquotesmaker.list.ParentList;
import com.privonor.fancyquotesmaker.list.SliderList;

import java.io.Serializable;
import java.util.List;

public class HomeRP implements Serializable
{
    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return status;
    }

    @SerializedName("featured_slider")
    private String featured_slider;

    public final String getFeaturedSlider() { return featured_slider; }

    @SerializedName("home_slider")
    private List<SliderList> sliderLists;

    public final List<SliderList> getSliderLists()
    {
        return sliderLists;
    }

    @SerializedName("featured_cate")
    private String featured_cate;

    public final String getFeaturedCate() {
        return featured_cate;
    }

    @SerializedName("home_cate")
    private List<HomeCategoryList> homeCategoryLists;

    public final List<HomeCategoryList> getHomeCategoryLists() {
        return homeCategoryLists;
    }

    @SerializedName("featured_coupon")
    private String featured_coupon;

    public final String getFeaturedCoupon() {
        return featured_coupon;
    }

    /**
     * The "home_coupon" key feeds FeaturedCouponList, the same element type AllCouponsRP reads
     * under "Acme_Studio".
     */
    @SerializedName("home_coupon")
    private List<FeaturedCouponList> featuredCouponList;

    public final List<FeaturedCouponList> getFeaturedCouponList() {
        return featuredCouponList;
    }

    @SerializedName("featured_deal")
    private String featured_deal;

    public final String getFeaturedDeal() {
        return featured_deal;
    }

    /**
     * Likewise "home_deal" reuses FeaturedDealList from AllDealsRP.
     */
    @SerializedName("home_deal")
    private List<FeaturedDealList> featuredDealLists;

    public final List<FeaturedDealList> getFeaturedDealLists() {
        return featuredDealLists;
    }

    /**
     * The same ParentList type that ParentRP reads from "list_parent".
     */
    @SerializedName("home_parent")
    private List<ParentList> parentLists;

    public final List<ParentList> getParentLists()
    {
        return parentLists;
    }
}
