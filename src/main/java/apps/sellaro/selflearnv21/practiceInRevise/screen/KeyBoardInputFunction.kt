package apps.sellaro.selflearnv21.practiceInRevise.screen

import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionViewModel

// Forwards keyboard input to the view model's setKeyBoardInput: (Char?, Boolean, Int) -> Char?
fun KeyBoardInputFunction(viewModel: PracticeQuestionViewModel) =
    { list: Char?, isNumberClicked: Boolean, index: Int ->
        viewModel.setKeyBoardInput(list, isNumberClicked, index)
    }
