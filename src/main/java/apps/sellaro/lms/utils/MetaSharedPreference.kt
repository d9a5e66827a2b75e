/*
 * Stores and reads app data in one SharedPreferences file: the login response, fee-restriction
 * rules and the admission-number list, each kept as a Gson JSON string under its own key. Writes
 * go through setPreference and its private edit helper, and all getters read the same shared
 * instance field, so that field must be assigned before any value is saved or loaded. The
 * fee-restriction JSON is grouped by tenant and then by a numeric level type, and the permission
 * checks search it level by level. A check returns true at the first level whose allowed actions
 * contain the module number.
 */
package apps.sellaro.lms.utils

import android.content.Context
import android.content.SharedPreferences
import apps.sellaro.lms.core.util.Constants
import apps.sellaro.lms.data.AdmissionData
import apps.sellaro.lms.data.Config
import apps.sellaro.lms.data.FeeRestrictions
import apps.sellaro.lms.data.TenantConfig
import apps.sellaro.selflearnv21.interceptor.OtpResponse
import apps.sellaro.selflearnv21.interceptor.UserDto
import com.google.gson.Gson

object MetaSharedPreference {

    /**
     * Every read and write uses this field; while it is null, setPreference stores nothing and the
     * getters return null.
     */
    var instance: SharedPreferences? = null

    /**
     * Read once when the object is initialised, from whatever instance holds at that moment.
     */
    var userDto: UserDto? = getLoginData()?.userDto

    /**
     * These vals are fixed at initialisation and do not follow later assignments to userDto.
     */
    val userAdmissionNo: String? = userDto?.admissionNumber
    val gradeName: String = userDto?.grade?.name ?: ""
    /**
     * Null or empty exams give "N/A"; a null first exam or a null exam name gives "".
     */
    val examName: String = userDto?.exams?.let {  if (it.isNotEmpty()) it[0]?.name ?: ""  else  "N/A" } ?: "N/A"

    private fun getSecretSharedPref(context: Context): SharedPreferences {
        return context.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)

    }

    /**
     * Returns the "shared_pref" file when instance is unset but does not store it in instance.
     */
    fun getPreferenceInstance(context: Context): SharedPreferences {
        return instance ?: getSecretSharedPref(context)
    }

    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = this.edit()
        operation(editor)
        // apply() commits to memory at once and writes to disk in the background.
        editor.apply()
    }

    fun String.setPreference(value: Any?) {
        val key = this
        instance?.run {
            // `is String?` also matches null, so a null value goes through putString, which
            // Android treats as removing the key; any other type throws, but only when instance is
            // set.
            when (value) {
                is String? -> edit { it.putString(key, value) }
                is Int -> edit { it.putInt(key, value) }
                is Boolean -> edit { it.putBoolean(key, value) }
                is Float -> edit { it.putFloat(key, value) }
                is Long -> edit { it.putLong(key, value) }
                else -> throw UnsupportedOperationException("Not yet implemented")
            }
        }
    }

    fun SharedPreferences.remove(key: String) {
        edit { it.remove(key) }
    }

    fun getLoginData(): OtpResponse? {
        val gsonObject = Gson()
        val loginData = instance?.getString("login_data", "")
        // A missing key and an empty string both give null rather than a Gson parse error.
        return if (loginData.isNullOrEmpty()) null else gsonObject.fromJson(
            loginData, OtpResponse::class.java
        )
    }


    fun programId(): Int {
        // Returns 0 when no login data or subTenant is stored.
        return getLoginData()?.userDto?.subTenant ?: 0
    }

    fun tenantId(): Int {
        return getLoginData()?.userDto?.tenantId ?: 0
    }

    fun setFeeRestrictionsData(response: FeeRestrictions?) {
        // Gson writes a null response as the text "null", which reads back as null.
        val gsonObject = Gson()
        "fee_restrictions_new".setPreference(gsonObject.toJson(response))
    }

    private fun getFeeRestrictionsData(): FeeRestrictions? {
        val gsonObject = Gson()
        val loginData = instance?.getString("fee_restrictions_new", "")
        return if (loginData.isNullOrEmpty()) null else gsonObject.fromJson(
            loginData, FeeRestrictions::class.java
        )
    }

    fun setAdmissionsData(response: AdmissionData?) {
        val gsonObject = Gson()
        "admission_numbers".setPreference(gsonObject.toJson(response))
    }

    private fun getAdmissionsData(): AdmissionData? {
        val gsonObject = Gson()
        val loginData = instance?.getString("admission_numbers", "")
        return if (loginData.isNullOrEmpty()) null else gsonObject.fromJson(
            loginData, AdmissionData::class.java
        )
    }


    /**
     * This is an exact match against the stored list; no list stored gives false.
     */
    private fun isAdmissionNumberExists(admissionNumber: String?): Boolean {
        val admissionsData = getAdmissionsData()
        return admissionsData?.admissionNumbers?.contains(admissionNumber) ?: false
    }
    /**
     * Outside production every user may share the screen; in production only users whose admission
     * number is stored.
     */
    fun enableScreenShareFromFirebase(userAdmissionNo: String?): Boolean {
        // Condition for allowing screen sharing
        return if (Constants.isProd()) {
            if (isAdmissionNumberExists(userAdmissionNo)) {
                true
            } else false
        } else {
            true
        }
    }

    data class GradeConfig(
        val allowedActions: List<Int>,
    )

    data class ProgramConfig(
        val allowedActions: List<Int>,
    )

    data class GradeExamConfig(
        val allowedActions: List<Int>,
    )
    data class ExamConfig(
        val allowedActions: List<Int>,
    )


    // Falls back to the default entry (tenant id 0) when the tenant has no config of its own
    private fun findTenantConfig(tenantId: Int?): List<TenantConfig> {
        /**
         * The data is a list of per-tenant entries. For example, with entries for tenants 0 and
         * 12, tenant 12 gets its own config and tenant 5 gets tenant 0's config.
         */
        val data = getFeeRestrictionsData()
        val tenantConfig = data?.firstOrNull { it.tenantId == tenantId }?.tenantConfig
        if (tenantConfig != null) {
            return tenantConfig
        }
        val defaultConfig = data?.firstOrNull { it.tenantId == 0 }?.tenantConfig
        return defaultConfig ?: emptyList()
    }


    // Checks tenant, grade, exam, program and grade+exam level configs in turn for the module
    fun getAllowedActionsByType(
        module: String,
        userDto: apps.sellaro.lms.auth.data.remote.response.UserDto?
    ): Boolean {


        // A null user leaves every id null. A null id then matches only config entries whose id is
        // also null.
        val tenantId = userDto?.tenantID?.toInt()
        val gradeId = userDto?.grade?.gradeID?.toInt()
        val examId = userDto?.exams?.getOrNull(0)?.examId?.toInt()
        val programId = userDto?.subTenant?.toInt()

        val tenantsData = findTenantConfig(tenantId)
        // At the tenant level the allowed actions of every type-0 entry are merged. Each later
        // level uses only the first entry that matches.
        val tenantModuleList = getConfigList(0, tenantsData)
        val listTenantAllowedActions: List<Int> =
            tenantModuleList.flatMap { it.allowedActions ?: emptyList() }

        // module.toInt() throws NumberFormatException for text that is not a number. Example:
        // module "5" with tenant actions [3] falls through; if grade 7's entry lists [5], the
        // grade level returns true.
        if (listTenantAllowedActions.isNotEmpty() && listTenantAllowedActions.contains(module.toInt())) {
            return true
        } else {
            val gradeModuleList = getConfigList(1, tenantsData)
            val gradeConfig = findGradeConfig(gradeModuleList, gradeId)
            // The second find call repeats the lookup held in gradeConfig; both give the same
            // entry.
            if (gradeConfig?.allowedActions.isNullOrEmpty().not() && findGradeConfig(
                    gradeModuleList, gradeId
                )?.allowedActions?.contains(module.toInt()) == true
            ) {
                return true
            } else {
                val examModuleList = getConfigList(2, tenantsData)
                val examConfig = findExamConfig(examModuleList, examId)
                if (examConfig?.allowedActions.isNullOrEmpty().not() && findExamConfig(
                        examModuleList, examId
                    )?.allowedActions?.contains(module.toInt()) == true
                ) {
                    return true
                } else {
                    val ProgramList = getConfigList(3, tenantsData)
                    val programConfig = findProgramConfig(ProgramList, programId)

                    if (programConfig?.allowedActions.isNullOrEmpty().not() && findProgramConfig(
                            ProgramList, programId
                        )?.allowedActions?.contains(module.toInt()) == true
                    ) {
                        return true
                    } else {
                        val gradeExamList = getConfigList(4, tenantsData)
                        val gradeExamConfig = findGradeExamConfig(gradeExamList, gradeId, examId)
                        if (gradeExamConfig?.allowedActions.isNullOrEmpty()
                                .not() && findGradeExamConfig(
                                gradeExamList, gradeId, examId
                            )?.allowedActions?.contains(module.toInt()) == true
                        ) {
                            return true
                        } else {
                            // No level denies access explicitly: false only means that none of the
                            // five levels lists the module.
                            return false
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the same five-level search as getAllowedActionsByType, but takes the ids as arguments
     * instead of reading them from a user object.
     */
    fun getAllowedActionsForSLByType(
        module: String,
        tenantId: Int?,
        gradeId: Int?,
        examId: Int?,
        programId: Int?
    ): Boolean {

        // A null tenantId matches no explicit entry, so the tenant 0 entry is used.
        val tenantsData = findTenantConfig(tenantId)
        val tenantModuleList = getConfigList(0, tenantsData)
        val listTenantAllowedActions: List<Int> =
            tenantModuleList.flatMap { it.allowedActions ?: emptyList() }

        if (listTenantAllowedActions.isNotEmpty() && listTenantAllowedActions.contains(module.toInt())) {
            return true
        } else {
            val gradeModuleList = getConfigList(1, tenantsData)
            val gradeConfig = findGradeConfig(gradeModuleList, gradeId)
            if (gradeConfig?.allowedActions.isNullOrEmpty().not() && findGradeConfig(
                    gradeModuleList, gradeId
                )?.allowedActions?.contains(module.toInt()) == true
            ) {
                return true
            } else {
                val examModuleList = getConfigList(2, tenantsData)
                val examConfig = findExamConfig(examModuleList, examId)
                if (examConfig?.allowedActions.isNullOrEmpty().not() && findExamConfig(
                        examModuleList, examId
                    )?.allowedActions?.contains(module.toInt()) == true
                ) {
                    return true
                } else {
                    val ProgramList = getConfigList(3, tenantsData)
                    val programConfig = findProgramConfig(ProgramList, programId)

                    if (programConfig?.allowedActions.isNullOrEmpty().not() && findProgramConfig(
                            ProgramList, programId
                        )?.allowedActions?.contains(module.toInt()) == true
                    ) {
                        return true
                    } else {
                        val gradeExamList = getConfigList(4, tenantsData)
                        val gradeExamConfig = findGradeExamConfig(gradeExamList, gradeId, examId)
                        if (gradeExamConfig?.allowedActions.isNullOrEmpty()
                                .not() && findGradeExamConfig(
                                gradeExamList, gradeId, examId
                            )?.allowedActions?.contains(module.toInt()) == true
                        ) {
                            return true
                        } else {
                            // Reached only when no level lists the module.
                            return false
                        }
                    }
                }
            }
        }
    }

    /**
     * The type codes 0 to 4 are the levels used by the permission checks: tenant, grade, exam,
     * program and grade plus exam.
     */
    private fun getConfigList(type: Int, tenantConfig: List<TenantConfig>): List<Config> {
        return tenantConfig.filter { it.type == type }.flatMap { it.config ?: emptyList() }
    }

    private fun findGradeConfig(config: List<Config>, gradeId: Int?): GradeConfig? {
        // find stops at the first match, so a later entry with the same gradeId is ignored.
        return config.find { it.gradeId == gradeId }?.let { GradeConfig(it.allowedActions) }
    }

    private fun findExamConfig(config: List<Config>, examId: Int?): ExamConfig? {
        return config.find { it.examId == examId }?.let { ExamConfig(it.allowedActions) }
    }

    private fun findProgramConfig(config: List<Config>, programId: Int?): ProgramConfig? {
        return config.find { it.programId == programId }?.let { ProgramConfig(it.allowedActions) }
    }

    private fun findGradeExamConfig(
        config: List<Config>, gradeId: Int?, examId: Int?
    ): GradeExamConfig? {
        // Both ids must match. An entry that matches only the grade is left to the grade level.
        return config.find { it.gradeId == gradeId && it.examId == examId }
            ?.let { GradeExamConfig(it.allowedActions) }
    }

}
