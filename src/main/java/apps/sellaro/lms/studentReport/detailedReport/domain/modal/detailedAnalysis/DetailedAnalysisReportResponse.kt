package apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis

// Sample detailed analysis report: an overall section, an empty Paper1 and a full Paper2.
val detailedAnalysisReportResponse = DetailedAnalysisReportResponse(
    true,
    "success",
    arrayListOf(
        Data(
            "OVERALL",
            null,
            schedulewiseReport = ScheduleWiseReport(

                subjectWise = arrayListOf(
                    SubjectWise(
                        1963,
                        "Chemistry",
                        false,
                        Dashboard(
                            27000,
                            2700,
                            0,
                            2222,
                            "0",
                            "-9",
                            "44",
                            "0",
                            "9",
                            "1",
                            "0"
                        ),

                        Score(
                            44,
                            -11,
                            -9,
                            12.699999809265137
                        ),

                        Ranks(
                            "21",
                            "21",
                            "21",
                            "13",
                            "21",
                            "16"
                        ),

                        arrayListOf(
                            ChapterWiseReports(
                                null,
                                "Alcohols,Phenols and Ethers",
                                "9",
                                "0",
                                2700,
                                "0"
                            )
                        ),

                        arrayListOf(
                            QuestionTypeReport(
                                "ec2f3aec - e64c - 11e c -8f ea -0242 ac120002",
                                "Numerical value question",
                                "0",
                                "0",
                                7000,
                                "2"
                            ),
                            QuestionTypeReport(
                                "ffc0b3e6 - f1c4 - 45 df -a302 - 918f da45e122",
                                "Multiple correct mcq",
                                "5",
                                "0",
                                2000,
                                "5"
                            ),
                            QuestionTypeReport(
                                "20f baaec -85f a -42 be -8 d10 -7 d442e982301",
                                "Single correct mcq",
                                "4",
                                "0",
                                2500,
                                "4"
                            ),
                        )
                    ),
                    SubjectWise(
                        1964,
                        "Mathematics",
                        false,
                    ),
                    SubjectWise(
                        1962,
                        "Physics",
                        false,
                        Dashboard(
                            86000,
                            7818,
                            1000,
                            10125,
                            "9",
                            "-4",
                            "44",
                            "1",
                            "8",
                            "2",
                            "0"
                        ),

                        Score(
                            44,
                            -6,
                            -4,
                            15.800000190734863
                        ),

                        Ranks(
                            "24",
                            "24",
                            "24",
                            "14",
                            "24",
                            "18"
                        ),

                        arrayListOf(
                            ChapterWiseReports(
                                null,
                                "Alternating Current",
                                "9",
                                "9",
                                7818,
                                "11"
                            )
                        ),

                        arrayListOf(
                            QuestionTypeReport(
                                "ec2f3aec - e64c - 11e c -8f ea -0242 ac120002",
                                "Numerical value question",
                                "0",
                                "0",
                                2000,
                                "2"
                            ),
                            QuestionTypeReport(
                                "ffc0b3e6 - f1c4 - 45 df -a302 - 918f da45e122",
                                "Multiple correct mcq",
                                "5",
                                "0",
                                2200,
                                "5"
                            ),
                            QuestionTypeReport(
                                "20f baaec -85f a -42 be -8 d10 -7 d442e982301",
                                "Single correct mcq",
                                "4",
                                "25",
                                17750,
                                "4"
                            ),
                        )
                    ),
                ),

                questionWiseReport = arrayListOf(
                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        67000,
                        1,
                        "Incorrect",
                        "Physics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        1000,
                        2,
                        "Correct",
                        "Physics",
                        4,
                        4
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        3,
                        "Incorrect",
                        "Physics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        1000,
                        4,
                        "Incorrect",
                        "Physics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        5,
                        "Incorrect",
                        "Physics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        6,
                        "Incorrect",
                        "Physics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        7,
                        "Incorrect",
                        "Physics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        8,
                        "Incorrect",
                        "Physics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        3000,
                        9,
                        "Incorrect",
                        "Physics",
                        4,
                        -1
                    ),


                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        3000,
                        10,
                        "Unattempted",
                        "Physics",
                        4,
                        null
                    ),


                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        1000,
                        11,
                        "Unattempted",
                        "Physics",
                        4,
                        null
                    ),


                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        3000,
                        12,
                        "Incorrect",
                        "Chemistry",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        13,
                        "Incorrect",
                        "Chemistry",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        1000,
                        14,
                        "Incorrect",
                        "Chemistry",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        4000,
                        15,
                        "Incorrect",
                        "Chemistry",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        16,
                        "Incorrect",
                        "Chemistry",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        17,
                        "Incorrect",
                        "Chemistry",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        18,
                        "Incorrect",
                        "Chemistry",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        19,
                        "Incorrect",
                        "Chemistry",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        20,
                        "Incorrect",
                        "Chemistry",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        7000,
                        21,
                        "Unattempted",
                        "Chemistry",
                        4,
                        null
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        0,
                        22,
                        "Unattempted",
                        "Chemistry",
                        4,
                        null
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        3000,
                        23,
                        "Correct",
                        "Mathematics",
                        4,
                        4
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        24,
                        "Incorrect",
                        "Mathematics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        25,
                        "Incorrect",
                        "Mathematics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        1000,
                        26,
                        "Incorrect",
                        "Mathematics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        3000,
                        27,
                        "Incorrect",
                        "Mathematics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        3000,
                        28,
                        "Incorrect",
                        "Mathematics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        29,
                        "Incorrect",
                        "Mathematics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        30,
                        "Incorrect",
                        "Mathematics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        1000,
                        31,
                        "correct",
                        "Mathematics",
                        4,
                        4
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        27000,
                        32,
                        "Unattempted",
                        "Mathematics",
                        4,
                        null
                    ),


                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        0,
                        33,
                        "Unattempted",
                        "Mathematics",
                        4,
                        null
                    ),

                ),
            )
        ),

        Data(
            "Paper1",
            615,
            schedulewiseReport = null
        ),

        Data(
            "Paper2",
            615,
            schedulewiseReport = ScheduleWiseReport(
                AllSubjects(
                    Dashboard(
                        15902000,
                        512129,
                        16566,
                        41833,
                        "9",
                        "-12",
                        "132",
                        "3",
                        "24",
                        "4",
                        "0"
                    ),

                    Score(
                        132,
                        -19,
                        -12,
                        40.599998474121094,
                    ),

                    Ranks(
                        "35",
                        "35",
                        "35",
                        "16",
                        "35",
                        "27"
                    ),

                    arrayListOf(
                        SubjectWiseReport(
                            1963,
                            "Chemistry",
                            9,
                            0,
                            2700,
                            0,
                            2222,
                            11,
                            false
                        ),
                        SubjectWiseReport(
                            1964,
                            "Mathematics",
                            9,
                            20,
                            4600,
                            2000,
                            2142,
                            11,
                            false
                        ),
                        SubjectWiseReport(
                            1962,
                            "Physics",
                            9,
                            9,
                            7818,
                            1000,
                            10125,
                            11,
                            false
                        ),
                    ),

                    arrayListOf(
                        QuestionTypeReport(
                            "ec2f3aec - e64c - 11e c -8f ea -0242 ac120002",
                            "Numerical value question",
                            "0",
                            "0",
                            9500,
                            "6"
                        ),
                        QuestionTypeReport(
                            "ffc0b3e6 - f1c4 - 45 df -a302 - 918f da45e122",
                            "Multiple correct mcq",
                            "15",
                            "6",
                            2133,
                            "15"
                        ),
                        QuestionTypeReport(
                            "20f baaec -85f a -42 be -8 d10 -7 d442e982301",
                            "Single correct mcq",
                            "12",
                            "16",
                            7416,
                            "12"
                        ),
                    )
                ),
                arrayListOf(
                    SubjectWise(
                        1963,
                        "Chemistry",
                        false,
                        Dashboard(
                            27000,
                            2700,
                            0,
                            2222,
                            "0",
                            "-9",
                            "44",
                            "0",
                            "9",
                            "1",
                            "0"
                        ),

                        Score(
                            44,
                            -11,
                            -9,
                            12.699999809265137,
                        ),

                        Ranks(
                            "21",
                            "21",
                            "21",
                            "13",
                            "21",
                            "16"
                        ),

                        arrayListOf(
                            ChapterWiseReports(
                                null,
                                "Alcohols, Phenols and Ethers",
                                "9",
                                "0",
                                2700,
                                "11"
                            )
                        ),

                        arrayListOf(
                            QuestionTypeReport(
                                "ec2f3aec - e64c - 11e c -8f ea -0242 ac120002",
                                "Numerical value question",
                                "0",
                                "0",
                                7000,
                                "2"
                            ),
                            QuestionTypeReport(
                                "ffc0b3e6 - f1c4 - 45 df -a302 - 918f da45e122",
                                "Multiple correct mcq",
                                "5",
                                "0",
                                2000,
                                "5"
                            ),
                            QuestionTypeReport(
                                "20f baaec -85f a -42 be -8 d10 -7 d442e982301",
                                "Single correct mcq",
                                "4",
                                "0",
                                2500,
                                "4"
                            ),
                        )
                    ),
                    SubjectWise(
                        1964,
                        "Mathematics",
                        false,
                        Dashboard(
                            46000,
                            4600,
                            2000,
                            2142,
                            "20",
                            "1",
                            "44",
                            "2",
                            "7",
                            "1",
                            "0"
                        ),

                        Score(
                            44,
                            -11,
                            1,
                            12.0
                        ),

                        Ranks(
                            "13",
                            "13",
                            "13",
                            "7",
                            "13",
                            "12"
                        ),

                        arrayListOf(
                            ChapterWiseReports(
                                null,
                                "Applications of Derivatives",
                                "9",
                                "20",
                                4600,
                                "11"
                            )
                        ),

                        arrayListOf(
                            QuestionTypeReport(
                                "ec2f3aec - e64c - 11e c -8f ea -0242 ac120002",
                                "Numerical value question",
                                "0",
                                "0",
                                27000,
                                "2"
                            ),
                            QuestionTypeReport(
                                "ffc0b3e6 - f1c4 - 45 df -a302 - 918f da45e122",
                                "Multiple correct mcq",
                                "5",
                                "20",
                                2200,
                                "5"
                            ),
                            QuestionTypeReport(
                                "20f baaec -85f a -42 be -8 d10 -7 d442e982301",
                                "Single correct mcq",
                                "4",
                                "25",
                                2000,
                                "4"
                            ),
                        )
                    ),
                    SubjectWise(
                        1962,
                        "Physics",
                        false,

                        Dashboard(
                            86000,
                            7818,
                            1000,
                            10125,
                            "9",
                            "-4",
                            "44",
                            "1",
                            "8",
                            "2",
                            "0"
                        ),

                        Score(
                            44,
                            -6,
                            -4,
                            15.800000190734863
                        ),

                        Ranks(
                            "24",
                            "24",
                            "24",
                            "14",
                            "24",
                            "18"
                        ),

                        arrayListOf(
                            ChapterWiseReports(
                                null,
                                "Alternating Current",
                                "9",
                                "9",
                                7818,
                                "11"
                            )
                        ),

                        arrayListOf(
                            QuestionTypeReport(
                                "ec2f3aec - e64c - 11e c -8f ea -0242 ac120002",
                                "Numerical value question",
                                "0",
                                "0",
                                2000,
                                "2"
                            ),
                            QuestionTypeReport(
                                "ffc0b3e6 - f1c4 - 45 df -a302 - 918f da45e122",
                                "Multiple correct mcq",
                                "5",
                                "0",
                                2200,
                                "5"
                            ),
                            QuestionTypeReport(
                                "20f baaec -85f a -42 be -8 d10 -7 d442e982301",
                                "Single correct mcq",
                                "4",
                                "25",
                                17750,
                                "4"
                            ),
                        )
                    ),
                ),

                arrayListOf(
                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        67000,
                        1,
                        "Incorrect",
                        "Physics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        1000,
                        2,
                        "correct",
                        "Physics",
                        4,
                        4
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        3,
                        "Incorrect",
                        "Physics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        1000,
                        4,
                        "Incorrect",
                        "Physics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        5,
                        "Incorrect",
                        "Physics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        6,
                        "Incorrect",
                        "Physics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        7,
                        "Incorrect",
                        "Physics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        8,
                        "Incorrect",
                        "Physics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        3000,
                        9,
                        "Incorrect",
                        "Physics",
                        4,
                        -1
                    ),


                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        3000,
                        10,
                        "Unattempted",
                        "Physics",
                        4,
                        null
                    ),


                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        1000,
                        11,
                        "Unattempted",
                        "Physics",
                        4,
                        null
                    ),


                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        3000,
                        12,
                        "Incorrect",
                        "Chemistry",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        13,
                        "Incorrect",
                        "Chemistry",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        1000,
                        14,
                        "Incorrect",
                        "Chemistry",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        4000,
                        15,
                        "Incorrect",
                        "Chemistry",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        16,
                        "Incorrect",
                        "Chemistry",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        17,
                        "Incorrect",
                        "Chemistry",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        18,
                        "Incorrect",
                        "Chemistry",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        19,
                        "Incorrect",
                        "Chemistry",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        20,
                        "Incorrect",
                        "Chemistry",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        7000,
                        21,
                        "Unattempted",
                        "Chemistry",
                        4,
                        null
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        0,
                        22,
                        "Unattempted",
                        "Chemistry",
                        4,
                        null
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        3000,
                        23,
                        "correct",
                        "Mathematics",
                        4,
                        4
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        24,
                        "Incorrect",
                        "Mathematics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        25,
                        "Incorrect",
                        "Mathematics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        1000,
                        26,
                        "Incorrect",
                        "Mathematics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        3000,
                        27,
                        "Incorrect",
                        "Mathematics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        3000,
                        28,
                        "Incorrect",
                        "Mathematics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        29,
                        "Incorrect",
                        "Mathematics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        2000,
                        30,
                        "Incorrect",
                        "Mathematics",
                        4,
                        -1
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        1000,
                        31,
                        "correct",
                        "Mathematics",
                        4,
                        4
                    ),

                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        27000,
                        32,
                        "Unattempted",
                        "Mathematics",
                        4,
                        null
                    ),


                    QuestionwiseTimeAnalysisReport(
                        615,
                        630,
                        0,
                        33,
                        "Unattempted",
                        "Mathematics",
                        4,
                        null
                    ),

                    ),
            )
        ),

        )

)
