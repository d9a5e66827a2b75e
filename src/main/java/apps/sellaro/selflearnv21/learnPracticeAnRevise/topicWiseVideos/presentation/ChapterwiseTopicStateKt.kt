/*
 * Fixed topic screen configuration and widget order values, built in code from model constructors
 * rather than read from a response. The widget order holds a Practice list and a Revise list whose
 * entries are passed as positional arguments, so each argument's meaning depends on the model
 * constructors' parameter order.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.InternalWidgetOrderData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.InternalWidgetOrderResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.Practice
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.Revise
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicScreenConfigurationResponse

/**
 * Duration of 10 seconds, seven PYQ year values, two syllabus labels, one state id, and correct
 * percentages of 85 for PYQ practice and 80 for quiz practice.
 */
val staticTopicScreenConfiguration = TopicScreenConfigurationResponse(
    durationInSeconds = 10,
    pyqYears= arrayListOf(1,2,3,4,13,14,15),
    pyqStateSyllabus= arrayListOf("Easy","Very Easy"),
    pyqStateId = arrayListOf(8),
    pyqPracticeCorrectPercentage = 85,
    quizPracticeCorrectPercentage = 80,
)

/**
 * Only msg is named; the data object and the trailing true are matched to the constructor by
 * position.
 */
val staticInternalWidgetOrderResponse = InternalWidgetOrderResponse(
    msg = "Widget Orders Founds",
    InternalWidgetOrderData(
        arrayListOf(
            Practice(1, "All Topics", "TOPICLAYOUT", "Practice", "PracticeTopicListing"),
            Practice(2, "Previous Year Questions", "TOPICLAYOUT", "Practice", "PYQ"),
            Practice(3, "Interactive Activities", "TOPICLAYOUT", "Practice", "InteractiveActivities"),
            Practice(4, "Popular Books", "TOPICLAYOUT", "Practice", "PopularBooks"),
            Practice(5, "Practice Test", "TOPICLAYOUT", "Practice", "PracticeTest")
        ),
        arrayListOf(
            Revise(1, "Revise by videos", "TOPICLAYOUT", "", "Revise", "ReviseVideos"),
            Revise(2, "Topic Summaries", "TOPICLAYOUT", "", "Revise", "TopicSummaries"),
            Revise(3, "Stories", "TOPICLAYOUT", "Explore new and interactive ways to revise your concepts", "Revise", "Stories"),
            Revise(4, "My Bookmarks", "TOPICLAYOUT", "", "Revise", "MyBookmarks"),
            Revise(5, "Memory Card", "TOPICLAYOUT", "Specially curated flashcards with built-in algorithms to increase your memory capacity", "Revise", "MemoryCard"),
            Revise(6, "Formula Sheets", "TOPICLAYOUT", "Last Minute Revision", "Revise", "FormulaSheets"),
            Revise(7, "Revise by videos", "REVISEVIDEO", "nothing", "Revise", "reviseVideo")
        )
    ),
    true
)
