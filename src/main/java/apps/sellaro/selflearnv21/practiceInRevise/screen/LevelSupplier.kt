/*
 * The supplier reads question.level anew on each call, so the result may be null.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion

fun LevelSupplier(question: SavePracticeQuestion): () -> Int? =
    { question.level }
