/*
 * Pairs a time-spent value in hours with its percentage, both kept as text.
 */
package apps.sellaro.lms.profile_screen.model

class TimeSpendDTO(val time_spend_in_hr:String, val time_spend_in_persentage:String){}
