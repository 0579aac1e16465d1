package com.valritor.letters;

/**
 * Stand-in for the store's observer interface: what BillingManager calls back with a purchase
 * request's answer and a purchase's state.
 */
interface BillingObserver {
	/** Request answers. */
	int RESULT_OK = 0, RESULT_USER_CANCELED = 1, RESULT_SERVICE_UNAVAILABLE = 2, RESULT_BILLING_UNAVAILABLE = 3,
			RESULT_ITEM_UNAVAILABLE = 4, RESULT_DEVELOPER_ERROR = 5, RESULT_ERROR = 6;
	/** Purchase states. */
	int PURCHASED = 0, CANCELED = 1, REFUNDED = 2;

	void onRequestPurchaseResponse(String sku, int responseCode);

	void onPurchaseStateChange(String sku, int purchaseState);
}
