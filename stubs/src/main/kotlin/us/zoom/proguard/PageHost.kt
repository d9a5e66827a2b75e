// Stand-in for the Zoom Meeting SDK's internals (not served here): what hosts a page.
package us.zoom.proguard

import androidx.appcompat.app.AppCompatActivity

interface PageHost {
    fun requestClosePage()

    fun getAttachedActivity(): AppCompatActivity
}
