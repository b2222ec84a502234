/*
 * Pairs an email address with a login password in an immutable, Gson-annotated request body whose
 * values are set once by the constructor.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CA005Body {

    @Expose
    @SerializedName("email") private final String email;

    @Expose
    @SerializedName("loginPassword") private final String loginPassword;

    /**
     * Stores both arguments as given; nothing here rejects null, and equals and hashCode both
     * handle it.
     */
    public CA005Body(final String email, final String loginPassword) {
        this.email = email;
        this.loginPassword = loginPassword;
    }

    public String getEmail() {
        return email;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    /**
     * Puts the password into the string as plain text, alongside the email.
     */
    @Override
    public String toString() {
        return "CA005Body(email=" + getEmail() + ", loginPassword=" + getLoginPassword() + ")";
    }

    /**
     * A plain instanceof check is enough because the class is final; each field is compared
     * null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CA005Body)) return false;
        final CA005Body other = (CA005Body) o;
        final Object this$email = this.getEmail();
        final Object other$email = other.getEmail();
        if (this$email == null ? other$email != null : !this$email.equals(other$email))
            return false;
        final Object this$loginPassword = this.getLoginPassword();
        final Object other$loginPassword = other.getLoginPassword();
        if (this$loginPassword == null ? other$loginPassword != null : !this$loginPassword
              .equals(other$loginPassword)) return false;
        return true;
    }

    /**
     * Starts at 1 and folds in each field as result*59 plus its hash, with 43 for null; for
     * example, both fields null gives (1*59+43)*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $email = this.getEmail();
        result = result * PRIME + ($email == null ? 43 : $email.hashCode());
        final Object $loginPassword = this.getLoginPassword();
        result = result * PRIME + ($loginPassword == null ? 43 : $loginPassword.hashCode());
        return result;
    }

}
