/*
 * Groups the notices use cases into one holder; its property is reassignable.
 */
package apps.sellaro.lms.notices.usecase

data class NoticesUseCase(
    var getNoticesUseCase: GetNoticesUseCase
)
