/*
 * Groups the string literals the app sends to or compares against API data under one object, so
 * every caller uses the same exact spelling. Most course types come in pairs: a camelCase key such
 * as "fullYearCourse" and a matching _NAME label such as "Full Year Course".
 */
package com.sellaro.common.data.api

object ApiConstants {
    const val MASTERCLASSES = "masterclasses"
    const val FEATURED = "featured"
    const val SUBJECTS = "subjects"
    const val LANGUAGES = "languages"
    /**
     * Unlike the neighbouring keys, this value is a spaced, capitalised label, so it only matches
     * text written in that exact form.
     */
    const val FREEMASTERCLASSES = "Free Masterclass"
    const val FULLYEARCOURSE = "fullYearCourse"
    const val FULLYEARCOURSE_NAME = "Full Year Course"
    const val CRASHCOURSE = "crashCourse"
    const val CRASHCOURSE_NAME = "Crash Course"
    const val MICROCOURSE = "microCourse"
    const val MICROCOURSE_NAME = "Micro Course"
    const val FREECOURSE = "freeCourse"
    const val FREECOURSE_NAME = "Free Course"
    const val ALLCOURSE = "allCourse"
    const val ALLCOURSE_NAME = "All Course"
    const val MYCOURSE = "myCourse"
    const val PAST = "past"
    const val ONGOING = "ongoing"
    const val UPCOMING = "upcoming"
    const val RECOMMENDED_ONLY = "recommended-only"
    const val NOT_RECOMMENDED_ONLY = "not-recommened-only"
    /**
     * Full subject names are uppercase; matching against lowercase input needs a case-insensitive
     * comparison.
     */
    const val ZOOLOGY="ZOOLOGY"
    const val EXAMS="EXAMS"
    const val PHYSICS="PHYSICS"
    const val CHEMISTRY="CHEMISTRY"
    const val BIOLOGY="BIOLOGY"
    const val BOTANY="BOTANY"
    const val MATHEMATICS="MATHEMATICS"
    const val ENGLISH="ENGLISH"
    /**
     * Short subject codes sit beside the full names, and both MATH and MATHS exist, so code
     * matching either spelling must check both constants.
     */
    const val PHY="PHY"
    const val CHEM="CHEM"
    const val BIO="BIO"
    const val MATH="MATH"
    const val MATHS="MATHS"

    /**
     * Class-timing labels contain spaces and are uppercase, unlike the lowercase query values
     * above.
     */
    const val STARTS_TODAY="STARTS TODAY"
    const val NEET="NEET"
    const val SYLLABUS="syllabus"
    const val TOTAL_SYLLABUS="total syllabus"
    const val INDIVIDUAL_SYLLABUS="individual syllabus"
    const val ATTENDED = "Attended"
    /**
     * Negative statuses use an underscore ("Not_Attended") while positive ones do not, so checks
     * must use these constants rather than rebuilt strings.
     */
    const val NOT_ATTENDED = "Not_Attended"
    const val COMPLETED = "Completed"
    const val NOT_COMPLETED = "Not_Completed"
    const val FREE="free"
    const val NOW_LIVE="NOW LIVE"
    const val STARTS_TOMORROW="STARTS TOMORROW"
    const val DAYS="days"
    const val TYPE="type"
    const val ALLCLASSES="All Classes"
    const val ECLASS="eclass"
}
