/*
 * Groups the academic report use case into one injectable holder.
 */
package apps.sellaro.lms.studentReport.academicReports.usecase

data class AcademicReportUsecase(
    val getAcademicReportUsecase: GetAcadamicReportUsecase

)
