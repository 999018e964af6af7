/*
 * Fetches a URL's whole body as one string and returns null on any error. The constructor keeps
 * neither argument. The read blocks, and Android rejects network calls on the main thread, so
 * callers must run it elsewhere.
 */
package com.renlebex.pyramidrun3;

import android.content.Context;
import android.os.Handler;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class NetUtil {
	public NetUtil(Context ctx,Handler h){
	}
	//GET, null on failure
	public String connectToServerWithGet(String url){
		try (BufferedReader in=new BufferedReader(new InputStreamReader(new URL(url).openStream(),"UTF-8"))) {
			StringBuilder sb=new StringBuilder();
			// readLine drops line breaks, so a reply of several lines comes back joined with no
			// separator.
			for(String line;(line=in.readLine())!=null;)sb.append(line);
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
