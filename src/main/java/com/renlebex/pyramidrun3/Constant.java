package com.renlebex.pyramidrun3;

public class Constant {
	
	public static int count=0;
	public static String appid="";
	public static String appkey="";
	public static String paycode="";
	public static String coins="";
	public static String money="";
	public static String productName="";
	public static String support="";
	public static String environment="";
	
	public static String title="";
	public static String message="";
	public static boolean ischache=false;//是否记录cache 
	
	public static String smsnumber="";//号码
	public static String smsmessage="";//内容
	public static String billinginfo="";
	
	public static String amount="";
	public static String dingdan="";//每次订单不相同，算法：唯一码 + 时间
	public static  String uuid="";
	
	public static boolean flag=false;
	
	public static String mmPayResultAddress = "http://203.0.113.10:8098/paygateway/chinamobileCallback.jsp";
	public static String mmpayresultStatus = "success";
	public static String yeePayCallBackAddress = "http://203.0.113.10:8098/paygateway/mb008.txt";
	
	public static boolean f=false;
	
}
