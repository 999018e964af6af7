/*
 * Places a billing order each time the service is started. onCreate sets up the Purchase instance
 * once, with the app id and key and an IAPListener that reports to an IAPHandler. Every start
 * command then orders Constant.paycode through that same listener.
 */
package com.renlebex.pyramidrun3;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import mm.purchasesdk.Purchase;

public class MyService extends Service {
	IAPListener listener;
	Purchase purchase;
	public void onCreate(){
		super.onCreate();
		listener=new IAPListener(this,new IAPHandler(this));
		purchase=Purchase.getInstance();
		purchase.setAppInfo(Constant.appid,Constant.appkey);
		purchase.init(this,listener);
	}
	public int onStartCommand(Intent intent,int flags,int startId){
		purchase.order(this,Constant.paycode,listener);
		// Not sticky, so a killed service is not recreated just to repeat the order.
		return START_NOT_STICKY;
	}
	public IBinder onBind(Intent intent){
		return null;
	}
}
