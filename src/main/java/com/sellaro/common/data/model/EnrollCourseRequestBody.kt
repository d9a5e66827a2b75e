package com.sellaro.common.data.model

/**
 * Body of the course enrolment call: the tenant, the chosen course and batch, and the student
 * (see HomeRepository.setEnrollCourseRequestBody).
 */
data class EnrollCourseRequestBody(
    var tenant: String? = null,
    var batches: String? = null,
    var courses: String? = null,
    var student: Student? = Student(),
) {
    data class Student(
        var id: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var phone: String? = null,
    )
}
