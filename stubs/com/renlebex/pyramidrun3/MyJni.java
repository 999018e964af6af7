// Stand-in for MyJni: its native library is not in the sources, so getKey gives a placeholder key.
package com.renlebex.pyramidrun3;

public class MyJni {
	public String getKey(){
		return "placeholder";
	}
}
