/*
 * Decides from a subscriptions result whether the user may connect to a tutor for doubts, and
 * reports the decision through connecttotutor. On success it stores the list on the activity. It
 * then walks each subscription, each of its DTOs and their components, matching the selected exam
 * name and the grade in mGrade. Each case it checks appends true or false to mCheckList and may
 * clear isSubscriptionStatus or isDoubtsComponentAvailable, or set isExpired. Error results stop
 * the progress dialog and show a toast, and any other status, including a null resource, is
 * ignored.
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
import kotlin.jvm.internal.Ref

class ChecksubscriptionsResourceHandler(
   private val activity: DRSActivity,
   private val mGrade: Ref.ObjectRef<Int>
) : (Resource<ArrayList<NewSubscriptionResponseItem>>?) -> Unit {
   override fun invoke(resource: Resource<ArrayList<NewSubscriptionResponseItem>>?) {
      when (resource?.status) {
         Status.SUCCESS -> {
            // A null data list is treated as empty, which calls connecttotutor(false) here and
            // again from the final check, unless mCheckList already holds true.
            activity.subscriptionsList = resource.data ?: arrayListOf()

            if (activity.subscriptionsList.isEmpty()){
               activity.isSubscriptionStatus = false
               activity.connecttotutor(false)
            }else{
               for (subscriptionList in activity.subscriptionsList){
                  activity.mMySubscriptionDTO=subscriptionList.mySubcriptionDtoList as ArrayList<MySubcriptionDto>
                  for (subscriptionDto in activity.mMySubscriptionDTO){
                     activity.mComponentList = subscriptionDto.componentsList as ArrayList<Components>
                     activity.mExamType = DoubtsSharedPreference.getSelectedExamName()
                     // Spaces are removed from the selected name and it is upper-cased, while the
                     // DTO's exams are only upper-cased and split on commas; for exams "neet,jee"
                     // and selection "Neet", "NEET" matches and "JEE" appends false.
                     val examType = activity.mExamType?.replace(" ","")?.uppercase()
                     val subcriptionDtoExams = subscriptionDto.exams?.uppercase()?.split(",")
                     Log.d(activity.TAG, "checksubscriptions: $subcriptionDtoExams")
                     if (subcriptionDtoExams != null) {
                        for (exam in subcriptionDtoExams){
                           // This is a substring match, so a listed exam that contains the
                           // selected name, such as NEET2 for NEET, also counts.
                           if (exam.contains(examType.toString()))
                           {
                              for (componentList in activity.mComponentList){
                                 // Grades are compared as text, so the component's grade must
                                 // equal mGrade's value written as a string.
                                 if (componentList.grade.contentEquals(mGrade.element.toString()))
                                 {
                                    // A component whose product type lacks "doubt" (in any case)
                                    // appends false, and the loop goes on to the next component,
                                    // unlike the branches below, which break after one result.
                                    if (!componentList.producType.lowercase().contains("doubt")){
                                       activity.isSubscriptionStatus = false
                                       activity.mCheckList?.add(false)
                                       activity.isDoubtsComponentAvailable = false
                                    }else{
                                       // The expiry date is compared as epoch milliseconds, and a
                                       // time equal to the expiry date still counts as active.
                                       activity.isExpired = !(System.currentTimeMillis() <= subscriptionDto.userOrderPackageSubscriptionsDto.subscriptionExpiryDate)
                                       if (!activity.isExpired){
                                          if (!subscriptionDto.userOrderPackageSubscriptionsDto.expired){
                                             // Every branch here breaks out of the component loop,
                                             // so only the first doubt component with a matching
                                             // grade is judged for this exam.
                                             if (componentList.count>=1){
                                                activity.mCheckList?.add(true)
                                                break
                                             }else{
                                                activity.mCheckList?.add(false)
                                                break
                                             }
                                          }else{
                                             activity.isSubscriptionStatus = false
                                             activity.mCheckList?.add(false)
                                             break
                                          }
                                       }else{
                                          activity.isSubscriptionStatus = false
                                          activity.mCheckList?.add(false)
                                          break
                                       }
                                    }
                                 }
                              }
                           }else{
                              activity.isSubscriptionStatus = false
                              activity.mCheckList?.add(false)
                              activity.isDoubtsComponentAvailable = false
                           }
                        }
                     }

                  }
               }
            }

            // Any valid doubt component found enables connecting to a tutor
            if (activity.mCheckList!=null && activity.mCheckList!!.contains(true))
            {
               // If mCheckList is null, the adds above are skipped and this takes the false
               // branch.
               activity.connecttotutor(true)
            }else{
               activity.connecttotutor(false)
            }
         }

         // Both error branches stop the progress dialog, showing either the server message or the
         // no-internet string.
         Status.ERROR -> {
            activity.progressDialog.stop()
            Toast.makeText(activity, resource.message, Toast.LENGTH_SHORT).show()
         }

         Status.NETWORK_ERROR -> {
            activity.progressDialog.stop()
            showToast(activity, activity.getString(R.string.no_internet))
         }

         else -> {}
      }
   }
}
