// Stand-in for the purchase SDK: billing is not rebuilt, so every order answers unpaid.
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	// Set by tests alone, to answer as if the order was paid.
	public static boolean paid;

	public static Purchase getInstance(){
		return new Purchase();
	}

	public void setAppInfo(String appid,String appkey){
	}

	public void init(Context context,OnPurchaseListener listener){
		listener.onInitFinish(100);
	}

	public void order(Context context,String paycode,OnPurchaseListener listener){
		listener.onBillingFinish(paid?102:401,new HashMap());
	}

	public static String getReason(int code){
		return code==100?"初始化成功":"错误码："+code;
	}
}
