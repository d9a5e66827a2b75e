// Stand-in for MPAndroidChart (not served here): the chart axis, a type the formatter receives.
package com.github.mikephil.charting.components;

public abstract class AxisBase {
}
