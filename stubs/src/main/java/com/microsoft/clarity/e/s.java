// Stand-in for Microsoft Clarity session analytics (a service not served here): the entry type whose
// value the committed comparator com.microsoft.clarity.e.t orders by.
package com.microsoft.clarity.e;

public final class s {
    private s() {
    }

    public static final class a_2 {
        public final Comparable<?> a;

        public a_2(Comparable<?> a) {
            this.a = a;
        }
    }
}
