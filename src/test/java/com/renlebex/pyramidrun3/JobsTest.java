/*
 * Runs the app under Robolectric against the stubbed SDKs. launch starts the launcher activity as
 * Android would, startService runs MyService and waits for its toasts, and serve starts a local
 * HTTP server that records the last query. The static paid flags on SMS and Purchase are shared by
 * all tests, so the tests that set them set them back to false.
 */
package com.renlebex.pyramidrun3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.*;

import android.app.Activity;
import android.content.*;
import android.net.Uri;
import android.os.*;

import cn.lorviria.sms.SMS;
import cn.lorviria.test.TomPayTele;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	Message got;
	String query;

	static String log(String tag,int i){
		return ShadowLog.getLogsForTag(tag).get(i).msg;
	}

	/**
	 * Pumps the main looper every 10 ms until done holds or 10 seconds pass, then returns either
	 * way, so a timeout surfaces as a later failed assertion.
	 */
	static void await(BooleanSupplier done) throws Exception{
		for(long end=System.currentTimeMillis()+10000;!done.getAsBoolean()&&System.currentTimeMillis()<end;Thread.sleep(10))
			shadowOf(Looper.getMainLooper()).idle();
	}

	//as Android launches the app
	void launch() throws Exception{
		Context c=RuntimeEnvironment.getApplication();
		Intent i=c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
		Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class),i).setup();
	}

	void startService() throws Exception{
		// Clearing earlier toasts makes the wait for two cover only this run's init and billing
		// toasts.
		reset();
		Robolectric.buildService(MyService.class).create().startCommand(0,1);
		await(()->shownToastCount()>=2);
	}

	//a server on 127.0.0.1 that answers reply
	HttpServer serve(String reply) throws Exception{
		HttpServer server=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);
		server.createContext("/",ex->{
			// Kept still percent-encoded, for pay to decode.
			query=ex.getRequestURI().getRawQuery();
			ex.sendResponseHeaders(200,reply.length());
			ex.getResponseBody().write(reply.getBytes());
			ex.close();
		});
		server.start();
		return server;
	}

	//the README's start
	@Test
	public void startUnpaid() throws Exception{
		launch();
		assertEquals("Control.reply(failure)",log("UnityPlayer",0));
		assertTrue(log("SMSListener",0).contains("[110221841104]"));
		startService();
		assertTrue(showedToast("初始化结果：初始化成功"));
		assertEquals("购买失败",getTextOfLatestToast());
	}

	@Test
	public void paidActivationSucceedsCheckErrorFailsFlagAppendsTime() throws Exception{
		SMS.paid=true;
		launch();
		// Cleared right after launch, so the TomPayGame calls below take the unpaid path.
		SMS.paid=false;
		assertEquals("Control.reply(success)",log("UnityPlayer",0));
		Activity a=Robolectric.buildActivity(Activity.class).get();
		TomPayTele.TomPayGame(a,"fee","","","",false);
		// With an empty key code, the SMS stub returns true and calls no listener, yet the game is
		// still told failure.
		assertEquals("Control.reply(failure)",log("UnityPlayer",1));
		TomPayTele.TomPayGame(a,"fee","key","","",true);
		// The fee name reaching SMS gets 13 digits appended, as many as System.currentTimeMillis
		// has today.
		assertTrue(log("SMSListener",1).matches(".*\\[fee\\d{13}\\].*"));
	}

	String pay(String reply) throws Exception{
		Constant.uuid="u";Constant.appid="a";Constant.amount="6";Constant.money="600";
		HttpServer server=serve(reply);
		Constant.mmPayResultAddress="http://127.0.0.1:"+server.getAddress().getPort()+"/";
		startService();
		server.stop(0);
		// The query starts with the 7 characters "result=". The rest is decoded, decrypted with
		// MyJni's key, and must read uuid, appid, amount and money joined by commas, then
		// Constant.dingdan.
		assertEquals("u,a,6,600,"+Constant.dingdan,CrypotUtils.decrypt(new MyJni().getKey(),Uri.decode(query.substring(7))));
		return getTextOfLatestToast();
	}

	@Test
	public void paidOrderGoesThroughWhenServerSaysSuccess() throws Exception{
		Purchase.paid=true;
		// Both orders are paid, so only the server's reply decides which toast appears.
		assertEquals("购买成功",pay("success"));
		assertEquals("购买失败",pay("fail"));
		Purchase.paid=false;
	}

	int fetch(int port) throws Exception{
		got=null;
		new JsonTask(RuntimeEnvironment.getApplication(),new Handler(Looper.getMainLooper()){
			public void handleMessage(Message msg){
				// Copied because the looper recycles msg once handleMessage returns.
				got=Message.obtain(msg);
			}
		}).execute("http://127.0.0.1:"+port+"/");
		await(()->got!=null);
		return got.what;
	}

	@Test
	public void jsonTaskSendsBodyOr101() throws Exception{
		HttpServer server=serve("body");
		int port=server.getAddress().getPort();
		assertEquals(100,fetch(port));
		assertEquals("body",got.obj);
		server.stop(0);
		// The server on that port has stopped, so the connection fails and JsonTask reports 101.
		assertEquals(101,fetch(port));
	}
}
