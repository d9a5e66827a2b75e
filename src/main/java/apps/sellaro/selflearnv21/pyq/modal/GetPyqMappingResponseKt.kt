@file:JvmName("GetPyqMappingResponseKt")

package apps.sellaro.selflearnv21.pyq.modal

/**
 * A fixed, in-code response with three entries (ids 1 to 3), each with an empty examType.
 */
val getPyqMappingStatic = GetPyqMappingResponse().apply {
    // The message begins with a space and is kept exactly as written.
    msg = " Pyq Mapping Found successfully"
    // This replaces the default empty list, so the response always holds these three entries.
    data = arrayListOf(
        apps.sellaro.selflearnv21.pyq.modal.Data(
            id = 1,
            examName = "JEE MAIN",
            examType = "",
            examyear = 2010,
            borderColor = "#136884",
            indicatorColor = "#D7ECF3",
            percentage = 20.0f,
            percentageFullQues = 20.0f
        ),
        apps.sellaro.selflearnv21.pyq.modal.Data(
            id = 2,
            examName = "JEE ADVANCED",
            examType = "",
            examyear = 2010,
            borderColor = "#578A43",
            indicatorColor = "#E1EFDB",
            percentage = 26.36f,
            percentageFullQues = 20.0f
        ),
        apps.sellaro.selflearnv21.pyq.modal.Data(
            id = 3,
            examName = "BITSAT",
            examType = "",
            examyear = 2010,
            borderColor = "#BE3F53",
            indicatorColor = "#F9DEE2",
            percentage = 20.0f,
            percentageFullQues = 20.0f
        )
    )


}
