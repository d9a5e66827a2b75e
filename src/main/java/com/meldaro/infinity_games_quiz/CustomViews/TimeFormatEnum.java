package com.meldaro.infinity_games_quiz.CustomViews;

/**
 * This is the Enum declaration for time format items
 *
 */
public enum TimeFormatEnum
{
   /**
    * Millisecond value
    */
   MILLIS,
   /**
    * Second value
    */
   SECONDS,
   /**
    * Minute value
    */
   MINUTES,
   /**
    * Hour value
    */
   HOUR,
   /**
    * Day value
    */
   DAY;

   public String canonicalForm() {
      return name();
   }

   /**
    * Exact, case-sensitive name match; unknown names throw IllegalArgumentException and null
    * throws NullPointerException.
    */
   public static TimeFormatEnum fromCanonicalForm(String canonical) {
      return Enum.valueOf(TimeFormatEnum.class, canonical);
   }
}
