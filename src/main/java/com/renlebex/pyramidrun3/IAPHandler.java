/*
 * Turns each message into a short toast: what 10000 shows the text in obj, what 100 with obj equal
 * to Constant.mmpayresultStatus shows the success text, and anything else shows the failure text.
 */
package com.renlebex.pyramidrun3;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class IAPHandler extends Handler {
	Context context;
	public IAPHandler(Context ctx){
		context=ctx;
	}
	public void handleMessage(Message msg){
		String s=msg.what==10000?(String)msg.obj:msg.what==100&&Constant.mmpayresultStatus.equals(msg.obj)?"购买成功":"购买失败";
		Toast.makeText(context,s,Toast.LENGTH_SHORT).show();
	}
}
