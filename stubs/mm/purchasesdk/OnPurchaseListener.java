// Stand-in for the purchase SDK's callback interface: the SDK is not in the sources.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onAfterApply();
	void onAfterDownload();
	void onBeforeApply();
	void onBeforeDownload();
	void onBillingFinish(int code, HashMap arg1);
	void onInitFinish(int code);
	void onQueryFinish(int code, HashMap arg1);
}
