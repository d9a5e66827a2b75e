/*
 * Turns server JSON responses into fields of a user record, with one parse method per response
 * type; each checks a status marker, copies the payload on success and otherwise keeps status,
 * message and error. Parse methods write into the instance they are called on, so fields a given
 * method does not touch keep earlier values, and calling several methods on one object mixes their
 * results. Every method catches any exception and only prints it, so a malformed response leaves
 * whatever was assigned before the failure. The static homeUserList and newID are shared by all
 * instances.
 */
package com.meldaro.infinity_games_quiz.model;

import android.util.Log;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class AavasUser {
    /**
     * Filled only by parseHomeUserLists, which appends one fresh record per form entry; nothing in
     * this class clears it, so entries from earlier calls remain.
     */
    public static ArrayList<AavasUser> homeUserList = new ArrayList<AavasUser>();
    /**
     * Empty-string defaults mean an unparsed field reads as "" rather than null, matching what
     * optString returns for a missing key.
     */
    public String user_name = "", first_name = "", last_name = "", email = "", mobile = ""
            , status = "", status_code = "", full_name = "", password = "", type = "", error = "", message = "",
            viewings = "", user_id = "", aavas_id = "", age = "", qrCode = "", qr_code = "", father_name = "", caste = "",
            place_birth = "", sex = "", current_address = "",educational_qualification = "", family_monthly_income = "",
            daily_income = "", dependents = "", child_male = "", child_female = "", house = "",nature_of_work="",
            safety_equipments = "", bank_ac_pic = "", bank_ac_detail = "", adhar_pic = "",adhar_number="",  labour_card_pic = "",
            labour_card = "", health_inc_pic = "", health_inc = "", life_inc_pic = "",life_inc="",
            loader_helmet = "", simple_helmet = "",shoes = "", gum_boots = "",gloves = "",reflective_jacket = "", apron = "",
            bank_name="",ifsc_code="",account_type = "",safety_kit="";
    /**
     * optInt yields 0 when the key is missing or not numeric, so 0 also stands for an absent id.
     */
    public int   id,property_id;
    /**
     * Set by parseRental to the most recently parsed id and shared by every instance.
     */
    public static int newID = 0;
    /**
     * profile_pic has no default and stays null until parseProfileUser assigns it.
     */
    public String profile_pic,status_label="",reject_reason = "",declaration = "", signature = "",
            beneficiary_pic = "",beneficiary_selfie = "";


    /**
     * Handles responses keyed by status_code: "200" copies message plus the profile fields under
     * data, "201" keeps only status_code and message, and any other code changes nothing.
     */
    public void parseLoginUser(JSONObject jsonObject) {
        try {
            // Rebuilds the object from its string form; a null argument becomes the text "null",
            // which the JSONObject constructor rejects, ending in the catch.
            JSONObject jSon = new JSONObject(String.valueOf(jsonObject));
            // The code is compared as text, so a numeric 200 in the JSON also matches because
            // optString converts it to "200".
            if (jSon.optString("status_code").equalsIgnoreCase("200")) {
                status_code = jSon.optString("status_code");
                message = jSon.optString("message");
                Log.e("status_code",status_code);
                // Without a data key, a 200 response sets only status_code and message.
                if (jSon.has("data")) {
                    JSONObject data = jSon.optJSONObject("data");
                    // If data exists but is not an object, optJSONObject returns null and
                    // requireNonNull throws, so only status_code and message are kept.
                    user_name = Objects.requireNonNull(data).optString("name");
                    first_name = data.optString("first_name");
                    last_name = data.optString("last_name");
                    full_name = data.optString("full_name");
                    email = data.optString("email");
                    mobile = data.optString("mobile");
                    password = data.optString("password");
                    user_id = data.optString("user_id");
                    aavas_id = data.optString("aavas_id");
                    // qr_code and qrCode come from separate keys; each is "" when its own key is
                    // absent.
                    qr_code = data.optString("qr_code");
                    qrCode = data.optString("qrCode");
                    age = data.optString("age");
                    father_name = data.optString("father_name");
                    caste = data.optString("caste");
                    place_birth = data.optString("place_birth");
                    current_address = data.optString("current_address");
                    educational_qualification = data.optString("educational_qualification");
                    sex = data.optString("sex");
                    family_monthly_income = data.optString("family_monthly_income");
                    daily_income = data.optString("daily_income");
                    dependents = data.optString("dependents");
                    child_male = data.optString("child_male");
                    child_female = data.optString("child_female");
                    house = data.optString("house");
                    safety_equipments = data.optString("safety_equipments");
                    nature_of_work = data.optString("nature_of_work");
                    bank_ac_pic = data.optString("bank_ac_pic");
                    bank_ac_detail = data.optString("bank_ac_detail");
                    adhar_pic = data.optString("adhar_pic");
                    adhar_number = data.optString("adhar_number");
                    labour_card_pic = data.optString("labour_card_pic");
                    labour_card = data.optString("labour_card");
                    health_inc_pic = data.optString("health_inc_pic");
                    health_inc = data.optString("health_inc");
                    life_inc_pic = data.optString("life_inc_pic");
                    life_inc = data.optString("life_inc");
                    bank_name = data.optString("bank_name");
                    ifsc_code = data.optString("ifsc_code");
                    account_type = data.optString("account_type");
                    safety_kit = data.optString("safety_kit");
                    declaration = data.optString("declaration");
                    signature = data.optString("signature");
                    beneficiary_pic = data.optString("beneficiary_pic");
                    beneficiary_selfie = data.optString("beneficiary_selfie");

                    loader_helmet = data.optString("loader_helmet");
                    simple_helmet = data.optString("simple_helmet");
                    shoes = data.optString("shoes");
                    apron = data.optString("apron");
                    gum_boots = data.optString("gum_boots");
                    gloves = data.optString("gloves");
                    reflective_jacket = data.optString("reflective_jacket");


                }
            }
            else if(jSon.optString("status_code").equalsIgnoreCase("201")){
                // This branch copies only status_code and message; every user field keeps its
                // previous value.
                Log.e("status_code",status_code);
                status_code =  jSon.optString("status_code");
                message =  jSon.optString("message");
            }
        } catch (Exception e) {
            // No exception leaves the method; the caller sees only which fields changed.
            e.printStackTrace();
        }
    }
    /**
     * Reads the "200" response's data.form_list array into new records appended to the static
     * homeUserList; this instance itself receives only status_code and message.
     */
    public void parseHomeUserLists(JSONObject jsonObject) {
        try {
            JSONObject jSon = new JSONObject(String.valueOf(jsonObject));
            if (jSon.optString("status_code").equalsIgnoreCase("200")) {
                status_code = jSon.optString("status_code");
                message = jSon.optString("message");
                Log.e("status",status_code);
                if (jSon.has("data")) {
                    JSONObject data = jSon.optJSONObject("data");
                    // A data value that is not an object, or a form_list that is not an array,
                    // makes these calls dereference null and ends parsing in the catch.
                    if (data.has("form_list")) {
                            JSONArray forms = data.optJSONArray("form_list");
                            Log.e("form_list_size",""+forms.length());
                            // An element that is not an object gives a null userData and stops the
                            // loop, but records added before it stay in the list; for example
                            // three entries whose second is a plain string add just one record.
                            for (int i = 0; i < forms.length(); i++) {
                                AavasUser user = new AavasUser();
                                JSONObject userData = forms.optJSONObject(i);
                                user.user_name = userData.optString("name");
                                user.user_id = userData.optString("user_id");
                                user.aavas_id = userData.optString("aavas_id");
                                user.age = userData.optString("age");
                                user.beneficiary_pic = userData.optString("beneficiary_pic");
                                user.beneficiary_selfie = userData.optString("beneficiary_selfie");
                                user.status_label = userData.optString("status_label");
                                user.reject_reason = userData.optString("reject_reason");

                                homeUserList.add(user);
                            }
                    }

                }
            }
            else if(jSon.optString("status_code").equalsIgnoreCase("201")){
                status_code =  jSon.optString("status_code");
                message =  jSon.optString("message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the textual status field; the comparison ignores case, so "Success" also counts.
     */
    public void parseSignupUser(JSONObject jsonObject) {
        try {
            JSONObject jSon = new JSONObject(String.valueOf(jsonObject));
            if (jSon.optString("status").equalsIgnoreCase("success")) {
                status = jSon.optString("status");
                message = jSon.optString("message");
                if (jSon.has("data")) {
                    JSONObject data = jSon.optJSONObject("data");
                    // The id comes from data.user_id, whereas parseProfileUser reads data.id.
                    id = data.optInt("user_id");
                    user_name = data.optString("user_name");
                    first_name = data.optString("first_name");
                    last_name = data.optString("last_name");
                    full_name = data.optString("full_name");
                    email = data.optString("email");
                    mobile = data.optString("mobile");
                    password = data.optString("password");
                    // Replaces the top-level status with the one inside data; getString throws if
                    // that key is missing, and the catch then leaves the fields above already set.
                    status = data.getString("status");
                }
            }
            else {
                // status changes only when the key is present, but message is read at the end
                // regardless and becomes "" when absent; error likewise keeps any earlier value
                // unless the response carries one.
                if (jSon.has("status")) {
                    status =  jSon.optString("status");
                    message =  jSon.optString("message");
                }
                if (jSon.has("error")) {
                    error =  jSon.optString("error");
                }
                message =  jSon.optString("message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same success and failure handling as parseSignupUser; on success only data.viewings is read.
     */
    public void parseViewingDetails(JSONObject jsonObject) {
        try {
            JSONObject jSon = new JSONObject(String.valueOf(jsonObject));
            if (jSon.optString("status").equalsIgnoreCase("success")) {
                status = jSon.optString("status");
                message = jSon.optString("message");
                if (jSon.has("data")) {
                    JSONObject data = jSon.optJSONObject("data");
                    // viewings is kept as a string, with a numeric value converted to its text.
                    viewings = data.optString("viewings");
                }
            }
            else {
                if (jSon.has("status")) {
                    status = jSon.optString("status");
                    message = jSon.optString("message");
                }
                if (jSon.has("error")) {
                    error = jSon.optString("error");
                }
                message = jSon.optString("message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads the argument directly instead of rebuilding it; a null argument throws inside the try
     * and is caught.
     */
    public void parsePropertyAdd(JSONObject jSon) {
        try {
            if (jSon.optString("status").equalsIgnoreCase("success")) {
                status = jSon.optString("status");
                message = jSon.optString("message");
                if (jSon.has("data")) {
                    JSONObject data = jSon.optJSONObject("data");
                    // property_id falls back to 0 when data lacks a numeric property_id.
                    property_id = data.optInt("property_id");
                }
            }
            else {
                if (jSon.has("status")) {
                    status = jSon.optString("status");
                    message = jSon.optString("message");
                }
                if (jSon.has("error")) {
                    error = jSon.optString("error");
                }
                message = jSon.optString("message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Carries no payload: only status, message and, on failure, error are updated.
     */
    public void parseForgotPassword(JSONObject jSon) {
        try {
            if (jSon.optString("status").equalsIgnoreCase("success")) {
                status = jSon.optString("status");
                message = jSon.optString("message");
            }
            else {
                if (jSon.has("status")) {
                    status = jSon.optString("status");
                    message = jSon.optString("message");
                }
                if (jSon.has("error")) {
                    error = jSon.optString("error");
                }
                message = jSon.optString("message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same status, message and error handling as parseForgotPassword.
     */
    public void parseChooseSelectedProperty(JSONObject jSon) {
        try {
            if (jSon.optString("status").equalsIgnoreCase("success")) {
                status = jSon.optString("status");
                message = jSon.optString("message");
            }
            else {
                if (jSon.has("status")) {
                    status = jSon.optString("status");
                    message = jSon.optString("message");
                }
                if (jSon.has("error")) {
                    error = jSon.optString("error");
                }
                message = jSon.optString("message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same status, message and error handling as parseForgotPassword.
     */
    public void parseContactAgent(JSONObject jSon) {
        try {
            if (jSon.optString("status").equalsIgnoreCase("success")) {
                status = jSon.optString("status");
                message = jSon.optString("message");
            }
            else {
                if (jSon.has("status")) {
                    status = jSon.optString("status");
                    message = jSon.optString("message");
                }
                if (jSon.has("error")) {
                    error = jSon.optString("error");
                }
                message = jSon.optString("message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same status, message and error handling as parseForgotPassword.
     */
    public void parseRental_image_Details(JSONObject jSon) {
        try {
            if (jSon.optString("status").equalsIgnoreCase("success")) {
                status = jSon.optString("status");
                message = jSon.optString("message");
            }
            else {
                if (jSon.has("status")) {
                    status = jSon.optString("status");
                    message = jSon.optString("message");
                }
                if (jSon.has("error")) {
                    error = jSon.optString("error");
                }
                message = jSon.optString("message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Like parseSignupUser, but takes the id from data.id, also fills profile_pic, and leaves
     * status at the top-level value.
     */
    public void parseProfileUser(JSONObject jsonObject) {
        try {
            JSONObject jSon = new JSONObject(String.valueOf(jsonObject));
            if (jSon.optString("status").equalsIgnoreCase("success")) {
                status = jSon.optString("status");
                message = jSon.optString("message");
                if (jSon.has("data")) {
                    JSONObject data = jSon.optJSONObject("data");
                    id = data.optInt("id");
                    user_name = data.optString("user_name");
                    first_name = data.optString("first_name");
                    last_name = data.optString("last_name");
                    full_name = data.optString("full_name");
                    email = data.optString("email");
                    mobile = data.optString("mobile");
                    password = data.optString("password");
                    // Unlike the other fields, this replaces a null default, so after a successful
                    // parse it is "" rather than null when the key is missing.
                    profile_pic = data.optString("profile_pic");
                }
            }
            else {
                if (jSon.has("status")) {
                    status = jSon.optString("status");
                    message = jSon.optString("message");
                }
                if (jSon.has("error")) {
                    error = jSon.optString("error");
                }
                message = jSon.optString("message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * On success copies data.id into both the instance id and the shared newID; for example
     * {"status":"success","data":{"id":"42"}} sets both to 42, since optInt converts numeric
     * strings.
     */
    public void parseRental(JSONObject jsonObject) {
        try {
            JSONObject jSon = new JSONObject(String.valueOf(jsonObject));
            if (jSon.optString("status").equalsIgnoreCase("success")) {
                status = jSon.optString("status");
                message = jSon.optString("message");
                if (jSon.has("data")) {
                    JSONObject data = jSon.optJSONObject("data");
                    id = data.optInt("id");
                    // Every instance sees this value until the next successful parseRental
                    // overwrites it.
                    newID = id;
                }
            }
            else {
                if (jSon.has("status")) {
                    status = jSon.optString("status");
                    message = jSon.optString("message");
                }
                if (jSon.has("error")) {
                    error = jSon.optString("error");
                }
                message = jSon.optString("message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
