/*
 * Formats millisecond durations as hour, minute and second strings, turns hours, minutes and
 * seconds back into milliseconds, reads a text file into one string, and draws the card shown when
 * there is no analysis. The two milli-to-time formatters split the value the same way and test the
 * same cases in the same order. They differ only in the last branch, where detailMilliToTime can
 * drop the seconds. NoAnalysisCard stacks an image and two texts using the three constraint
 * classes in this package. Those classes refer to each other's references, so all three must come
 * from the same createRefs call.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation.util

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import apps.sellaro.lms.R

import java.io.File
import java.io.FileInputStream
import java.util.concurrent.TimeUnit

import okhttp3.internal.format

/**
 * Echoes each line of the file at pathName to standard output, then joins the lines with a newline
 * after every one, so any non-empty file's result ends in a newline.
 */
fun jsonResponse(pathName: String): String {
    val inputStream = FileInputStream(File(pathName))
    val list = mutableListOf<String>()
    // useLines closes the reader once the loop ends, and with it the FileInputStream.
    inputStream.bufferedReader().useLines { for (i in it) list.add(i) }

    for (i in list) {
        println(i)
    }
    
    var content = ""
    for (i in list) {
        content += i+"\n"
    }
    return content

}
/**
 * Any screen value other than "detail" makes only the final fallback branch drop the seconds.
 */
fun detailMilliToTime(milliseconds: Long,screen:String="detail"):String{
    // Each pad uses the same quotient as the value it prefixes, so a part of 9 or less gets one
    // leading zero; for example, 5 minutes prints as "05m".
    val minutesPad = if (milliseconds / 1000/60%60<=9) {"0"}else{""}
    val hoursPad = if (milliseconds/1000/3600<=9) {"0"}else{""}
    val secondsPad = if (milliseconds/1000%60<=9) {"0"}else{""}
    val totalSeconds: Long = milliseconds / 1000
    val minutes = totalSeconds / 60 % 60
    val seconds = totalSeconds % 60
    val hours = totalSeconds / 3600
    // A non-zero value under 1000 ms makes all three parts zero, so it falls through to the last
    // branches, for example "00h 00m 00s".
    if (milliseconds!=0L){
        // For example, 5,400,000 ms gives 5400 s, which is 1 h, 30 m and 0 s, and prints "01h
        // 30m".
        if (hours!=0L&&minutes!=0L&&seconds==0L){ return "$hoursPad$hours"+"h " + "$minutesPad$minutes"+"m" }
        else if (hours==0L&&minutes!=0L&&seconds!=0L){ return "$minutesPad$minutes"+"m " + "$secondsPad$seconds"+"s" }
        else if (hours==0L&&minutes==0L&&seconds!=0L) { return "$secondsPad$seconds"+"s" }
        else if (hours==0L&&minutes!=0L&&seconds==0L){ return "$minutesPad$minutes"+"m "+"$secondsPad$seconds"+"s" }
        else if (screen=="detail") {
            // For example, 3,725,000 ms gives 3725 s, which is 1 h, 2 m and 5 s; no earlier case
            // matches, so this prints "01h 02m 05s".
            return "$hoursPad$hours" + "h " + "$minutesPad$minutes" + "m " + "$secondsPad$seconds" + "s"
        }
        else{
            // The same 3,725,000 ms prints "01h 02m" on any screen other than "detail".
            return "$hoursPad$hours" + "h " + "$minutesPad$minutes" + "m"
        }
    }else{
        // Zero is the only result printed without padding.
        return "0m 0s"
    }
}
/**
 * Behaves like detailMilliToTime with screen "detail", so the fallback always keeps the seconds.
 */
fun reportMilliToTime(milliseconds: Long):String{
    val minutesPad = if (milliseconds / 1000/60%60<=9) {"0"}else{""}
    val hoursPad = if (milliseconds/1000/3600<=9) {"0"}else{""}
    val secondsPad = if (milliseconds/1000%60<=9) {"0"}else{""}

    val totalSeconds: Long = milliseconds / 1000
    val minutes = totalSeconds / 60 % 60
    val seconds = totalSeconds % 60
    val hours = totalSeconds / 3600
    if (milliseconds!=0L){
        if (hours!=0L&&minutes!=0L&&seconds==0L){ return "$hoursPad$hours"+"h " + "$minutesPad$minutes"+"m" }
        else if (hours==0L&&minutes!=0L&&seconds!=0L){ return "$minutesPad$minutes"+"m " + "$secondsPad$seconds"+"s" }
        else if (hours==0L&&minutes==0L&&seconds!=0L) { return "$secondsPad$seconds"+"s" }
        else if (hours==0L&&minutes!=0L&&seconds==0L){ return "$minutesPad$minutes"+"m "+"$secondsPad$seconds"+"s" }
        else{
            return "$hoursPad$hours" + "h " + "$minutesPad$minutes" + "m " + "$secondsPad$seconds" +"s"
        }
    }else{
        return "0m 0s"
    }
}
/**
 * hrs, min and sec are the hour, minute-within-hour and second-within-minute parts; for example,
 * 3,725,000 ms gives 1, 2 and 5.
 */
fun convertMilliToHMS(milliseconds: Long,mode:String):String{

    val hrs = TimeUnit.MILLISECONDS.toHours(milliseconds);
    val min = TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(hrs);
    val sec =
        TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(milliseconds)
        );

    // "s" and "m" give one decimal, so 90,000 ms prints "1.5" in "m" mode, while "hm" prints "1h
    // 2m" for 3,725,000 ms; an unknown mode returns an empty string.
    when (mode){
        "s" -> {return format("%.1f", milliseconds.times(.001))}
        "m" -> {return format("%.1f", milliseconds.toDouble()/60000)}
        "hm" -> {return "%dh %dm".format(hrs, min)}
        "ms" -> {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) + (TimeUnit.MILLISECONDS.toSeconds(sec))
            return "%dm %ds".format(minutes, sec)
        }
        "hms" -> {return "%dh %dm %ds".format(hrs, min, sec)}
        else -> return ""
    }
}

/**
 * The 1000L factor makes each product a Long, so large hour counts do not overflow Int;
 * timeToMilli(1, 2, 5) returns 3,725,000.
 */
fun timeToMilli(h: Int = 0, m: Int = 0, s: Int = 0): Long {
    return 1000L * s + 1000L * 60 * m + 1000L * 60 * 60 * h
}


@Composable
fun NoAnalysisCard(
    text1:String,
    text2:String,
    modifier: Modifier=Modifier
){
    // The padding is applied before the shadow and clip, so the outer margin stays outside the
    // rounded, shadowed white surface.
    Card(
        modifier = modifier
            .padding(start = 27.dp, top = 12.dp, end = 27.dp, bottom = 15.dp)
            .shadow(elevation = 15.dp, shape = RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White)
            .fillMaxWidth()
            .wrapContentHeight()
    ) {

        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            // All three references come from one call so the constraint objects can link the
            // elements to each other.
            val (img, txt1, txt2) = createRefs()

            // on below line creating a
            // image for our screen.
            Image(painter = painterResource(id = R.drawable.ic_no_analysis_img), contentDescription = null, modifier = Modifier.constrainAs(img, Txt1Constraints(txt1)))


            Txt_text_bold_12_000(text = text1, modifier = Modifier.constrainAs(txt1, ImgTxt2Constraints(img, txt2)))


            // The 16 dp inner padding adds to the 16 dp side margins and the 24 dp bottom margin
            // set by Txt1BelowConstraints.
            Txt_medium_base_neutral_400(text = text2, modifier = Modifier.constrainAs(txt2, Txt1BelowConstraints(txt1)).padding(
                bottom = 16.dp, start = 16.dp, top = 16.dp, end = 16.dp))

        }
    }

}
