/*
 * Sends a payment result as a GET. The first execute argument is the base address, and the result
 * is URL-encoded into a result parameter, so "a b" goes out as ?result=a%20b.
 */
package com.renlebex.pyramidrun3;

import android.content.Context;
import android.net.Uri;

public class SendMMPayResultTask extends JsonTask {
	String result;
	public SendMMPayResultTask(Context ctx,IAPHandler h,String result){
		super(ctx,h);
		this.result=result;
	}
	//the reply reaches the handler as JsonTask's 100 or 101
	protected Object doInBackground(Object... params) {
		return super.doInBackground(params[0]+"?result="+Uri.encode(result));
	}
}
