package apps.sellaro.selflearnv21.practiceInRevise.screen

import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionViewModel

// Reference to the view model's setTempSelectedIndexOption: (String?, String, Int) -> String
fun SetTempSelectedIndexOptionFunction(viewModel: PracticeQuestionViewModel) = viewModel::setTempSelectedIndexOption
