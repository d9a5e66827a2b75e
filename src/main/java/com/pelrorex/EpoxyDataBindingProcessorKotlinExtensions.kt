/*
 * Defines shorthand builders for Epoxy data-binding models, one per generated model class, called
 * on a ModelCollector while building a list. Each function creates a new generated model, runs the
 * caller's lambda against it to set its properties, and then adds it to the collector. All of them
 * follow the same pattern and differ only in the model type, so a new layout model is supported by
 * copying one function and swapping the types.
 */
package com.pelrorex

import com.airbnb.epoxy.ModelCollector

/**
 * The lambda's receiver is the builder interface rather than the concrete model class, so inside
 * it only the setters that the builder declares can be called.
 */
fun ModelCollector.chapterVideoListItem(modelInitializer: ChapterVideoListItemBindingModelBuilder.() -> Unit) {
  // apply runs the initializer on the new instance and returns that same instance, so add receives
  // a fully configured model; each call makes a fresh model, so calling the function twice adds
  // two models.
  add(ChapterVideoListItemBindingModel_().apply(modelInitializer))
}

fun ModelCollector.checkboxOptionsItem(modelInitializer: CheckboxOptionsItemBindingModelBuilder.() -> Unit) {
  add(CheckboxOptionsItemBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemDocument(modelInitializer: ItemDocumentBindingModelBuilder.() -> Unit) {
  add(ItemDocumentBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemPageRowChild(modelInitializer: ItemPageRowChildBindingModelBuilder.() -> Unit) {
  add(ItemPageRowChildBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemRowChild(modelInitializer: ItemRowChildBindingModelBuilder.() -> Unit) {
  add(ItemRowChildBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemRowParent(modelInitializer: ItemRowParentBindingModelBuilder.() -> Unit) {
  add(ItemRowParentBindingModel_().apply(modelInitializer))
}

/**
 * As with every function here, configuration happens before add, so the collector never sees a
 * half-set model.
 */
fun ModelCollector.layoutItemFlashcard(modelInitializer: LayoutItemFlashcardBindingModelBuilder.() -> Unit) {
  add(LayoutItemFlashcardBindingModel_().apply(modelInitializer))
}

fun ModelCollector.matrixAnswerOption(modelInitializer: MatrixAnswerOptionBindingModelBuilder.() -> Unit) {
  add(MatrixAnswerOptionBindingModel_().apply(modelInitializer))
}

fun ModelCollector.optionsItem(modelInitializer: OptionsItemBindingModelBuilder.() -> Unit) {
  add(OptionsItemBindingModel_().apply(modelInitializer))
}

fun ModelCollector.practiceQuestionItemLayout(modelInitializer: PracticeQuestionItemLayoutBindingModelBuilder.() -> Unit) {
  add(PracticeQuestionItemLayoutBindingModel_().apply(modelInitializer))
}

fun ModelCollector.practiceTopicItemLayout(modelInitializer: PracticeTopicItemLayoutBindingModelBuilder.() -> Unit) {
  add(PracticeTopicItemLayoutBindingModel_().apply(modelInitializer))
}

/**
 * The function returns Unit, so the caller gets no reference to the created model and every
 * setting must happen inside the initializer block.
 */
fun ModelCollector.questionProgressBar(modelInitializer: QuestionProgressBarBindingModelBuilder.() -> Unit) {
  add(QuestionProgressBarBindingModel_().apply(modelInitializer))
}

fun ModelCollector.questionTypeNumericLayout(modelInitializer: QuestionTypeNumericLayoutBindingModelBuilder.() -> Unit) {
  add(QuestionTypeNumericLayoutBindingModel_().apply(modelInitializer))
}

fun ModelCollector.questionTypeSingleIntegerLayout(modelInitializer: QuestionTypeSingleIntegerLayoutBindingModelBuilder.() -> Unit) {
  add(QuestionTypeSingleIntegerLayoutBindingModel_().apply(modelInitializer))
}

fun ModelCollector.sectionTitleWithViewAll(modelInitializer: SectionTitleWithViewAllBindingModelBuilder.() -> Unit) {
  add(SectionTitleWithViewAllBindingModel_().apply(modelInitializer))
}

fun ModelCollector.subjectItem(modelInitializer: SubjectItemBindingModelBuilder.() -> Unit) {
  add(SubjectItemBindingModel_().apply(modelInitializer))
}

fun ModelCollector.videoListItemPlayer(modelInitializer: VideoListItemPlayerBindingModelBuilder.() -> Unit) {
  add(VideoListItemPlayerBindingModel_().apply(modelInitializer))
}

/**
 * The last builder shown follows the identical create, configure, add sequence as all the others
 * above.
 */
fun ModelCollector.videoListItemTopic(modelInitializer: VideoListItemTopicBindingModelBuilder.() -> Unit) {
  add(VideoListItemTopicBindingModel_().apply(modelInitializer))
}
