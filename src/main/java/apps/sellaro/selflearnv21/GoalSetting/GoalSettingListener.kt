/*
 * Callbacks for moving on after colleges, branches or an aim are chosen.
 */
package apps.sellaro.selflearnv21.GoalSetting

interface GoalSettingListener {
    fun collegesNext(collegesList: ArrayList<Int>?)
    fun branchesNext(branchList: ArrayList<Int>?)
    fun aimingNext(aimId: Int?)
}
