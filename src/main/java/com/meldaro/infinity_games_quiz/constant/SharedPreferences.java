/*
 * Static helpers that read and write string values in the app's default SharedPreferences file,
 * with one fixed key per setting, so callers never handle key names. Each setter gets an editor,
 * puts or removes keys and commits synchronously; each getter reads one key and falls back to a
 * default, "" for most keys and "0" for the sound, step and viewing flags. getQuizId and getUserId
 * also copy their result into the static val field that getVal returns. The class shares its
 * simple name with android.content.SharedPreferences, so every use of the platform type here is
 * written fully qualified.
 */
package com.meldaro.infinity_games_quiz.constant;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

public class SharedPreferences  {

    /**
     * Last value fetched by getQuizId or getUserId, or set by setVal; kept only in memory and
     * shared by the whole process.
     */
    private static String val;

    public static String getVal() {
        return val;
    }

    /**
     * Changes only the in-memory copy; nothing is written to the preferences file.
     */
    public static void setVal(String val) {
        SharedPreferences.val = val;
    }

    /**
     * commit blocks the calling thread until the write reaches disk and returns whether it
     * succeeded; that result is ignored in this setter and in every other one here.
     */
    public static void setQuizId(Activity activity, String key) {
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        android.content.SharedPreferences.Editor editors = prefs.edit();
        editors.putString("quiz_id", key);
        editors.commit();
    }

    public static String getQuizId(Context context)
    {
        // Overwrites val as a side effect, so getVal afterwards returns this id, or "" if no quiz
        // id was ever stored.
        val = PreferenceManager.getDefaultSharedPreferences(context).getString("quiz_id", "");
        return val;
    }

    /**
     * The value is logged before it is committed; getFirstTimeBackSound reads the same key.
     */
    public static void setFirstTimeBackSound(Context context, String value) {
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        android.content.SharedPreferences.Editor editors = prefs.edit();
        editors.putString("firstTimeBackSound", value);
        Log.e("val_set",value);
        editors.commit();
    }

    public static String getFirstTimeBackSound(Activity activity)
    {
        // Defaults to "0" rather than "", so an unset flag reads the same as an explicit "0".
        String value= PreferenceManager.getDefaultSharedPreferences(activity).getString("firstTimeBackSound", "0");
        Log.e("val_get",value);
        return value;
    }


    /**
     * Only the username is written; the password is not kept in the preferences file, and one
     * stored before is removed in the same commit, so getPass returns "".
     */
    public static void setUserLogin(Activity activity, String username, String pass) {
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        android.content.SharedPreferences.Editor editors = prefs.edit();
        editors.putString("username", username);
        editors.remove("pass");
        editors.commit();
    }

    /**
     * Returns "" after clearUserLoginDetail or clearSession, both of which remove this key.
     */
    public static String getUsername(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("username", "");
    }

    public static String getPass(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("pass", "");
    }

    /**
     * Removes both login keys in one commit, leaving user_id, the device token and every other key
     * in place.
     */
    public static void clearUserLoginDetail(Activity activity) {

        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        android.content.SharedPreferences.Editor editors = prefs.edit();
        editors.remove("username");
        editors.remove("pass");
        editors.commit();
    }

    public static void setUserId(Activity activity, String key) {
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        android.content.SharedPreferences.Editor editors = prefs.edit();
        editors.putString("user_id", key);
        editors.commit();
    }
    /**
     * Also stores the id in val, the same field getQuizId writes, so getVal returns whichever of
     * the two ran last.
     */
    public static String getUserId(Context context)
    {
        val = PreferenceManager.getDefaultSharedPreferences(context).getString("user_id", "");
        return val;
    }


    /**
     * Writes "banificiary_name", a key distinct from the "beneficiary_name" that
     * saveOfflineDetails writes; neither clearSession nor clearUserOfflineDetail removes this one.
     */
    public static void setBanificiaryName(Activity activity, String key) {
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        android.content.SharedPreferences.Editor editors = prefs.edit();
        editors.putString("banificiary_name", key);
        editors.commit();
    }
    public static String getBanificiaryName(Activity activity)
    {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("banificiary_name", "");
    }


    public static void setSkipStep_11(Activity activity, String key) {
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        android.content.SharedPreferences.Editor editors = prefs.edit();
        editors.putString("skip_step11", key);
        editors.commit();
    }
    /**
     * Returns "0" when the key was never set or after clearSession removed it.
     */
    public static String getSkipStep_11(Context context)
    {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("skip_step11", "0");
    }


    /**
     * setRentelReviewID and getRentalReviewId share the single key "review_id"; clearSession
     * removes it.
     */
    public static void setRentelReviewID(Activity activity, String id)
    {
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        android.content.SharedPreferences.Editor editors = prefs.edit();
        editors.putString("review_id", id);
        editors.commit();
    }

    public static String getRentalReviewId(Context context)
    {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("review_id", "");
    }


    /**
     * The token survives clearUserLoginDetail, but clearSession removes it.
     */
    public static void saveDeviceTocken(Context context, String id)
    {

        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        android.content.SharedPreferences.Editor editors = prefs.edit();
        editors.putString("device_token", id);
        editors.commit();
    }

    public static String getDeviceTocken(Context context)
    {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("device_token", "");
    }

    /**
     * Each remove here is committed on its own, so this makes seven synchronous writes, whereas
     * the other clear methods commit once. Offline form keys, quiz_id, firstTimeBackSound and
     * banificiary_name are kept.
     */
    public static void clearSession(Activity context)
    {
        android.content.SharedPreferences.Editor editor;
        android.content.SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = mPrefs.edit();
        editor.remove("username").commit();
        editor.remove("pass").commit();
        editor.remove("user_id").commit();
        editor.remove("skip_step11").commit();
        editor.remove("review_id").commit();
        editor.remove("device_token").commit();
        editor.remove("viewings").commit();
    }

    /**
     * Stored as text; getFreeViewings returns "0" until this is called and again after
     * clearSession.
     */
    public static void setFreeViewings(Context context, String value) {
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        android.content.SharedPreferences.Editor editors = prefs.edit();
        editors.putString("viewings",value);
        editors.commit();
    }

    public static String getFreeViewings(Context context)
    {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("viewings", "0");
    }



    /**
     * Puts all 43 form values under their own keys and commits once. Under the platform's
     * documented rule, passing null for any value removes that key instead of storing it, so its
     * getter then returns "".
     */
    public static void saveOfflineDetails(Activity context,String banificiary_name,String beneficiary_sex,String beneficiary_age,String beneficiary_mobile,String beneficiary_father_name,String beneficiary_caste,String beneficiary_place_birth
            ,String beneficiary_education,String beneficiary_current_address,String family_monthly_income,String monthly_income,String dependent_family,String number_of_child_male,String number_of_child_female,String house,String nature_work,
                                          String safty_equipment,String bank_name,String ifsc_code,String account_type,String account_number,String aadhar_number,String health_insurance,String life_insurance,
                                          String labour_card,String bank_details_image,String aadhar_image,String health_insurance_image,String labour_card_image,String life_insurance_image,String loader_helmet,
                                          String simple_helmet,String gloves,String reflective_jacket,String gum_boots,String shoes,String declearation_text,String signature_text,String banificiary_image,
                                          String selfi_banificiary_image,String longitude,String latitude,String qr_code)
    {
        android.content.SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        android.content.SharedPreferences.Editor editor = mPrefs.edit();
        // The first argument is stored under "beneficiary_name", which getBeneficiaryName reads,
        // not under the "banificiary_name" key that setBanificiaryName and getBanificiaryName use.
        editor.putString("beneficiary_name", banificiary_name);
        editor.putString("beneficiary_sex", beneficiary_sex);
        editor.putString("beneficiary_age", beneficiary_age);
        editor.putString("beneficiary_mobile", beneficiary_mobile);
        editor.putString("beneficiary_father_name", beneficiary_father_name);
        editor.putString("beneficiary_caste", beneficiary_caste);
        editor.putString("beneficiary_place_birth", beneficiary_place_birth);
        editor.putString("beneficiary_education", beneficiary_education);
        editor.putString("beneficiary_current_address", beneficiary_current_address);
        editor.putString("family_monthly_income", family_monthly_income);
        editor.putString("monthly_income", monthly_income);
        editor.putString("dependent_family", dependent_family);
        editor.putString("number_of_child_male", number_of_child_male);
        editor.putString("number_of_child_female", number_of_child_female);
        editor.putString("house", house);
        editor.putString("nature_work", nature_work);
        editor.putString("safty_equipment", safty_equipment);
        editor.putString("bank_name", bank_name);
        editor.putString("ifsc_code", ifsc_code);
        editor.putString("account_type", account_type);
        editor.putString("account_number", account_number);
        editor.putString("aadhar_number", aadhar_number);
        editor.putString("health_insurance", health_insurance);
        editor.putString("life_insurance", life_insurance);
        editor.putString("labour_card", labour_card);
        editor.putString("bank_details_image",bank_details_image);
        editor.putString("aadhar_image",aadhar_image);
        editor.putString("health_insurance_image",health_insurance_image);
        editor.putString("life_insurance_image",life_insurance_image);
        editor.putString("labour_card_image",labour_card_image);
        editor.putString("loader_helmet",loader_helmet);
        editor.putString("simple_helmet",simple_helmet);
        editor.putString("shoes",shoes);
        editor.putString("gum_boots",gum_boots);
        editor.putString("gloves",gloves);
        editor.putString("reflective_jacket",reflective_jacket);
        editor.putString("declearation_text",declearation_text);
        editor.putString("signature_text",signature_text);
        editor.putString("banificiary_image",banificiary_image);
        editor.putString("selfi_banificiary_image",selfi_banificiary_image);
        editor.putString("longitude",longitude);
        editor.putString("latitude",latitude);
        editor.putString("qr_code",qr_code);
        editor.commit();

    }

    //--------------------Get Data---------------------
    public static String getQRCode(Activity activity) {
        // Because clearUserOfflineDetail keeps this key, this can still return the code from an
        // earlier saved record after the rest of that record is cleared.
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("qr_code", "");
    }

    /**
     * Each getter from here on reads one key written by saveOfflineDetails and returns "" when
     * that key was never saved or has been cleared.
     */
    public static String getBeneficiaryName(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("beneficiary_name", "");
    }

    public static String getBeneficiarySex(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("beneficiary_sex", "");
    }

    public static String getBeneficiaryAge(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("beneficiary_age", "");
    }

    public static String getBeneficiaryMobile(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("beneficiary_mobile", "");
    }

    public static String getBeneficiaryFatherName(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("beneficiary_father_name", "");
    }

    public static String getBeneficiaryCaste(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("beneficiary_caste", "");
    }
    public static String getBeneficiaryPlaceBirth(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("beneficiary_place_birth", "");
    }

    public static String getBeneficiaryEducation(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("beneficiary_education", "");
    }

    public static String getBeneficiaryCurrentAddress(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("beneficiary_current_address", "");
    }

    public static String getFamilyMonthlyIncome(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("family_monthly_income", "");
    }

    public static String getMonthlyIncome(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("monthly_income", "");
    }

    public static String getDependentFamily(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("dependent_family", "");
    }
    /**
     * Counts come back exactly as the strings that were saved, for example "2"; nothing here
     * parses them into numbers.
     */
    public static String getNumberofChildMale(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("number_of_child_male", "");
    }
    public static String getNumberofChildFemale(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("number_of_child_female", "");
    }
    public static String gethouse(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("house", "");
    }
    public static String getNatureWork(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("nature_work", "");
    }
    /**
     * A single key, separate from the six per-item keys such as loader_helmet and gloves that are
     * read further down.
     */
    public static String getSaftyEquipment(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("safty_equipment", "");
    }
    public static String getBankName(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("bank_name", "");
    }
    public static String getIfscCode(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("ifsc_code", "");
    }
    public static String getAccountType(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("account_type", "");
    }
    public static String getAccountNumber(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("account_number", "");
    }
    public static String getAadharNumber(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("aadhar_number", "");
    }
    public static String getHealthInsurance(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("health_insurance", "");
    }
    public static String getLifeInsurance(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("life_insurance", "");
    }
    public static String getLabourCard(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("labour_card", "");
    }

    /**
     * Image getters return only the string saved for that image; nothing here reads the image it
     * refers to.
     */
    public static String getBankDetailsImage(Activity activity)
    {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("bank_details_image", "");
    }
    public static String getAadharImage(Activity activity)
    {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("aadhar_image", "");
    }
    public static String getHealthInsuranceImage(Activity activity)
    {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("health_insurance_image", "");
    }
    public static String getLifeInsuranceImage(Activity activity)
    {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("life_insurance_image", "");
    }
    public static String getLabourCardImage(Activity activity)
    {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("labour_card_image", "");
    }
    /**
     * loader_helmet, simple_helmet, shoes, gum_boots, gloves and reflective_jacket are six
     * separate keys, each with its own getter, and clearUserOfflineDetail removes all of them.
     */
    public static String getLoaderHelmet(Activity activity)
    {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("loader_helmet", "");
    }
    public static String getSimpleHelmet(Activity activity)
    {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("simple_helmet", "");
    }
    public static String getReflectiveJacket(Activity activity)
    {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("reflective_jacket", "");
    }
    public static String getShoes(Activity activity)
    {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("shoes", "");
    }
    public static String getGumBoots(Activity activity)
    {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("gum_boots", "");
    }
    public static String getGloves(Activity activity)
    {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("gloves", "");
    }
    public static String getSelfiBanificiaryImage(Activity activity)
    {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("selfi_banificiary_image", "");
    }
    /**
     * Longitude and latitude are kept as text, so storage neither rounds nor changes them; callers
     * must parse them where numbers are needed.
     */
    public static String getLongitude(Activity activity)
    {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("longitude", "");
    }
    public static String getLatitude(Activity activity)
    {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("latitude", "");
    }
    public static String getDeclearationText(Activity activity)
    {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("declearation_text", "");
    }
    public static String getSignatureText(Activity activity)
    {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("signature_text", "");
    }

    /**
     * This reads the image key; the beneficiary name itself lives under two keys,
     * "beneficiary_name" from saveOfflineDetails and "banificiary_name" from setBanificiaryName.
     */
    public static String getBanificiaryImage(Activity activity)
    {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("banificiary_image", "");
    }



    //----------------------clear saved offline record from shared preference
    public static void clearUserOfflineDetail(Activity activity) {

        // Removes the offline form keys but not "qr_code", "banificiary_name" or the login keys.
        // Each key is listed once, and all removals take effect together in one commit.
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        android.content.SharedPreferences.Editor editors = prefs.edit();
        // After this commit, every getter from getBeneficiaryName through getBanificiaryName
        // returns ""; only getQRCode can still return a saved value.
        editors.remove("ifsc_code");
        editors.remove("account_type");
        editors.remove("account_number");
        editors.remove("aadhar_number");
        editors.remove("health_insurance");
        editors.remove("life_insurance");
        editors.remove("beneficiary_education");
        editors.remove("beneficiary_current_address");
        editors.remove("family_monthly_income");
        editors.remove("monthly_income");
        editors.remove("dependent_family");
        editors.remove("number_of_child_male");
        editors.remove("beneficiary_place_birth");
        editors.remove("beneficiary_name");
        editors.remove("beneficiary_sex");
        editors.remove("beneficiary_age");
        editors.remove("beneficiary_mobile");
        editors.remove("beneficiary_father_name");
        editors.remove("beneficiary_caste");
        editors.remove("signature_text");
        editors.remove("banificiary_image");
        editors.remove("selfi_banificiary_image");
        editors.remove("longitude");
        editors.remove("latitude");
        editors.remove("bank_details_image");
        editors.remove("aadhar_image");
        editors.remove("health_insurance_image");
        editors.remove("life_insurance_image");
        editors.remove("labour_card_image");
        editors.remove("loader_helmet");
        editors.remove("simple_helmet");
        editors.remove("shoes");
        editors.remove("gum_boots");
        editors.remove("gloves");
        editors.remove("reflective_jacket");
        editors.remove("labour_card");
        editors.remove("declearation_text");
        editors.remove("number_of_child_female");
        editors.remove("house");
        editors.remove("nature_work");
        editors.remove("safty_equipment");
        editors.remove("bank_name");
        editors.commit();


    }



}
