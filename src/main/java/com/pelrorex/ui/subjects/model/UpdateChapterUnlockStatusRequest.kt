/*
 * Holds the chapter, exam, grade, package, subject and user ids with the new unlock flag; all are
 * required and mutable.
 */
package com.pelrorex.ui.subjects.model

data class UpdateChapterUnlockStatusRequest(var chapterId:Int,
                                        var examId:Int,
                                        var gradeId: Int,
                                        var isUnlocked:Boolean,
                                        var packageId:Int,
                                        var subjectId:Int,
                                        var userId:String)
