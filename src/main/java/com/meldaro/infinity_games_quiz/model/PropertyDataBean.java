/*
 * Turns JSON responses from a rental listing and review service into PropertyDataBean objects, so
 * one flat class acts both as the parser and as the record type for listings, reviews, states and
 * countries. A caller invokes a parse method on some instance. The method copies the response's
 * status and message into that instance, in most methods only when the status is "success". It
 * then either fills that instance from a single data object or builds new beans from a data array
 * and stores them in one of the static lists. Those static lists are shared by every instance and
 * are how parsed results reach callers. Every parse method catches and prints any exception, so a
 * malformed item ends parsing at that point and keeps whatever was already stored.
 */
package com.meldaro.infinity_games_quiz.model;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PropertyDataBean {
    /**
     * Each of these ints is written by a different parser: id by most parsers, rental_id and
     * property_id by parseRentalDetails, property_id1 by parsePropertyIdSearch, property_id2 by
     * parseHomeFragmentReviews, and total_pagination only by parsePropertyDescriptionDetails. A
     * key that is absent from the JSON leaves the value 0, because optInt defaults to 0.
     */
    public int id, rental_id, property_id, property_id1, property_id2, total_pagination;
    /**
     * Only getData and setData touch this field; no parser here fills it.
     */
    public String data;
    /**
     * Both price and Price exist because parsePropertyDescriptionDetails reads the lower-case and
     * the capitalised JSON keys into separate fields. parsePropertyDescriptionDetails1 reads the
     * capitalised key into this lower-case field instead.
     */
    public String price = "";
    public String Price = "";
    public String apartment_number = "";

    public String street_number = "";
    public String street_name = "";
    public String postcode = "";
    public String state = "";
    public String country= "";
    public String country_id = "";
    public String property_type = "";
    public String update_listing = "";
    public String bedrooms = "";
    public String bathrooms = "";
    public String parking = "";
    public String pet_friendly = "";
    public String description = "";
    public String status = "";
    public String message = "";
    /**
     * Holds image entries joined with commas, or the literal "no image" in the parsers that handle
     * an empty array. The joins append to the current value, so they depend on this starting as
     * "".
     */
    public String property_images = "";
    public String property_name = "";
    public String address = "";
    /**
     * Stays null unless parseAdvancedRentalSearch or parsePropertyIdSearch runs. Those two give
     * each bean an empty list, and nothing in this class adds entries to it.
     */
    public ArrayList<String> property_image_search;
    public String full_name = "";
    public String profile_pic = "";

    public String renting_situation = "";
    public String avg_rating = "";
    public String total_rating = "";
    public String rating_text = "";
    public String already_reviewed = "";


    public String area = "";

    public String unit_number = "";
    public String street_address = "";
    public String suburb = "";
    public String rental_type = "";
    public String noice_rating = "";
    public String neighbour_rating = "";
    public String landlord_rating = "";
    public String repair_rating = "";
    public String location_rating = "";
    public String safety_rating = "";
    public String parking_rating = "";
    public String value_rating = "";
    public int review_id;
    public String profile_pic_review = "";
    public String key = "";
    public String name = "";
    public String email = "";
    /**
     * These date and time fields, and created, default to null rather than "". After a parser sets
     * them they hold "" when the key is missing, because optString returns an empty string for
     * absent keys.
     */
    public String date_availability;
    public String start_date;
    public String start_time;
    public String end_date;
    public String end_time;
    public String noice_rating_comment = "";
    public String location_rating_comment = "";
    public String value_rating_comment = "";
    public String landlord_rating_comment = "";
    public String repair_rating_comment = "";
    public String safety_rating_comment = "";
    public String neighbour_rating_comment = "";
    public String parking_rating_comment = "";
    public String created;
    public String postal_address_review = "";

    public String air_conditioning = "";
    public String internal_laundry = "";
    public String shared_laundry = "";
    public String dishwasher = "";
    public String courtyard = "";
    public String built_in_wardrobes = "";
    public String study = "";
    public String ground_floor = "";
    public String water_views = "";
    public String city_views = "";
    public String gas = "";
    public String bond = "";
    public String bathtub = "";
    public String secure_parking = "";
    public String swimming_pool = "";
    public String gym = "";
    public String walking_distance = "";
    public String smoking = "";


    public String furnished = "";
    public String is_verfied = "";

    /**
     * These are boxed and stay null until a parser sets them. parseHomeFragmentReviews sets them
     * only when both keys are present.
     */
    public Double lat;
    public Double lng;
    public String balcony = "";
    public String reviews = "";
    public String phone_no = "";

    /**
     * Shared by every instance. Both parsePropertyDescriptionDetails and
     * parsePropertySearchPriority append to it and nothing here clears it, so a caller that
     * reloads must clear it first or earlier results stay in front of the new ones.
     */
    public static ArrayList<PropertyDataBean> propertyList = new ArrayList<>();
    /**
     * Null until parseAdvancedRentalSearch runs; that method replaces it with a fresh list on
     * every call.
     */
    public static ArrayList<PropertyDataBean> adnvcsearch;
    /**
     * Null until parsePropertyIdSearch runs; that method replaces it on every call, so it holds
     * only the latest response's results.
     */
    public static ArrayList<PropertyDataBean> propertyidsearch;

    /**
     * Appended to by parseHomeFragmentReviews and never cleared here, so results from repeated
     * calls pile up in call order.
     */
    public static ArrayList<PropertyDataBean> homefragList = new ArrayList<>();

    /**
     * Each entry carries only key and name. Each call to the matching parse method replaces the
     * list before parsing, so it is empty rather than stale when the response fails.
     */
    public static ArrayList<PropertyDataBean> stateList;
    public static ArrayList<PropertyDataBean> countryList;
    public static String country_key = "";


    /**
     * These four are set only through the four-argument constructor and the title and rating
     * setters; no parser writes them.
     */
    public String title;
    public Float rating;
    public Integer image;
    public String addressuser;


    // declare constructor here
    public PropertyDataBean(String title, Float rating, String addressuser, Integer image) {
        this.title = title;
        this.rating = rating;
        this.addressuser = addressuser;
        this.image = image;

    }

    /**
     * Used by every parser to create blank beans, and by callers that need an instance on which to
     * call a parse method.
     */
    public PropertyDataBean() {

    }

    /**
     * getter and setter
     */
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }


    /**
     * Parses a paged listing response. On success it stores status, message and total_pagination
     * on this instance, then appends one bean per array item to propertyList. This instance only
     * carries the response-level fields, not any listing.
     */
    public void parsePropertyDescriptionDetails(JSONObject response) {
        try {
            // Builds a new JSONObject from the response's text form rather than reading the
            // argument directly. A null response therefore fails here and falls into the catch
            // with nothing stored.
            JSONObject jsonObj = new JSONObject(String.valueOf(response));
            // Any status other than "success", compared ignoring case, leaves this instance and
            // the list untouched.
            if (jsonObj.optString("status").equalsIgnoreCase("success")) {
                this.status = jsonObj.optString("status");
                this.message = jsonObj.optString("message");
                this.total_pagination = jsonObj.optInt("total_pagination");
                if (jsonObj.has("data")) {
                    // If "data" is present but is not an array, optJSONArray yields null and the
                    // length call throws. The catch then ends parsing with nothing added.
                    JSONArray dataArray = jsonObj.optJSONArray("data");
                    Log.e("json arry size", "" + dataArray.length());
                    for (int i = 0; i < dataArray.length(); i++) {
                        PropertyDataBean bean = new PropertyDataBean();
                        JSONObject dataItem = dataArray.optJSONObject(i);
                        bean.id = dataItem.optInt("id");
                        bean.price = dataItem.optString("price");
                        bean.Price = dataItem.optString("Price");
                        bean.property_type = dataItem.optString("property_type");
                        bean.bedrooms = dataItem.optString("bedrooms");
                        bean.bathrooms = dataItem.optString("bathrooms");
                        bean.parking = dataItem.optString("parking");
                        bean.pet_friendly = dataItem.optString("pet_friendly");
                        bean.description = dataItem.optString("description");
                        bean.status = dataItem.optString("status");
                        bean.address = dataItem.optString("address");


                        bean.renting_situation = dataItem.optString("renting_situation");
                        bean.avg_rating = dataItem.optString("avg_rating");
                        bean.total_rating = dataItem.optString("total_rating");
                        bean.rating_text = dataItem.optString("rating_text");
                        bean.reviews = dataItem.optString("reviews");

                        bean.profile_pic = dataItem.optString("profile_pic");
                        bean.full_name = dataItem.optString("full_name");

                        // These parse lat and lng unconditionally. A missing or non-numeric value
                        // makes Double.valueOf throw, which abandons the current bean and every
                        // later item while keeping the beans already added. For example, if item 3
                        // of 5 lacks "lat", only items 1 and 2 reach propertyList.
                        bean.lat = Double.valueOf(dataItem.optString("lat"));
                        bean.lng = Double.valueOf(dataItem.optString("lng"));

                        // Joins the image array into one comma-separated string. The comma is
                        // written after every element except the last, so ["a.jpg","b.jpg"]
                        // becomes "a.jpg,b.jpg", and an empty array leaves the field "".
                        if (dataItem.has("property_images")) {
                            JSONArray dimArray = dataItem.optJSONArray("property_images");
                            for (int j = 0; j < dimArray.length(); j++) {
                                if (j < dimArray.length() - 1) {
                                    bean.property_images = bean.property_images + dimArray.optString(j) + ",";

                                } else {
                                    bean.property_images = bean.property_images + dimArray.optString(j);

                                }
                            }
                        }


                        // The bean is added only after all of its fields parse, so a bean that
                        // throws partway through is never stored.
                        propertyList.add(bean);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like parsePropertyDescriptionDetails and feeds the same static propertyList. It
     * differs in that it reads balcony, skips Price, lat, lng and total_pagination, and so cannot
     * fail on coordinates.
     */
    public void parsePropertySearchPriority(JSONObject response) {
        try {
            JSONObject jsonObj = new JSONObject(String.valueOf(response));
            if (jsonObj.optString("status").equalsIgnoreCase("success")) {
                this.status = jsonObj.optString("status");
                this.message = jsonObj.optString("message");
                if (jsonObj.has("data")) {
                    JSONArray dataArray = jsonObj.optJSONArray("data");
                    Log.e("json arry size", "" + dataArray.length());
                    for (int i = 0; i < dataArray.length(); i++) {
                        PropertyDataBean bean = new PropertyDataBean();
                        JSONObject dataItem = dataArray.optJSONObject(i);
                        bean.id = dataItem.optInt("id");
                        bean.price = dataItem.optString("price");
                        bean.property_type = dataItem.optString("property_type");
                        bean.bedrooms = dataItem.optString("bedrooms");
                        bean.bathrooms = dataItem.optString("bathrooms");
                        bean.parking = dataItem.optString("parking");
                        bean.pet_friendly = dataItem.optString("pet_friendly");
                        bean.description = dataItem.optString("description");
                        bean.status = dataItem.optString("status");
                        bean.address = dataItem.optString("address");

                        bean.renting_situation = dataItem.optString("renting_situation");
                        bean.avg_rating = dataItem.optString("avg_rating");
                        bean.total_rating = dataItem.optString("total_rating");
                        bean.rating_text = dataItem.optString("rating_text");
                        bean.balcony = dataItem.optString("balcony");
                        bean.profile_pic = dataItem.optString("profile_pic");
                        bean.reviews = dataItem.optString("reviews");
                        bean.full_name = dataItem.optString("full_name");

                        if (dataItem.has("property_images")) {
                            JSONArray dimArray = dataItem.optJSONArray("property_images");
                            for (int j = 0; j < dimArray.length(); j++) {
                                if (j < dimArray.length() - 1) {
                                    bean.property_images = bean.property_images + dimArray.optString(j) + ",";
                                } else {
                                    bean.property_images = bean.property_images + dimArray.optString(j);
                                }
                            }
                        }


                        // Goes into the same list as parsePropertyDescriptionDetails, so mixing
                        // the two calls without clearing produces one combined list.
                        propertyList.add(bean);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills this instance itself from a single "data" object, a single-listing response, rather
     * than building beans into a list. Nothing is added to any static list.
     */
    public void parsePropertyDescriptionDetails1(JSONObject response) {
        try {
            JSONObject jsonObj = new JSONObject(String.valueOf(response));
            if (jsonObj.optString("status").equalsIgnoreCase("success")) {
                this.status = jsonObj.optString("status");
                this.message = jsonObj.optString("message");
                if (jsonObj.has("data")) {
                    // If "data" is present but is not an object, dataItem is null and the first
                    // field read throws. In that case status and message stay set but no listing
                    // fields change.
                    JSONObject dataItem = jsonObj.optJSONObject("data");
                    this.id = dataItem.optInt("id");
                    // Reads the capitalised "Price" key into the lower-case price field, so a
                    // response that only has "price" leaves this "".
                    this.price = dataItem.optString("Price");
                    this.property_type = dataItem.optString("property_type");
                    this.bedrooms = dataItem.optString("bedrooms");
                    this.bathrooms = dataItem.optString("bathrooms");
                    this.parking = dataItem.optString("parking");
                    this.pet_friendly = dataItem.optString("pet_friendly");
                    this.description = dataItem.optString("description");
                    // Overwrites the response-level status stored above with the listing's own
                    // status. Afterwards status describes the record, not whether the request
                    // succeeded.
                    this.status = dataItem.optString("status");
                    this.address = dataItem.optString("address");

                    this.property_name = dataItem.optString("property_name");
                    this.postcode = dataItem.optString("postcode");
                    this.state = dataItem.optString("state");
                    this.country = dataItem.optString("country");
                    this.name = dataItem.optString("name");
                    this.email = dataItem.optString("email");
                    this.balcony = dataItem.optString("balcony");

                    this.profile_pic = dataItem.optString("profile_pic");
                    this.pet_friendly = dataItem.optString("pet_friendly");
                    this.area = dataItem.optString("area");

                    this.air_conditioning = dataItem.optString("air_conditioning");
                    this.internal_laundry = dataItem.optString("internal_laundry");
                    this.shared_laundry = dataItem.optString("shared_laundry");
                    this.dishwasher = dataItem.optString("dishwasher");
                    this.courtyard = dataItem.optString("courtyard");
                    this.built_in_wardrobes = dataItem.optString("built_in_wardrobes");
                    this.study = dataItem.optString("study");
                    this.ground_floor = dataItem.optString("ground_floor");
                    this.water_views = dataItem.optString("water_views");
                    this.city_views = dataItem.optString("city_views");
                    this.gas = dataItem.optString("gas");
                    this.bond = dataItem.optString("bond");
                    this.bathtub = dataItem.optString("bathtub");
                    this.secure_parking = dataItem.optString("secure_parking");
                    this.swimming_pool = dataItem.optString("swimming_pool");
                    this.gym = dataItem.optString("gym");
                    this.walking_distance = dataItem.optString("walking_distance");
                    this.smoking = dataItem.optString("smoking");
                    this.furnished = dataItem.optString("furnished");

                    this.update_listing = dataItem.optString("update_listing");
                    this.apartment_number = dataItem.optString("apartment_number");
                    this.street_number = dataItem.optString("street_number");
                    this.street_name = dataItem.optString("street_name");
                    this.phone_no = dataItem.optString("phone_no");

                    this.suburb = dataItem.optString("suburb");
                    this.date_availability = dataItem.optString("date_availability");
                    this.start_date = dataItem.optString("start_date");
                    this.end_date = dataItem.optString("end_date");
                    this.start_time = dataItem.optString("start_time");
                    this.end_time = dataItem.optString("end_time");
                    // Appends to this instance's current property_images. Calling this twice on
                    // the same instance concatenates the second list directly after the first, for
                    // example "a.jpg" then "a.jpgb.jpg".
                    if (dataItem.has("property_images")) {
                        JSONArray dimArray = dataItem.optJSONArray("property_images");
                        if (dimArray.length() != 0) {
                            for (int j = 0; j < dimArray.length(); j++) {
                                if (j < dimArray.length() - 1) {
                                    this.property_images = this.property_images + dimArray.optString(j) + ",";
                                } else {
                                    this.property_images = this.property_images + dimArray.optString(j);
                                }
                            }
                        } else {
                            // An empty array gives the marker "no image" rather than "". A missing
                            // key leaves the field unchanged.
                            this.property_images = "no image";
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds stateList from a list of key/name pairs. The list is recreated before the try, so
     * on any failure callers see an empty list rather than a previous result.
     */
    public void parseAllStatesDetails(JSONObject response) {
        stateList = new ArrayList<>();
        try {
            JSONObject jsonObj = new JSONObject(String.valueOf(response));
            if (jsonObj.optString("status").equalsIgnoreCase("success")) {
                this.status = jsonObj.optString("status");
                this.message = jsonObj.optString("message");
                if (jsonObj.has("data")) {
                    JSONArray dataArray = jsonObj.optJSONArray("data");
                    Log.e("json arry size", "" + dataArray.length());
                    for (int i = 0; i < dataArray.length(); i++) {
                        PropertyDataBean bean = new PropertyDataBean();
                        JSONObject dataItem = dataArray.optJSONObject(i);
                        bean.key = dataItem.optString("key");
                        bean.name = dataItem.optString("name");
                        // Duplicates in the response are kept; there is no de-duplication by key.
                        stateList.add(bean);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as parseAllStatesDetails, but it fills countryList. Each entry's key goes into
     * the bean's key field and its name into name.
     */
    public void parseAllCountriesDetails(JSONObject response) {
        countryList = new ArrayList<>();
        try {
            JSONObject jsonObj = new JSONObject(String.valueOf(response));
            if (jsonObj.optString("status").equalsIgnoreCase("success")) {
                this.status = jsonObj.optString("status");
                this.message = jsonObj.optString("message");
                if (jsonObj.has("data")) {
                    JSONArray dataArray = jsonObj.optJSONArray("data");
                    Log.e("json arry size", "" + dataArray.length());
                    for (int i = 0; i < dataArray.length(); i++) {
                        PropertyDataBean bean = new PropertyDataBean();
                        JSONObject dataItem = dataArray.optJSONObject(i);
                        bean.key = dataItem.optString("key");
                        bean.name = dataItem.optString("name");
                        countryList.add(bean);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a list of reviews, each with an address, reviewer, rating summary and optional
     * coordinates, and appends one bean per item to homefragList.
     */
    public void parseHomeFragmentReviews(JSONObject response) {
        try {
            JSONObject jsonObj = new JSONObject(String.valueOf(response));
            // Logs the whole response at error level before any status check, so failed responses
            // appear in the log too.
            Log.e("dev_user", jsonObj.toString());
            if (jsonObj.optString("status").equalsIgnoreCase("success")) {
                this.status = jsonObj.optString("status");
                this.message = jsonObj.optString("message");
                if (jsonObj.has("data")) {
                    JSONArray dataArray = jsonObj.optJSONArray("data");
                    for (int i = 0; i < dataArray.length(); i++) {
                        PropertyDataBean bean = new PropertyDataBean();
                        JSONObject dataItem = dataArray.optJSONObject(i);
                        bean.id = dataItem.optInt("id");
                        bean.address = dataItem.optString("address");
                        bean.full_name = dataItem.optString("full_name");
                        bean.profile_pic = dataItem.optString("profile_pic");
                        bean.description = dataItem.optString("description");

                        bean.renting_situation = dataItem.optString("renting_situation");
                        bean.is_verfied = dataItem.optString("is_verfied");
                        bean.avg_rating = dataItem.optString("avg_rating");
                        bean.total_rating = dataItem.optString("total_rating");
                        bean.rating_text = dataItem.optString("rating_text");
                        // The item's property_id goes into property_id2, not property_id, and
                        // bean.id keeps the item's own id.
                        bean.property_id2 = dataItem.optInt("property_id");
                        bean.value_rating_comment = dataItem.optString("value_rating_comment");

                        // Coordinates are read only when both keys exist, so an item without them
                        // keeps null lat and lng and is still added. A present but non-numeric
                        // value still throws and ends the loop.
                        if (dataItem.has("lat") && dataItem.has("lng")) {
                            bean.lat = Double.valueOf(dataItem.optString("lat"));
                            bean.lng = Double.valueOf(dataItem.optString("lng"));
                        }


                        homefragList.add(bean);
                    }
                }
            } else if (jsonObj.optString("status").equalsIgnoreCase("error")) {
                this.status = jsonObj.optString("status");
                this.message = jsonObj.optString("message");

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Title
    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    //rating
    public Float getRating() {
        return this.rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }


    /**
     * Fills this instance from one rental review record, including the per-category ratings, their
     * comments and the address parts.
     */
    public void parseRentalDetails(JSONObject response) {
        try {
            JSONObject jsonObj = new JSONObject(String.valueOf(response));
            if (jsonObj.optString("status").equalsIgnoreCase("success")) {
                this.status = jsonObj.optString("status");
                this.message = jsonObj.optString("message");
                if (jsonObj.has("data")) {
                    JSONObject dataJSONObject = jsonObj.optJSONObject("data");
                    // The record's own "id" becomes rental_id, while "user_id" goes into id. A
                    // maintainer reading id after this call gets the user, not the rental.
                    this.rental_id = dataJSONObject.optInt("id");
                    this.id = dataJSONObject.optInt("user_id");
                    this.property_id = dataJSONObject.optInt("property_id");
                    this.unit_number = dataJSONObject.optString("unit_number");
                    this.street_address = dataJSONObject.optString("street_address");
                    this.suburb = dataJSONObject.optString("suburb");
                    this.postcode = dataJSONObject.optString("postcode");
                    this.state = dataJSONObject.optString("state");
                    this.country = dataJSONObject.optString("country");
                    // The value of the "country_iso" key is stored in country_id.
                    this.country_id = dataJSONObject.optString("country_iso");
                    this.rental_type = dataJSONObject.optString("rental_type");
                    this.noice_rating = dataJSONObject.optString("noice_rating");
                    this.neighbour_rating = dataJSONObject.optString("neighbour_rating");
                    this.landlord_rating = dataJSONObject.optString("landlord_rating");
                    this.repair_rating = dataJSONObject.optString("repair_rating");
                    this.is_verfied = dataJSONObject.optString("is_verfied");
                    this.location_rating = dataJSONObject.optString("location_rating");
                    this.safety_rating = dataJSONObject.optString("safety_rating");
                    this.parking_rating = dataJSONObject.optString("parking_rating");
                    this.value_rating = dataJSONObject.optString("value_rating");
                    this.avg_rating = dataJSONObject.optString("avg_rating");
                    this.rating_text = dataJSONObject.optString("rating_text");
                    this.postal_address_review = dataJSONObject.optString("postal_address_review");
                    this.renting_situation = dataJSONObject.optString("renting_situation");
                    // Replaces the response-level status with the record's status, as
                    // parsePropertyDescriptionDetails1 does.
                    this.status = dataJSONObject.optString("status");
                    this.created = dataJSONObject.optString("created");
                    this.full_name = dataJSONObject.optString("full_name");
                    this.profile_pic = dataJSONObject.optString("profile_pic");
                    this.property_name = dataJSONObject.optString("property_name");
                    this.description = dataJSONObject.optString("description");

                    this.noice_rating_comment = dataJSONObject.optString("noice_rating_comment");
                    this.location_rating_comment = dataJSONObject.optString("location_rating_comment");
                    this.value_rating_comment = dataJSONObject.optString("value_rating_comment");
                    this.landlord_rating_comment = dataJSONObject.optString("landlord_rating_comment");
                    this.repair_rating_comment = dataJSONObject.optString("repair_rating_comment");

                    this.safety_rating_comment = dataJSONObject.optString("safety_rating_comment");
                    this.neighbour_rating_comment = dataJSONObject.optString("neighbour_rating_comment");
                    this.parking_rating_comment = dataJSONObject.optString("parking_rating_comment");
                    this.profile_pic_review = dataJSONObject.optString("profile_pic_review");


                    // Appends to this instance's existing property_images with no "no image"
                    // fallback, so an empty array leaves the previous value as it was.
                    if (dataJSONObject.has("property_images")) {
                        JSONArray jsonArray = dataJSONObject.optJSONArray("property_images");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            if (i < jsonArray.length() - 1) {
                                property_images = property_images + jsonArray.optString(i) + ",";
                            } else {
                                property_images = property_images + jsonArray.optString(i);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Does not check status. It stores status and message for any response, then builds a fresh
     * adnvcsearch list from the "data" array.
     */
    public void parseAdvancedRentalSearch(JSONObject responce) {
        try {
            // Replaced first, so even when the response has no "data" array the list is empty
            // rather than holding the previous search.
            adnvcsearch = new ArrayList<>();
            this.status = responce.optString("status");
            this.message = responce.optString("message");
            // getJSONArray throws when "data" is absent or is not an array. The catch then leaves
            // adnvcsearch empty, but status and message are already set.
            JSONArray giftdata = responce.getJSONArray("data");
            for (int i = 0; i < giftdata.length(); i++) {
                PropertyDataBean bean = new PropertyDataBean();
                // getJSONObject throws on a non-object element, which stops the loop and keeps
                // only the items parsed before it.
                JSONObject jsonObject = giftdata.getJSONObject(i);
                bean.property_image_search =  new ArrayList<>();
                bean.id = jsonObject.optInt("id");
                bean.avg_rating = jsonObject.optString("avg_rating");
                bean.total_rating = jsonObject.optString("total_rating");
                bean.rating_text = jsonObject.optString("rating_text");

                bean.full_name = jsonObject.optString("full_name");
                bean.profile_pic = jsonObject.optString("profile_pic");
                bean.price = jsonObject.optString("price");
                bean.address = jsonObject.optString("address");
                bean.bedrooms = jsonObject.optString("bedrooms");
                bean.bathrooms = jsonObject.optString("bathrooms");
                bean.parking = jsonObject.optString("parking");
                bean.balcony = jsonObject.optString("balcony");
                bean.description = jsonObject.optString("description");
                bean.renting_situation = jsonObject.optString("renting_situation");
                bean.reviews = jsonObject.optString("reviews");

                if (jsonObject.has("property_images")) {
                    JSONArray dropletarry = jsonObject.optJSONArray("property_images");
                    // Unlike parsePropertyDescriptionDetails, an empty image array gives "no
                    // image", while a missing key leaves "".
                    if (dropletarry.length() != 0) {
                        for (int j = 0; j < dropletarry.length(); j++) {
                            if (j < dropletarry.length() - 1) {
                                bean.property_images = bean.property_images + dropletarry.optString(j) + ",";

                            } else {
                                bean.property_images = bean.property_images + dropletarry.optString(j);

                            }
                        }
                    } else {
                        bean.property_images = "no image";
                    }
                }


                adnvcsearch.add(bean);
            }



        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Reads review_id from the "data" object, then keeps only those properties that the response
     * marks as not yet reviewed. It stores them in a freshly created propertyidsearch.
     */
    public void parsePropertyIdSearch(JSONObject responce) {
        try {
            propertyidsearch = new ArrayList<>();
            this.status = responce.optString("status");
            this.message = responce.optString("message");
            if (responce.has("data")) {
                JSONObject responceObject = responce.optJSONObject("data");
            // Runs before the check for "properties", so review_id is set even when no properties
            // follow. If "data" is not an object this throws and nothing is stored.
            this.review_id = responceObject.optInt("review_id");

                if (responceObject.has("properties")) {
                    JSONArray giftdata = responceObject.getJSONArray("properties");
                    for (int i = 0; i < giftdata.length(); i++) {
                        PropertyDataBean bean = new PropertyDataBean();
                        JSONObject jsonObject = giftdata.getJSONObject(i);
                        bean.property_image_search =  new ArrayList<>();
                        // The property's "id" goes into property_id1, the field callers must read
                        // for these results.
                        bean.property_id1 = jsonObject.optInt("id");
                        bean.address = jsonObject.optString("address");
                        bean.property_name = jsonObject.optString("property_name");
                            bean.already_reviewed = jsonObject.optString("already_reviewed");
                            // Only the exact value "0", compared ignoring case, passes. A missing
                            // key gives "", which is excluded. For example, items with
                            // already_reviewed "0", "1" and absent yield a single bean.
                            if (bean.already_reviewed.equalsIgnoreCase("0")){
                            propertyidsearch.add(bean);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
