/*
 * Gives each screen one set of named calls for reading and replacing the shared selection state.
 * That state is the chosen subject, chapter, topic, subtopic, video, practice topic and exercise,
 * the two bookmark lists, the free-chapter count and the subscription flag. Most accessors only
 * forward to the matching property on a BaseActivity or BaseFragment, so the values live wherever
 * those properties keep them. The selected exercise differs: its fragment forms go to the hosting
 * activity, so a fragment and its activity see one value.
 */
package com.pelrorex.utils

import com.pelrorex.common.base.BaseActivity
import com.pelrorex.common.base.BaseFragment
import com.pelrorex.common.model.entity.PracticeQuestionResponse
import com.pelrorex.ui.bookSolutions.Exercises
import com.pelrorex.ui.dashboard.model.PracticeTopic
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.model.Subject
import com.pelrorex.ui.subjects.model.Subtopic
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.ui.video.model.Video

/*
 * The call forms the screens use for the selection properties of DataHolder.kt: getX() / setX(v)
 * on the screen itself, and getX(screen) / setX(screen, v) for a given one.
 */

fun BaseActivity.getSelectedSubject(): Subject = selectedSubject
fun BaseFragment.getSelectedSubject(): Subject = selectedSubject
/**
 * The extension BaseActivity.getSelectedSubject() already compiles to a static
 * getSelectedSubject(BaseActivity), so this explicit form would clash with it on the JVM. Renaming
 * it getSelectedSubjectOf keeps both, and Java callers reach them as
 * DataHolderAccessorsKt.getSelectedSubject(a) and getSelectedSubjectOf(a).
 */
@JvmName("getSelectedSubjectOf")
fun getSelectedSubject(activity: BaseActivity): Subject = activity.selectedSubject
/**
 * Sharing the name getSelectedSubjectOf with the activity form is allowed because the parameter
 * types differ, so Java picks one by overload.
 */
@JvmName("getSelectedSubjectOf")
fun getSelectedSubject(fragment: BaseFragment): Subject = fragment.selectedSubject
/**
 * Setters replace the property with the given object, and the Kotlin types forbid passing null.
 */
fun BaseActivity.setSelectedSubject(value: Subject) { selectedSubject = value }
/**
 * Fragment setters assign through BaseFragment's own selectedSubject property, whereas the
 * exercise setters below cast to the host activity explicitly.
 */
fun BaseFragment.setSelectedSubject(value: Subject) { selectedSubject = value }
@JvmName("setSelectedSubjectOf")
fun setSelectedSubject(activity: BaseActivity, value: Subject) { activity.selectedSubject = value }
@JvmName("setSelectedSubjectOf")
fun setSelectedSubject(fragment: BaseFragment, value: Subject) { fragment.selectedSubject = value }

/**
 * The chapter, topic, subtopic, video and practice-topic accessors below repeat the subject
 * pattern, JvmName renames included: two extension getters, two extension setters and their Of
 * forms for each.
 */
fun BaseActivity.getSelectedChapter(): Chapter = selectedChapter
fun BaseFragment.getSelectedChapter(): Chapter = selectedChapter
@JvmName("getSelectedChapterOf")
fun getSelectedChapter(activity: BaseActivity): Chapter = activity.selectedChapter
@JvmName("getSelectedChapterOf")
fun getSelectedChapter(fragment: BaseFragment): Chapter = fragment.selectedChapter
fun BaseActivity.setSelectedChapter(value: Chapter) { selectedChapter = value }
fun BaseFragment.setSelectedChapter(value: Chapter) { selectedChapter = value }
@JvmName("setSelectedChapterOf")
fun setSelectedChapter(activity: BaseActivity, value: Chapter) { activity.selectedChapter = value }
@JvmName("setSelectedChapterOf")
fun setSelectedChapter(fragment: BaseFragment, value: Chapter) { fragment.selectedChapter = value }

fun BaseActivity.getSelectedTopic(): Topic = selectedTopic
fun BaseFragment.getSelectedTopic(): Topic = selectedTopic
@JvmName("getSelectedTopicOf")
fun getSelectedTopic(activity: BaseActivity): Topic = activity.selectedTopic
@JvmName("getSelectedTopicOf")
fun getSelectedTopic(fragment: BaseFragment): Topic = fragment.selectedTopic
fun BaseActivity.setSelectedTopic(value: Topic) { selectedTopic = value }
fun BaseFragment.setSelectedTopic(value: Topic) { selectedTopic = value }
@JvmName("setSelectedTopicOf")
fun setSelectedTopic(activity: BaseActivity, value: Topic) { activity.selectedTopic = value }
@JvmName("setSelectedTopicOf")
fun setSelectedTopic(fragment: BaseFragment, value: Topic) { fragment.selectedTopic = value }

fun BaseActivity.getSelectedSubtopic(): Subtopic = selectedSubtopic
fun BaseFragment.getSelectedSubtopic(): Subtopic = selectedSubtopic
@JvmName("getSelectedSubtopicOf")
fun getSelectedSubtopic(activity: BaseActivity): Subtopic = activity.selectedSubtopic
@JvmName("getSelectedSubtopicOf")
fun getSelectedSubtopic(fragment: BaseFragment): Subtopic = fragment.selectedSubtopic
fun BaseActivity.setSelectedSubtopic(value: Subtopic) { selectedSubtopic = value }
fun BaseFragment.setSelectedSubtopic(value: Subtopic) { selectedSubtopic = value }
@JvmName("setSelectedSubtopicOf")
fun setSelectedSubtopic(activity: BaseActivity, value: Subtopic) { activity.selectedSubtopic = value }
@JvmName("setSelectedSubtopicOf")
fun setSelectedSubtopic(fragment: BaseFragment, value: Subtopic) { fragment.selectedSubtopic = value }

fun BaseActivity.getSelectedVideo(): Video = selectedVideo
fun BaseFragment.getSelectedVideo(): Video = selectedVideo
@JvmName("getSelectedVideoOf")
fun getSelectedVideo(activity: BaseActivity): Video = activity.selectedVideo
@JvmName("getSelectedVideoOf")
fun getSelectedVideo(fragment: BaseFragment): Video = fragment.selectedVideo
fun BaseActivity.setSelectedVideo(value: Video) { selectedVideo = value }
fun BaseFragment.setSelectedVideo(value: Video) { selectedVideo = value }
@JvmName("setSelectedVideoOf")
fun setSelectedVideo(activity: BaseActivity, value: Video) { activity.selectedVideo = value }
@JvmName("setSelectedVideoOf")
fun setSelectedVideo(fragment: BaseFragment, value: Video) { fragment.selectedVideo = value }

/**
 * PracticeTopic comes from the dashboard models rather than the subjects package, but it is
 * forwarded the same way as the other selections.
 */
fun BaseActivity.getSelectedPracticeTopic(): PracticeTopic = selectedPracticeTopic
fun BaseFragment.getSelectedPracticeTopic(): PracticeTopic = selectedPracticeTopic
@JvmName("getSelectedPracticeTopicOf")
fun getSelectedPracticeTopic(activity: BaseActivity): PracticeTopic = activity.selectedPracticeTopic
@JvmName("getSelectedPracticeTopicOf")
fun getSelectedPracticeTopic(fragment: BaseFragment): PracticeTopic = fragment.selectedPracticeTopic
fun BaseActivity.setSelectedPracticeTopic(value: PracticeTopic) { selectedPracticeTopic = value }
fun BaseFragment.setSelectedPracticeTopic(value: PracticeTopic) { selectedPracticeTopic = value }
@JvmName("setSelectedPracticeTopicOf")
fun setSelectedPracticeTopic(activity: BaseActivity, value: PracticeTopic) { activity.selectedPracticeTopic = value }
@JvmName("setSelectedPracticeTopicOf")
fun setSelectedPracticeTopic(fragment: BaseFragment, value: PracticeTopic) { fragment.selectedPracticeTopic = value }

/**
 * The activity form reads its own property directly, like the other activity accessors in this
 * file.
 */
fun BaseActivity.getSelectedExercise(): Exercises = selectedExercise
/**
 * Unlike the other fragment forms, this reads the hosting activity's selectedExercise.
 * requireActivity() throws IllegalStateException when the fragment is not attached, and the cast
 * throws ClassCastException if the host is not a BaseActivity.
 */
fun BaseFragment.getSelectedExercise(): Exercises = (requireActivity() as BaseActivity).selectedExercise
@JvmName("getSelectedExerciseOf")
fun getSelectedExercise(activity: BaseActivity): Exercises = activity.selectedExercise
/**
 * Delegates to the fragment extension above, so Java callers of getSelectedExerciseOf(fragment)
 * also read the activity's value.
 */
@JvmName("getSelectedExerciseOf")
fun getSelectedExercise(fragment: BaseFragment): Exercises = fragment.getSelectedExercise()
fun BaseActivity.setSelectedExercise(value: Exercises) { selectedExercise = value }
/**
 * Writes to the hosting activity, so a value set from a fragment is what that activity reads next.
 * The same attachment and cast conditions as the getter apply.
 */
fun BaseFragment.setSelectedExercise(value: Exercises) { (requireActivity() as BaseActivity).selectedExercise = value }
@JvmName("setSelectedExerciseOf")
fun setSelectedExercise(activity: BaseActivity, value: Exercises) { activity.selectedExercise = value }
/**
 * Routes through the fragment extension so the write lands on the activity as well.
 */
@JvmName("setSelectedExerciseOf")
fun setSelectedExercise(fragment: BaseFragment, value: Exercises) { fragment.setSelectedExercise(value) }

/**
 * The bookmark accessors pass the ArrayList through unchanged in both directions, and the setters
 * replace the whole list rather than adding to it.
 */
fun BaseActivity.getBookmarkedSubtopics(): ArrayList<Subtopic> = bookmarkedSubtopics
fun BaseFragment.getBookmarkedSubtopics(): ArrayList<Subtopic> = bookmarkedSubtopics
@JvmName("getBookmarkedSubtopicsOf")
fun getBookmarkedSubtopics(activity: BaseActivity): ArrayList<Subtopic> = activity.bookmarkedSubtopics
@JvmName("getBookmarkedSubtopicsOf")
fun getBookmarkedSubtopics(fragment: BaseFragment): ArrayList<Subtopic> = fragment.bookmarkedSubtopics
fun BaseActivity.setBookmarkedSubtopics(value: ArrayList<Subtopic>) { bookmarkedSubtopics = value }
/**
 * An empty list is accepted and replaces the previous one.
 */
fun BaseFragment.setBookmarkedSubtopics(value: ArrayList<Subtopic>) { bookmarkedSubtopics = value }
@JvmName("setBookmarkedSubtopicsOf")
fun setBookmarkedSubtopics(activity: BaseActivity, value: ArrayList<Subtopic>) { activity.bookmarkedSubtopics = value }
@JvmName("setBookmarkedSubtopicsOf")
fun setBookmarkedSubtopics(fragment: BaseFragment, value: ArrayList<Subtopic>) { fragment.bookmarkedSubtopics = value }

fun BaseActivity.getBookmarkedPracticeQuestions(): ArrayList<PracticeQuestionResponse.PracticeQuestion> = bookmarkedPracticeQuestions
fun BaseFragment.getBookmarkedPracticeQuestions(): ArrayList<PracticeQuestionResponse.PracticeQuestion> = bookmarkedPracticeQuestions
@JvmName("getBookmarkedPracticeQuestionsOf")
fun getBookmarkedPracticeQuestions(activity: BaseActivity): ArrayList<PracticeQuestionResponse.PracticeQuestion> = activity.bookmarkedPracticeQuestions
@JvmName("getBookmarkedPracticeQuestionsOf")
fun getBookmarkedPracticeQuestions(fragment: BaseFragment): ArrayList<PracticeQuestionResponse.PracticeQuestion> = fragment.bookmarkedPracticeQuestions
fun BaseActivity.setBookmarkedPracticeQuestions(value: ArrayList<PracticeQuestionResponse.PracticeQuestion>) { bookmarkedPracticeQuestions = value }
fun BaseFragment.setBookmarkedPracticeQuestions(value: ArrayList<PracticeQuestionResponse.PracticeQuestion>) { bookmarkedPracticeQuestions = value }
@JvmName("setBookmarkedPracticeQuestionsOf")
fun setBookmarkedPracticeQuestions(activity: BaseActivity, value: ArrayList<PracticeQuestionResponse.PracticeQuestion>) { activity.bookmarkedPracticeQuestions = value }
@JvmName("setBookmarkedPracticeQuestionsOf")
fun setBookmarkedPracticeQuestions(fragment: BaseFragment, value: ArrayList<PracticeQuestionResponse.PracticeQuestion>) { fragment.bookmarkedPracticeQuestions = value }

/**
 * The count is forwarded as is, with no range check here, so a zero or negative value reaches
 * callers unchanged.
 */
fun BaseActivity.getFreeChaptersCount(): Int = freeChaptersCount
fun BaseFragment.getFreeChaptersCount(): Int = freeChaptersCount
@JvmName("getFreeChaptersCountOf")
fun getFreeChaptersCount(activity: BaseActivity): Int = activity.freeChaptersCount
@JvmName("getFreeChaptersCountOf")
fun getFreeChaptersCount(fragment: BaseFragment): Int = fragment.freeChaptersCount
/**
 * Setting the count from a fragment writes BaseFragment's property, following the common pattern
 * rather than the exercise one.
 */
fun BaseActivity.setFreeChaptersCount(value: Int) { freeChaptersCount = value }
fun BaseFragment.setFreeChaptersCount(value: Int) { freeChaptersCount = value }
@JvmName("setFreeChaptersCountOf")
fun setFreeChaptersCount(activity: BaseActivity, value: Int) { activity.freeChaptersCount = value }
@JvmName("setFreeChaptersCountOf")
fun setFreeChaptersCount(fragment: BaseFragment, value: Int) { fragment.freeChaptersCount = value }

/**
 * This file offers only reading forms of the subscription flag, so screens cannot change it
 * through these accessors.
 */
fun BaseActivity.getHasSubscription(): Boolean = hasSubscription
fun BaseFragment.getHasSubscription(): Boolean = hasSubscription
@JvmName("getHasSubscriptionOf")
fun getHasSubscription(activity: BaseActivity): Boolean = activity.hasSubscription
@JvmName("getHasSubscriptionOf")
fun getHasSubscription(fragment: BaseFragment): Boolean = fragment.hasSubscription
