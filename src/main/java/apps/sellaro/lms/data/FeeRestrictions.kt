/*
 * Gives a list of FeeRestrictionsItem entries its own type, so a JSON array can map to it.
 */
package apps.sellaro.lms.data

class FeeRestrictions : ArrayList<FeeRestrictionsItem>()
