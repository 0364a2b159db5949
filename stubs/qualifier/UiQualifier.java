package qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Firebase's @UiThread executor qualifier. */
@Retention(RetentionPolicy.RUNTIME)
public @interface UiQualifier {
}
