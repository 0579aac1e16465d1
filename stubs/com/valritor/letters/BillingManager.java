package com.valritor.letters;

/**
 * Stand-in for the app store's billing service. Nothing is ever paid: every purchase request is
 * refused with RESULT_BILLING_UNAVAILABLE, printed and answered to the observer. The key given to
 * init is neither checked nor used.
 */
class BillingManager {
	BillingObserver observer;

	void setAsConsumable(String[] skus) {
	}

	void setObserver(BillingObserver observer) {
		this.observer = observer;
	}

	void init(String key) {
	}

	boolean isInAppBillingSupported() {
		return true;
	}

	void requestPurchase(String sku) {
		System.out.println("store: purchase " + sku + " refused (RESULT_BILLING_UNAVAILABLE, unpaid)");
		if (observer != null) {
			observer.onRequestPurchaseResponse(sku, BillingObserver.RESULT_BILLING_UNAVAILABLE);
		}
	}

	void releaseObserver() {
		observer = null;
	}

	void destroy() {
		System.out.println("store: closed");
	}
}
