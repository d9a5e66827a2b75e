/*
 * Mutable list of StreamResponseItem built directly on ArrayList, so a whole list is one named
 * type.
 */
package com.sellaro.common.data.model.profile

import java.util.ArrayList

class StreamResponse: ArrayList<StreamResponseItem>(){
    override fun contains(element: StreamResponseItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: StreamResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: StreamResponseItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first item equal by data-class field equality, returning false when none
     * matches.
     */
    override fun remove(element: StreamResponseItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException unless index is within 0 until size.
     */
    override fun removeAt(index: Int): StreamResponseItem {
        return super.removeAt(index)
    }
}
