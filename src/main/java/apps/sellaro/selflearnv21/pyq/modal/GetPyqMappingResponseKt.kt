/*
 * Builds a fixed GetPyqMappingResponse in code, with one Data entry per exam title, each with its
 * own colours and size. It can stand in where a mapping is needed without a network reply. JvmName
 * sets the class name Java callers use for this top-level property.
 */
@file:JvmName("GetPyqMappingResponseKt")

package apps.sellaro.selflearnv21.pyq.modal

/**
 * A fixed, in-code response with three entries (ids 1 to 3), each with an empty url.
 */
val getPyqMappingStatic = GetPyqMappingResponse().apply {
    // status is never set in this apply block, so it stays null.
    msg = " Pyq Mapping Found successfully"
    // The new list replaces the default empty one. All entries share year 2010, and only JEE
    // ADVANCED is wider, at 26.36 against 20.0.
    data = arrayListOf(
        apps.sellaro.selflearnv21.pyq.modal.Data(
            id = 1,
            titleTwo = "JEE MAIN",
            url = "",
            year = 2010,
            titleColor = "#136884",
            backGroundColor = "#D7ECF3",
            width = 20.0f,
            height = 20.0f
        ),
        apps.sellaro.selflearnv21.pyq.modal.Data(
            id = 2,
            titleTwo = "JEE ADVANCED",
            url = "",
            year = 2010,
            titleColor = "#578A43",
            backGroundColor = "#E1EFDB",
            width = 26.36f,
            height = 20.0f
        ),
        apps.sellaro.selflearnv21.pyq.modal.Data(
            id = 3,
            titleTwo = "BITSAT",
            url = "",
            year = 2010,
            titleColor = "#BE3F53",
            backGroundColor = "#F9DEE2",
            width = 20.0f,
            height = 20.0f
        )
    )


}
