package com.renlebex.pyramidrun3;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ProgressBar;

public class JsonTask extends AsyncTask<Object, Object, Object> {
	Context context;
	ProgressBar pb;//进度条
	Handler handler;
	ProgressDialog progressdialog;
	String address;
	public JsonTask(Context ctx,Handler h){
		context=ctx;
		handler=h;
		pb=new ProgressBar(context);
		pb.setIndeterminate(false);//设置确定
		pb.setMax(100);
	}
		protected Object doInBackground(Object... params) {
			return new NetUtil(context, handler).connectToServerWithGet(params[0].toString());
		}
	
	protected void onPostExecute(Object obj){
		super.onPostExecute(obj);
		Message msg=new Message();
		if(obj!=null){
			System.out.println("successsssssssssssssssssssssssss");
			Log.e("JsonTask", obj.toString());
			System.out.println("111111111111111");
			msg.what=100;
			msg.obj=obj;
		
		}else{
			msg.what=101;
		}
		handler.sendMessage(msg);
	}

	protected void onProgressUpdate(Object... values){
		super.onProgressUpdate(values);
		pb.setProgress(Integer.parseInt(values[0].toString()));
	}

}
