/*
 * Holds the server base address and the endpoint addresses built from it by string concatenation.
 */
package com.meldaro.infinity_games_quiz.constant;

public class ApiConstant {

    /**
     * The endpoints below are concatenated from BASEURL when the class initializes, so assigning
     * BASEURL later changes only reads of BASEURL itself, such as image URLs built at use time,
     * and not these endpoint fields.
     */
    public static String BASEURL = "https://api.example/";
    public static String BOT_LIST = BASEURL+"api/bot-list";
    public static String FEEDBACK = BASEURL+"feedback";
    public static String SETUP_GMAE = BASEURL+"api/v2/setup-game";
    public static String GET_QUESTIONS = BASEURL+"api/get-question";
    public static String GET_PRE_QUESTIONS = BASEURL+"api/get-pre-question";
    public static String SAVE_QUESTIONS_ANSWER = BASEURL+"api/save-question-answer";
    public static String QUIT_QUIZ = BASEURL+"api/quit-quiz";
    public static String COMPLETE_QUIZ = BASEURL+"api/complete-quiz";
    public static String RESULT_QUIZ = BASEURL+"api/quiz-result";
    public static String SAVE_FEEDBACK = BASEURL+"api/save-feedback";
    public static String GAME_HISTORY = BASEURL+"api/game-history";
    public static String GAME_ANSWER_KEY = BASEURL+"api/game-answer-key";
}
