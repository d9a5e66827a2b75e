package com.pelrorex.ui.dashboard.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Subject list held as a bare array, so the response itself is iterated and indexed like any list.
 */
class SubjectResponse :  ArrayList<SubjectResponse.SubjectResponseItem>() {

    /**
     * Checks if the given element is contained in this collection.
     */
    override fun contains(element: SubjectResponseItem): Boolean {
        // Matching uses data class equality over every field, so an item whose progress changed
        // after insertion no longer equals an unchanged copy.
        return super.contains(element)
    }

    /**
     * Returns the index of the given [element], or -1 if the collection does not contain the element.
     */
    override fun indexOf(element: SubjectResponseItem): Int {
        return super.indexOf(element)
    }

    /**
     * Returns the last index of the given [element], or -1 if the collection does not contain the element.
     */
    override fun lastIndexOf(element: SubjectResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: SubjectResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): SubjectResponseItem {
        return super.removeAt(index)
    }


    /**
     * Parcelize writes only constructor properties. Both progress counts default to 0 when not
     * supplied.
     */
    @Parcelize
    data class SubjectResponseItem(
        var boardId: Int?,
        var gradeId: Int?,
        var image: String?,
        var subjectId: Int?,
        var subjectName: String?,
        var subjectlevelscompleted: Int = 0,
        var subjectprogress: Int = 0,
        var tenantId: Int?
    ) : Parcelable
}
