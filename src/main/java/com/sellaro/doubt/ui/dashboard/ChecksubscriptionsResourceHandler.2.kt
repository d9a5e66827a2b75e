/*
 * Turns a subscriptions Resource into the outer QBanswerViewer's doubts-access state. On SUCCESS
 * it walks every subscription, each of its subscription DTOs, the comma-separated exams of each
 * DTO and the components for the grade in mGrade. Each decision appends one Boolean to
 * outer.mCheckList, and each failed check also calls setSubscriptionStatus(false). connecttotutor
 * is then called with true if mCheckList holds any true. The other statuses stop
 * outer.progressDialog, and network and plain errors also show a toast.
 */
package com.sellaro.doubt.ui.dashboard

import android.util.Log
import android.widget.Toast

import com.sellaro.doubt.R
import com.sellaro.doubt.data.model.newsubscription.Components
import com.sellaro.doubt.data.model.newsubscription.MySubcriptionDto
import com.sellaro.doubt.data.model.newsubscription.NewSubscriptionResponseItem
import com.sellaro.doubt.utils.DoubtsSharedPreference
import com.sellaro.doubt.utils.Resource
import com.sellaro.doubt.utils.Status
import com.sellaro.doubt.utils.showToast

import java.util.Locale

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * mGrade is a shared reference, so its element is read at each invocation rather than at
 * construction. A null resource makes the call a no-op.
 */
internal class ChecksubscriptionsResourceHandler(
    private val outer: QBanswerViewer,
    private val mGrade: Ref.ObjectRef<Int>
) :
    Lambda<Unit>(1),
    Function1<Resource<ArrayList<NewSubscriptionResponseItem>>?, Unit> {
    override fun invoke(resource: Resource<ArrayList<NewSubscriptionResponseItem>>?) {
        resource?.run {
            when (resource.status) {
                Status.SUCCESS -> {
                    // Null data becomes an empty list and takes the no-subscription branch.
                    outer.subscriptionsList = resource.data ?: arrayListOf()

                    // connecttotutor(false) runs here, and the check after the loops calls it
                    // again based on mCheckList, which this handler appends to but never clears.
                    if (outer.subscriptionsList.isEmpty()) {
                        outer.setSubscriptionStatus(false)
                        outer.connecttotutor(false)
                    } else {
                        for (subscription in outer.subscriptionsList) {
                            // These casts need the runtime lists to be ArrayLists; any other List
                            // type throws ClassCastException.
                            outer.mMySubscriptionDTO =
                                subscription.mySubcriptionDtoList as ArrayList<MySubcriptionDto>
                            for (mySubscriptionDto in outer.mMySubscriptionDTO) {
                                outer.mComponentList =
                                    mySubscriptionDto.componentsList as ArrayList<Components>
                                outer.mExamType =
                                    DoubtsSharedPreference.getSelectedExamName()
                                // Spaces are dropped and the name is upper-cased, so "Class 10"
                                // becomes "CLASS10". A null exam name yields the string "null".
                                val examType: String =
                                    outer.mExamType?.replace(" ", "")?.uppercase(Locale.ROOT)
                                        .toString()
                                // Entries are upper-cased and split on commas but not trimmed.
                                // Null exams give no entries, so that DTO adds nothing.
                                val exams: List<String>? =
                                    mySubscriptionDto.exams?.uppercase(Locale.ROOT)
                                        ?.split(",")
                                Log.d(outer.TAG, "checksubscriptions: $exams")
                                // Each entry adds its own result. For exams "neet,class10" and
                                // examType "CLASS10", "NEET" appends false, and "CLASS10" passes
                                // the substring test and goes on to the component checks.
                                for (exam in exams.orEmpty()) {
                                    if (exam.contains(examType)) {
                                        for (components in outer.mComponentList) {
                                            // Only components whose grade equals mGrade's value as
                                            // text, such as "10" for 10, are checked.
                                            if (components.grade.contentEquals(mGrade.element.toString())) {
                                                val componentAvailable =
                                                    components.producType.lowercase(
                                                        Locale.ROOT
                                                    ).contains("doubt")
                                                if (componentAvailable) {
                                                    // The subscription counts as expired once the
                                                    // current epoch milliseconds pass the expiry date.
                                                    // With expiry 1000 and now 1500 it is expired; equal
                                                    // values still count as active.
                                                    outer.isExpired =
                                                        !(System.currentTimeMillis() <= mySubscriptionDto.userOrderPackageSubscriptionsDto.subscriptionExpiryDate)
                                                    if (!outer.isExpired) {
                                                        if (!mySubscriptionDto.userOrderPackageSubscriptionsDto.expired) {
                                                            // A count of at least one grants access. The break
                                                            // ends only this component loop, so later exam
                                                            // entries and DTOs still append results.
                                                            if (components.count >= 1) {
                                                                outer.mCheckList?.add(true)
                                                                break
                                                            } else {
                                                                outer.mCheckList?.add(false)
                                                                break
                                                            }
                                                        } else {
                                                            outer.setSubscriptionStatus(false)
                                                            outer.mCheckList?.add(false)
                                                            break
                                                        }
                                                    } else {
                                                        outer.setSubscriptionStatus(false)
                                                        outer.mCheckList?.add(false)
                                                        break
                                                    }
                                                } else {
                                                    // There is no break here, so a later doubts
                                                    // component with the same grade can still append
                                                    // true.
                                                    outer.setSubscriptionStatus(false)
                                                    outer.mCheckList?.add(false)
                                                    outer.setDoubtsComponentAvailable(false)
                                                }
                                            }
                                        }
                                    } else {
                                        outer.setSubscriptionStatus(false)
                                        outer.mCheckList?.add(false)
                                        outer.setDoubtsComponentAvailable(false)
                                    }
                                }
                            }
                        }
                    }
                    if (outer.mCheckList?.contains(true) == true) {
                        outer.connecttotutor(true)
                    } else {
                        outer.connecttotutor(false)
                    }
                }
                Status.NETWORK_ERROR -> {
                    outer.progressDialog.stop()
                    outer.showToast(outer.getString(R.string.no_internet))
                }
                Status.LOADING -> {
                    outer.progressDialog.stop()
                }
                Status.ERROR -> {
                    outer.progressDialog.stop()
                    Toast.makeText(
                        outer,
                        resource.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {}
            }
        }
    }
}
