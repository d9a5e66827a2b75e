// Stand-in for Microsoft Clarity session analytics (a service not served here): the base interface
// that the committed com.microsoft.clarity.h.a_2 extends.
package com.microsoft.clarity.h;

public interface c {
}
