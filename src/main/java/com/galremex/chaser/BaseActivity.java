package com.galremex.chaser;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.us.enginehai.Config;

/**
 * Holds the billing client of the purchase screens. Both plans are subscriptions, bought through
 * paymentIAP; the client's answers are only logged.
 */
public class BaseActivity extends Activity implements BillingProcessor.IBillingHandler {
	private static final String TAG = "BaseActivity";

	BillingProcessor bp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// paymentIAP needs onCreate to have run first, since bp stays null until this line.
		bp = new BillingProcessor(this, Config.LICENSE_KEY, Config.MERCHANT_ID, this);
	}

	public void paymentIAP(String productId) {
		bp.subscribe(this, productId);
	}

	@Override
	public void onProductPurchased(String productId, TransactionDetails details) {
		Log.i(TAG, "purchased " + productId);
	}

	@Override
	public void onBillingError(int errorCode, Throwable error) {
		// Only the code is logged, so a null error is never read.
		Log.i(TAG, "not purchased, billing error " + errorCode);
	}
}
