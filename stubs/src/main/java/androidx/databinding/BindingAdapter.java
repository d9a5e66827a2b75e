// Stand-in for the androidx data binding runtime (not served here): marks a binding adapter. The
// committed *BindingImpl classes call the adapters directly, so nothing reads it at run time.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
