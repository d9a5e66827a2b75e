/*
 * Models a list of redeem-coin entries as an ArrayList subclass whose overrides only forward to
 * ArrayList.
 */
package com.sellaro.doubt.data.model.myactivity

class getRedeemcoinsResponse : ArrayList<getRedeemcoinsResponseItem>(){
    /**
     * Each override is final, so no subclass can change it, and the behaviour stays exactly that
     * of ArrayList.
     */
    public final override fun contains(element: getRedeemcoinsResponseItem): Boolean {
        return super.contains(element)
    }

    public final override val size: Int
        get() = super.size

    public final override fun indexOf(element: getRedeemcoinsResponseItem): Int {
        return super.indexOf(element)
    }

    public final override fun lastIndexOf(element: getRedeemcoinsResponseItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Drops only the first element equal by data-class equality and returns false if none matches.
     */
    public final override fun remove(element: getRedeemcoinsResponseItem): Boolean {
        return super.remove(element)
    }

    /**
     * An index outside 0 until size throws IndexOutOfBoundsException, as ArrayList does.
     */
    public final override fun removeAt(index: Int): getRedeemcoinsResponseItem {
        return super.removeAt(index)
    }

}
