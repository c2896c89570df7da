/*
 * Holds the shared constants of the tools package: a regex separator, payment settings, the SIM
 * carrier codes returned by GetSIMType, distribution channel ids, billing point types, error
 * codes, and the preferences file and key used for stored data. Most fields are final. strPS,
 * strPF and the three PayChannel fields are plain statics, so other code may reassign them at
 * runtime.
 */
package com.miratia.tools;

public class ConstValue
{
	//-------字符串分隔-----------//
	public static final String Split_Type_One = "\\|";
	

	//-------支付相关-----------//
	public static String strPS = "54486792";
	public static String strPF = "80043099";
	
	//SIM卡运营商
	public static final byte SIM_CMCC = 0;
	public static final byte SIM_CUCC = 1;
	public static final byte SIM_CTCC = 2;
	/**
	 * -1 marks no SIM or an unrecognized IMSI prefix, which keeps the valid carrier codes at 0 to
	 * 2.
	 */
	public static final byte SIM_NONE = -1;	
	
	//支付渠道
	public static final byte Channel_CMCC_MM = 0;
	/**
	 * Channel ids run contiguously up to 45 at Channel_Letvs, one per distribution channel. They
	 * are a separate numbering from the PC_ billing types below.
	 */
	public static final byte Channel_CUCC_WOSTORE = 1;
	public static final byte Channel_CTCC_LOVEGAME = 2;
	public static final byte Channel_360 = 3;
	public static final byte Channel_UUCun = 4;
	public static final byte Channel_ThreeNet = 5;
	public static final byte Channel_WanDouJia = 6;
	public static final byte Channel_XiaoMi = 7;
	public static final byte Channel_YouKu = 8;
	public static final byte Channel_OPPO = 9;
	public static final byte Channel_Lenovo_GameCenter = 10;
	public static final byte Channel_Lenovo_LeShop = 11;
	public static final byte Channel_Coolpad = 12;
	public static final byte Channel_BaiDu_DuoKu = 13;
	public static final byte Channel_HuaWei = 14;
	public static final byte Channel_QQ_YingYongBao = 15;
	public static final byte Channel_BaiDu_ShouJiZhuShou = 16;
	public static final byte Channel_BaiDu_91 = 17;
	public static final byte Channel_BaiDu_TieBa = 18;
	public static final byte Channel_JinLi = 19;
	public static final byte Channel_DangLe = 20;
	public static final byte Channel_PingShen = 21;
	public static final byte Channel_WoStore_PingShen = 22;
	public static final byte Channel_LoveGame_PS = 23;
	public static final byte Channel_360_PaiSheng = 24;
	public static final byte Channel_YouXiJiDi_PingShen = 25;
	public static final byte Channel_AnZhi = 26;
	public static final byte Channel_YingYongHui = 27;
	public static final byte Channel_UC = 28;
	public static final byte Channel_4399 = 29;
	public static final byte Channel_VIVO = 30;
	public static final byte Channel_PPS = 31;
	public static final byte Channel_PPTV = 32;
	public static final byte Channel_HTC = 33;
	public static final byte Channel_KuGou = 34;
	public static final byte Channel_CP360 = 35;
	public static final byte Channel_TianTianGame = 36;
	public static final byte Channel_Shop900 = 37;
	public static final byte Channel_YingYongGuanJia = 38;
	public static final byte Channel_KuWo = 39;
	public static final byte Channel_CPMI = 40;
	public static final byte Channel_QQ_Browser = 41;
	public static final byte Channel_QQ_GameCenter = 42;
	public static final byte Channel_QQ_AppStore = 43;
	public static final byte Channel_QQ_SelfChannel02 = 44;
	public static final byte Channel_Letvs = 45;
	
	/**
	 * Default billing type for each carrier SIM code. Each one refers to a PC_ value declared
	 * further down; Java inlines that value as a compile-time constant, so the order of
	 * declarations does not matter.
	 */
	public static byte PayChannel_CMCC = ConstValue.PC_MM;
	public static byte PayChannel_CUCC = ConstValue.PC_WoStore;
	public static byte PayChannel_CTCC = ConstValue.PC_LoveGame;
	
	public final static short ErrorCode_Sim_CannotPay = 5000;		//SIM卡不能进行支付
    public final static short ErrorCode_No_Net = 5001; 		//网络不可用
    
    /**
     * LoadData returns this when a key was never saved, so callers can tell an unset state from a
     * stored one.
     */
    public final static String PayState_Empty = "empty";
    
	//计费点类型
	public static final byte PC_None = 0;	
	/**
	 * Billing point types are not contiguous: they run 0 to 3 and then 11, 12 and 22, so any code
	 * that switches on them must list each value.
	 */
	public static final byte PC_MM = 1;	
	public static final byte PC_YXJD = 2;
	public static final byte PC_SiKai = 3;	
	public static final byte PC_LoveGame = 22;		
	public static final byte PC_WoStore = 11;		
	public static final byte PC_WoNet = 12;		
	
	//支付初始化中
	public final static String Message_Pay_Init = "支付初始化中，请稍后再试。";	

	/**
	 * Name of the private SharedPreferences file that LoadData and SaveData both open.
	 */
	public final static String Database_Name = "YYS_NSNS";	
	/**
	 * A key for storing the pay state string in that preferences file.
	 */
	public final static String Key_PayState = "PayState";
}
