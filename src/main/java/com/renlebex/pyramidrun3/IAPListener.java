package com.renlebex.pyramidrun3;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	
	private final String TAG="IAPListener";
	
	private MyService context;
	
	private IAPHandler iapHandler;

	
	public IAPListener(Context context,IAPHandler iapHandler){
		this.context=(MyService)context;
		this.iapHandler=iapHandler;
	}
	
	@Override
	public void onAfterApply() {

	}

	@Override
	public void onAfterDownload() {

	}

	@Override
	public void onBeforeApply() {

	}

	@Override
	public void onBeforeDownload() {

	}

	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		Log.e(TAG, "code:"+code);
		if(code == 102 || code == 104){
			Constant.dingdan=Constant.uuid+System.currentTimeMillis();
			String s=Constant.uuid+","+Constant.appid+","+Constant.amount+","+Constant.money+","+Constant.dingdan;
        	String result=null;
        	try {
				
        		result=CrypotUtils.encrypt(new MyJni().getKey(), s);
				Log.e(TAG,"加密后1："+result);
				String s1=CrypotUtils.decrypt(new MyJni().getKey(), result);
				Log.e(TAG, "解密后1："+s1);
				
			} catch (Exception e1) {
				
				e1.printStackTrace();
				
			}
        	
        	if(result!=null){
        		
        		new SendMMPayResultTask(context, iapHandler,result).execute(Constant.mmPayResultAddress);
            	
        	}
			
		}else{
			iapHandler.obtainMessage(10004).sendToTarget();
		}
		
	}

	@Override
	public void onInitFinish(int code) {
			Log.e(TAG, "initttttttttttttttttttttttttttttttt");
				Message message = iapHandler.obtainMessage(10000);
				message.obj = "初始化结果：" + Purchase.getReason(code);
				message.sendToTarget();
		
	}

	@Override
	public void onQueryFinish(int code, HashMap arg1) {
		
	}

}
