/*
 * Builds a Subject from a SubjectResponseItem by copying its fields one to one. subjectName is
 * written into both subjectName and subject, and no other Subject field is set here.
 */
@file:JvmName("SubjectDetailsActivityKt")

package com.pelrorex.ui.subjects

import com.pelrorex.ui.dashboard.model.SubjectResponse
import com.pelrorex.ui.subjects.model.Subject

fun SubjectResponse.SubjectResponseItem.getTempSubject(): Subject {
    val subject = Subject()
    subject.boardId = boardId
    subject.gradeId = gradeId
    subject.image = image
    subject.subjectId = subjectId
    subject.subjectName = subjectName
    subject.subjectlevelscompleted = subjectlevelscompleted
    subject.subjectprogress = subjectprogress
    subject.tenantId = tenantId
    subject.subject = subjectName
    return subject
}
