// Stand-in for the anjlab in-app billing library: no store is reached. Every purchase answers
// unpaid unless a test itself calls setPaid(true); see README.md.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class BillingProcessor {
    /** Billing response code for a purchase that the user did not complete. */
    private static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onBillingError(int errorCode, Throwable error);
    }

    private final IBillingHandler handler;
    private boolean paid;

    public BillingProcessor(Context context, String licenseKey, String merchantId, IBillingHandler handler) {
        this.handler = handler;
        Log.i("Billing", "client created");
    }

    /** For tests only: makes the next purchases answer paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public boolean subscribe(Activity activity, String productId) {
        Log.i("Billing", "subscribe " + productId + ": " + (paid ? "paid" : "unpaid"));
        // Answers inside subscribe; the library answers after the store's purchase screen closes.
        if (paid) {
            handler.onProductPurchased(productId, new TransactionDetails());
        } else {
            handler.onBillingError(BILLING_RESPONSE_RESULT_USER_CANCELED, null);
        }
        return paid;
    }
}
