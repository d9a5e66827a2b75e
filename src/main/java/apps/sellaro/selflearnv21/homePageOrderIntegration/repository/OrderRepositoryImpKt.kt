/*
 * Builds the fixed widget order that OrderRepositoryImp returns as Success in two cases: when the
 * API reply has a null or empty list, or when the call throws anything other than
 * CancellationException. The JvmName sets the Java class name to OrderRepositoryImpKt. Java code
 * reads the value through that class's static getter, getStaticOrderApiResponseLists.
 */
@file:JvmName("OrderRepositoryImpKt")

package apps.sellaro.selflearnv21.homePageOrderIntegration.repository

import apps.sellaro.selflearnv21.homePageOrderIntegration.model.OrderApiResponse
import apps.sellaro.selflearnv21.homePageOrderIntegration.model.OrderData

/**
 * This single instance is created once and handed out on every fallback, so any change to its
 * fields or its ArrayList stays visible to later callers. Its nine entries carry order 1 to 9, all
 * on screen Home, and index is null in every one. id is null for the Subject, Card of the day! and
 * Resume Learning entries. VIDEOLAYOUT appears four times, so layout alone does not tell entries
 * apart, while order and widgetName each do.
 */
val staticOrderApiResponseLists: OrderApiResponse = OrderApiResponse(
        msg = "Widget Orders Founds",
        status = true,
        orderData = arrayListOf(
            OrderData(
                index = null,
                order = 1,
                widgetName = "Subject",
                screen = "Home",
                layout = "SUBJECTSLAYOUT",
                title = "Select a subject to start learning",
                id = null,
            ),
            OrderData(
                index = null,
                order = 2,
                widgetName = "Trending",
                screen = "Home",
                layout = "VIDEOLAYOUT",
                title = "Trending videos this week",
                id = 4,
            ),
            OrderData(
                index = null,
                order = 3,
                widgetName = "Card of the day!",
                screen = "Home",
                layout = "CARDOFTHEDAYLAYOUT",
                title = "Card of the day!",
                id = null,
            ),
            OrderData(
                index = null,
                order = 4,
                widgetName = "Resume Learning",
                screen = "Home",
                layout = "RESUMELEARNINGLAYOUT",
                title = "Resume Learning",
                id = null,
            ),
            OrderData(
                index = null,
                order = 5,
                widgetName = "Recommended",
                screen = "Home",
                layout = "VIDEOLAYOUT",
                title = "Recommended videos",
                id = 6,
            ),
            OrderData(
                index = null,
                order = 6,
                widgetName = "ILShorts",
                screen = "Home",
                layout = "REELLAYOUT",
                title = "Infinity Shorts",
                id = 2,
            ),
            OrderData(
                index = null,
                order = 7,
                widgetName = "Puzzles",
                screen = "Home",
                layout = "VIDEOLAYOUT",
                title = "Puzzles",
                id = 5,
            ),
            OrderData(
                index = null,
                order = 8,
                widgetName = "One minute bite",
                screen = "Home",
                layout = "VIDEOLAYOUT",
                title = "One minute bite",
                id = 7,
            ),
            OrderData(
                index = null,
                order = 9,
                widgetName = "Goal Setting",
                screen = "Home",
                layout = "GOAL_SETTING",
                title = "Goal Setting",
                id = 7,
            )
        )

    )
