package apps.sellaro.lms.core.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Singleton;

/**
 * Declared in Java so that Kotlin callers can read the getters both as calls (getToken()) and as
 * properties (token), the two forms the app uses.
 */
@Singleton
public interface SessionManager {
    /**
     * Passing null clears the stored value, so the matching getter then returns null.
     */
    void saveToken(@Nullable String token);
    String getToken();

    String getLoginData();
    void saveLoginData(@Nullable String data);


    /**
     * Never null. Returns an empty string when no number was saved.
     */
    @NonNull String getMobileNo();
    void saveMobileNo(@NonNull String mobileNo);


}
