/*
 * Builds fixed sample data for the profile screen: four stats cards and four per-subject time
 * entries. Each call returns a new list.
 */
@file:JvmName("ProfilePageResponseKt")

package apps.sellaro.lms.profile_screen.model

fun getTimeSpendColumnDTOList(): ArrayList<ProfilePageResponse> {
    return ArrayList<ProfilePageResponse>().apply {
        // Only this card sets time, to 24. Every card leaves timeSpend at its empty default.
        val coloum1 = ProfilePageResponse("20 HWs","Submitted","3 Tests", "Taken",24)
        val coloum2 = ProfilePageResponse("200","Doubts Asked","10 Classes","Attended")
        val coloum3 = ProfilePageResponse("30 mins","Learning Time","100 Qs","Answered")
        val coloum4 = ProfilePageResponse("80%","Accuracy","10 Qns/ hr ","Speed")
        add(coloum1)
        add(coloum2)
        add(coloum3)
        add(coloum4)
    }
}

/**
 * Each bar value is the percentage text divided by 100; for example, "50" gives 0.5f for Biology.
 */
fun getTimeSpend(): ArrayList<TimeSpend1> {
    return ArrayList<TimeSpend1>().apply {
        // Only the Physics entry fills date, time and previousHrs; the others leave them null.
        val physicsTimeSpend = TimeSpend1("Physics",0.1f, "10","10h","UP", "07 Jul - 14 Jul", "79","23")
        val chemistryTimeSpend = TimeSpend1("Chemistry",0.2f, "20","4h","UP")
        val biologyTimeSpend = TimeSpend1("Biology",0.5f, "50","1h","DOWN")
        val mathsTimeSpend = TimeSpend1("Maths",0.8f, "80","1h 20m","UP")
        add(physicsTimeSpend)
        add(chemistryTimeSpend)
        add(biologyTimeSpend)
        add(mathsTimeSpend)
    }
}
