/*
 * Holds quiz game data as public string fields and fills them from server JSON replies. Each
 * get...Details method builds a fresh JSONObject from its argument. Only when status_code equals
 * "1", in any case, does it copy the keys it knows into this instance; any other status sets just
 * status_code and message. Replies that carry an array build one new User per element and append
 * it to one of three static lists shared by every instance, and nothing in this class empties
 * those lists. Parse errors are caught and printed, so fields can be left half filled.
 */
package com.meldaro.infinity_games_quiz.constant;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class User {
    /**
     * Fields start as empty strings, and optString returns an empty string for a missing key, so a
     * parsed field is blank rather than null when the server omits that key.
     */
    public String user_name = "", phone_no = "", address = "", zipcode = "", image = "", order_quantity = "", order_status = "", status_code = "";
    /**
     * Shared by all instances; getPreviousHistoryListDetails appends one entry per gameArr
     * element, so a caller that wants only the latest reply must clear it before parsing.
     */
    public static ArrayList<User> previousGamehistoryList = new ArrayList<>();
    /**
     * Shared list that getAnswerKeyListDetails appends to, one entry per questionKeyArr element,
     * in array order.
     */
    public static ArrayList<User> answarKeyList = new ArrayList<>();
    /**
     * Shared list that getBotAvatarSliderListDetails appends to, one entry per botArr element;
     * each entry sets only bot_id, bot_name and bot_image.
     */
    public static ArrayList<User> botAvatarSpinList = new ArrayList<>();
    public String error = "", message = "", game_id = "", bot_id = "", bot_name = "", bot_selected_name = "", bot_image = "";
    public String quiz_id = "", quizName = "", student_score = "", bot_score = "", bot_totscore = "", isquizComplete = "";
    public String question_no = "", avtar_image = "", online_player = "", student_id = "", student_name = "", student_real_name = "";
    public String bot_avtar_image = "", questiontxt = "";
    /**
     * No method here assigns id, so it stays 0 unless it is set from outside.
     */
    public int id;
    public String question_id = "";
    public String question = "";
    public String option_a = "";
    public String option_b = "";
    public String option_c = "";
    public String option_d = "";
    public String correct_answer = "";
    public String bot_answer = "";
    public String student_answer = "";
    public String bot_answer_sectime_taken = "";
    public String cartoonFlag = "";
    public String winner = "";
    public String game_status = "";
    public String winnertxt = "";
    public String result_status = "", trophyimage = "", my_score = "", vs_name = "";
    /**
     * questionnumtxt, select_bot and quiz_load_time have no initializer and stay null until
     * getQuizOptionsDetails or getBotAvatarSliderListDetails sets them.
     */
    public String game_date = "", questionnumtxt, select_bot, quiz_load_time;


    /**
     * Reads the bot selection reply: player and selected-bot details go into this instance, and
     * every botArr element becomes a User appended to botAvatarSpinList.
     */
    public void getBotAvatarSliderListDetails(JSONObject result_obj) {
        try {
            // A null argument becomes the text "null", which the JSONObject constructor rejects,
            // so the catch below runs and no field is set.
            JSONObject response = new JSONObject(result_obj + "");
            // A missing status_code reads as an empty string and takes the failure branch; only
            // "1" counts as success.
            if (response.optString("status_code").equalsIgnoreCase("1")) {
                status_code = response.optString("status_code");
                message = response.optString("message");
                select_bot = response.optString("select_bot");
                // The reply's bot_name goes into bot_selected_name here, while bot_name is filled
                // per element below and by the other parsers.
                bot_selected_name = response.optString("bot_name");
                bot_avtar_image = response.optString("bot_avtar_image");
                student_id = response.optString("student_id");
                student_name = response.optString("student_name");
                avtar_image = response.optString("avtar_image");
                quiz_load_time = response.optString("quiz_load_time");
                online_player = response.optString("online_player");
                // If botArr exists but is not an array, optJSONArray returns null and the length
                // call throws; the catch keeps the scalar fields already set above.
                if (response.has("botArr")) {
                    JSONArray jsonArray = response.optJSONArray("botArr");
                    Log.e("botList_size", jsonArray.length() + "");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        User u = new User();
                        // An element that is not an object gives null here and the next line
                        // throws, leaving the earlier elements already in the list.
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        // Element keys differ from field names: "id" goes to bot_id and
                        // "avtar_image" goes to bot_image.
                        u.bot_id = jsonObject.optString("id");
                        u.bot_name = jsonObject.optString("bot_name");
                        u.bot_image = jsonObject.optString("avtar_image");
                        botAvatarSpinList.add(u);
                    }
                }
            } else {
                // On failure only status_code and message change; every other field keeps whatever
                // an earlier call stored.
                status_code = response.optString("status_code");
                message = response.optString("message");
            }
        } catch (Exception e) {
            // The success branch assigns status_code first, so an exception partway through still
            // leaves it at "1" with the later fields unset.
            e.printStackTrace();
        }
    }

    /**
     * Reads the state of one question in a running game straight into this instance: scores, the
     * four options, the right answer, the bot's answer and the result flags. No list is touched
     * and student_answer is not set.
     */
    public void getQuizOptionsDetails(JSONObject result_obj) {
        try {
            JSONObject response = new JSONObject(result_obj + "");
            if (response.optString("status_code").equalsIgnoreCase("1")) {
                status_code = response.optString("status_code");
                message = response.optString("message");
                game_id = response.optString("game_id");
                student_id = response.optString("student_id");
                bot_id = response.optString("bot_id");
                quiz_id = response.optString("quiz_id");
                quizName = response.optString("quizName");
                student_name = response.optString("student_name");
                student_real_name = response.optString("student_real_name");
                avtar_image = response.optString("avtar_image");
                bot_name = response.optString("bot_name");
                bot_avtar_image = response.optString("bot_avtar_image");
                student_score = response.optString("student_score");
                bot_score = response.optString("bot_score");
                bot_totscore = response.optString("bot_totscore");
                isquizComplete = response.optString("isquizComplete");
                questionnumtxt = response.optString("questionnumtxt");
                questiontxt = response.optString("questiontxt");
                question_id = response.optString("question_id");
                question = response.optString("question");
                option_a = response.optString("option_a");
                option_b = response.optString("option_b");
                option_c = response.optString("option_c");
                option_d = response.optString("option_d");
                correct_answer = response.optString("correct_answer");
                bot_answer = response.optString("bot_answer");
                bot_answer_sectime_taken = response.optString("bot_answer_sectime_taken");
                cartoonFlag = response.optString("cartoonFlag");
                winner = response.optString("winner");
                game_status = response.optString("game_status");
                winnertxt = response.optString("winnertxt");
                result_status = response.optString("result_status");

            } else {
                status_code = response.optString("status_code");
                message = response.optString("message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the past games reply and appends one User per gameArr element to
     * previousGamehistoryList; on this instance only status_code and message are set.
     */
    public void getPreviousHistoryListDetails(JSONObject result_obj) {
        try {
            JSONObject response = new JSONObject(result_obj + "");
            if (response.optString("status_code").equalsIgnoreCase("1")) {
                status_code = response.optString("status_code");
                message = response.optString("message");
                if (response.has("gameArr")) {
                    JSONArray jsonArray = response.optJSONArray("gameArr");
                    Log.e("gameArr_size", jsonArray.length() + "");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        User u = new User();
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        u.game_id = jsonObject.optString("game_id");
                        u.quizName = jsonObject.optString("quizName");
                        u.trophyimage = jsonObject.optString("trophyimage");
                        u.winnertxt = jsonObject.optString("winnertxt");
                        u.my_score = jsonObject.optString("my_score");
                        u.result_status = jsonObject.optString("result_status");
                        u.vs_name = jsonObject.optString("vs_name");
                        u.game_date = jsonObject.optString("game_date");
                        u.bot_id = jsonObject.optString("bot_id");
                        u.quiz_id = jsonObject.optString("quiz_id");
                        u.student_id = jsonObject.optString("student_id");
                        previousGamehistoryList.add(u);
                    }
                }
            } else {
                status_code = response.optString("status_code");
                message = response.optString("message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads a finished game's answer key. Game and quiz identity go into this instance, and each
     * questionKeyArr element, with the bot's and the student's answers, becomes a User in
     * answarKeyList.
     */
    public void getAnswerKeyListDetails(JSONObject result_obj) {
        try {
            JSONObject response = new JSONObject(result_obj + "");

            if (response.optString("status_code").equalsIgnoreCase("1")) {
                status_code = response.optString("status_code");
                message = response.optString("message");
                game_id = response.optString("game_id");
                quizName = response.optString("quizName");
                quiz_id = response.optString("quiz_id");
                if (response.has("questionKeyArr")) {
                    JSONArray jsonArray = response.optJSONArray("questionKeyArr");
                    Log.e("questionKeyArr_size", jsonArray.length() + "");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        User u = new User();
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        u.questiontxt = jsonObject.optString("questiontxt");
                        u.question_id = jsonObject.optString("question_id");
                        // The element key here is "questions" in the plural, unlike the "question"
                        // key that getQuizOptionsDetails reads.
                        u.question = jsonObject.optString("questions");
                        u.option_a = jsonObject.optString("option_a");
                        u.option_b = jsonObject.optString("option_b");
                        u.option_c = jsonObject.optString("option_c");
                        u.option_d = jsonObject.optString("option_d");
                        u.correct_answer = jsonObject.optString("correct_answer");
                        u.bot_answer = jsonObject.optString("bot_answer");
                        u.student_answer = jsonObject.optString("student_answer");
                        u.question_no = jsonObject.optString("question_no");
                        answarKeyList.add(u);
                    }
                }
            } else {
                status_code = response.optString("status_code");
                message = response.optString("message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the same identity and score keys as getQuizOptionsDetails plus question_no, but no
     * question text, options or result fields.
     */
    public void getQuizNumberDetails(JSONObject result_obj) {
        try {
            JSONObject response = new JSONObject(result_obj + "");
            if (response.optString("status_code").equalsIgnoreCase("1")) {
                status_code = response.optString("status_code");
                message = response.optString("message");
                game_id = response.optString("game_id");
                student_id = response.optString("student_id");
                bot_id = response.optString("bot_id");
                quiz_id = response.optString("quiz_id");
                quizName = response.optString("quizName");
                student_name = response.optString("student_name");
                student_real_name = response.optString("student_real_name");
                avtar_image = response.optString("avtar_image");
                bot_name = response.optString("bot_name");
                bot_avtar_image = response.optString("bot_avtar_image");
                student_score = response.optString("student_score");
                bot_score = response.optString("bot_score");
                question_no = response.optString("question_no");
            } else {
                status_code = response.optString("status_code");
                message = response.optString("message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the game setup reply, keeping only the new game_id besides status_code and message.
     */
    public void getGameSetupDetails(JSONObject result_obj) {
        try {
            JSONObject response = new JSONObject(result_obj + "");
            if (response.optString("status_code").equalsIgnoreCase("1")) {
                status_code = response.optString("status_code");
                message = response.optString("message");
                game_id = response.optString("game_id");

            } else {
                status_code = response.optString("status_code");
                message = response.optString("message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
