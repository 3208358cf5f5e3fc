/*
 * Plain holder of the values shown on the result screen and used for the support email; the
 * controller writes the public fields directly, and the fragment and navigator read them through
 * the getters.
 */
package net.obretro.billing.store.google.result;

import java.util.List;

public class GoogleResultData {
    public String title;
    /**
     * A value of zero or less is treated as absent by the fragment and by the email template.
     */
    public int orderId;
    public int userId;
    public String email;
    public List<String> phones;
    public String emailSubject;
    public String emailTemplate;

    public String getTitle() {
        return title;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public List<String> getPhones() {
        return phones;
    }

    public String getEmailSubject() {
        return emailSubject;
    }

    public String getEmailTemplate() {
        return emailTemplate;
    }
}
