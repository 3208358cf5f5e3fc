/* Stand-in for Google Analytics (play-services-analytics-impl, com.google.android.gms.analytics.HitBuilders): builds hits as Measurement Protocol parameter maps. */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    protected static class HitBuilder<T extends HitBuilder<T>> {

        private final Map<String, String> params = new HashMap<>();

        HitBuilder(String hitType) {
            params.put("&t", hitType);
        }

        /**
         * Package-private here and taking any object, which is turned into text with
         * String.valueOf and dropped when null. The library's set(String, String) is public, so
         * unlike the library, code outside this package can fill hits only through the named
         * setters.
         */
        @SuppressWarnings("unchecked")
        final T set(String key, Object value) {
            if (value != null) {
                params.put(key, String.valueOf(value));
            }
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {

        public EventBuilder() {
            super("event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }

        public EventBuilder setValue(long value) {
            return set("&ev", value);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {

        public ScreenViewBuilder() {
            super("screenview");
        }
    }

    public static class TransactionBuilder extends HitBuilder<TransactionBuilder> {

        public TransactionBuilder() {
            super("transaction");
        }

        public TransactionBuilder setTransactionId(String transactionId) {
            return set("&ti", transactionId);
        }

        public TransactionBuilder setAffiliation(String affiliation) {
            return set("&ta", affiliation);
        }

        public TransactionBuilder setRevenue(double revenue) {
            return set("&tr", revenue);
        }

        public TransactionBuilder setTax(double tax) {
            return set("&tt", tax);
        }

        public TransactionBuilder setShipping(double shipping) {
            return set("&ts", shipping);
        }

        public TransactionBuilder setCurrencyCode(String currencyCode) {
            return set("&cu", currencyCode);
        }
    }

    public static class ItemBuilder extends HitBuilder<ItemBuilder> {

        public ItemBuilder() {
            super("item");
        }

        public ItemBuilder setTransactionId(String transactionId) {
            return set("&ti", transactionId);
        }

        public ItemBuilder setName(String name) {
            return set("&in", name);
        }

        public ItemBuilder setSku(String sku) {
            return set("&ic", sku);
        }

        public ItemBuilder setCategory(String category) {
            return set("&iv", category);
        }

        public ItemBuilder setPrice(double price) {
            return set("&ip", price);
        }

        public ItemBuilder setQuantity(long quantity) {
            return set("&iq", quantity);
        }

        public ItemBuilder setCurrencyCode(String currencyCode) {
            return set("&cu", currencyCode);
        }
    }
}
