/*
 * Defines the integer operator and channel IDs, turns them into readable names for analytics, and
 * links game code with the channel activity. Instance methods forward login, logout, pay and
 * more-game requests to the object Cocos2dxActivity.getInstance() returns. The static native
 * methods carry results back into native code. GetChannelOSSName builds on GetChannelName, so both
 * switch tables must stay in step with the constants. The only instance state is the Activity set
 * through setActivity.
 */
package com.ixbetia.channel;

import android.app.Activity;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ChannelAPI {
	/**
	 * Accepts any string, including null, and always reports success; the argument is not read.
	 */
	public boolean onLogin(String str) {
		return true;
	}
	
	public void onLogout() {
		// Delegates to callLogout on the current Cocos2dxActivity; GameActivity's version is empty
		// and DefaultActivity's runs its exit flow, so the effect depends on which subclass is
		// running.
		Cocos2dxActivity.getInstance().callLogout();
	}

	/**
	 * No-op; a quit request is not forwarded anywhere.
	 */
	public void onQuit() {
	}

	public void onPay(String productName, String productDesc, int productId, float productPrice) {
		// Passes the four values through unchanged; DefaultActivity.callPay uses productId to pick
		// a pay-point alias, and its table only holds keys 1 to 4.
		Cocos2dxActivity.getInstance().callPay(productName, productDesc, productId, productPrice);
	}

	//---------------------------------------------------OperatorID
	final static public int OperatorID_Default = 0;
	/**
	 * Operator IDs 0 to 5 are the values GetChannelOSSName maps to suffixes; DefaultActivity
	 * stores one in LoginInfo.mobileType and sends it to native code as the mobile type.
	 */
	final static public int OperatorID_OnlineSDK = 1;	
	final static public int OperatorID_YDJD = 2;
	final static public int OperatorID_YDMM = 3;
	final static public int OperatorID_LT = 4;
	final static public int OperatorID_DX = 5;
	//---------------------------------------------------ChannelID -> 渠道id 
	final static public int ChannelID_Default = 0;
	/**
	 * Top-level channel IDs run 0 to 42 without gaps, and each has a case in GetChannelName, whose
	 * string is what analytics receives.
	 */
	final static public int ChannelID_MoMo = 1;
	final static public int ChannelID_QiHu360 = 2;// 360渠道
	final static public int ChannelID_PingGuo = 3;
	final static public int ChannelID_XiaoMi = 4;// 小米渠道
	final static public int ChannelID_Lenovo = 5;// 联想渠道
	final static public int ChannelID_YiDong = 6;
	final static public int ChannelID_BaiDu = 7;// 百度渠道
	final static public int ChannelID_Tencent = 8; // 腾讯渠道
	final static public int ChannelID_UC = 9; // UC渠道
	final static public int ChannelID_Oppo = 10; // OPPO渠道
	final static public int ChannelID_Vivo = 11; // VIVO渠道
	final static public int ChannelID_HuaWei = 12; // 华为渠道
	final static public int ChannelID_CoolPad = 13; // 酷派渠道
	final static public int ChannelID_GioNee = 14; // 金立渠道
	final static public int ChannelID_AnZhi = 15; // 安智市场渠道
	final static public int ChannelID_WaDouJia = 16; // 豌豆荚渠道
	final static public int ChannelID_MuZhiWan = 17;
	final static public int ChannelID_IQiYi = 18; // 爱奇艺渠道 
	final static public int ChannelID_PPTV = 19;  // pptv渠道
	final static public int ChannelID_SouGou = 20; // 搜狗渠道
	final static public int ChannelID_Sina = 21; // 新浪渠道
	final static public int ChannelID_YouKu = 22; // 优酷渠道
	final static public int ChannelID_DianXin = 23; // 电信渠道
	final static public int ChannelID_LenovoMM = 24;
	final static public int ChannelID_GameCenter = 25; // 游戏中心渠道
	final static public int ChannelID_MeiTu  = 26; // 美图渠道
	final static public int ChannelID_KuGou = 27;   // 酷狗渠道
	final static public int ChannelID_WifiKey = 28;
	final static public int ChannelID_MeiZu = 29;   // 魅族渠道
	final static public int ChannelID_WoShop = 30;  // 联通沃市场渠道
	final static public int ChannelID_ZhangMeng = 31;
	final static public int ChannelID_SkyMobi = 32; // SkyMobi渠道
	final static public int ChannelID_DangLe = 33; // 当乐渠道
	final static public int ChannelID_4399 = 34; // 4399渠道
	final static public int ChannelID_AppHui = 35; // 应用汇渠道
	final static public int ChannelID_JinRiTouTiao = 36; // 今日头条渠道
	final static public int ChannelID_Thunder = 37; // 迅雷渠道
	final static public int ChannelID_ZhuoYi = 38; // 卓易渠道
	final static public int ChannelID_Opera = 39; // 欧朋渠道
	final static public int ChannelID_XYHelper = 40;
	final static public int ChannelID_Letv = 41; // 乐视渠道
	final static public int ChannelID_YiWan = 42; // 易玩渠道


	//-------------------------国外渠道id
	final static public int ChannelID_AbroadDefault = 100;
	/**
	 * Overseas channel IDs start at 100, so they cannot collide with the 0 to 42 range or with the
	 * sub-channel IDs, which start at 501.
	 */
	final static public int ChannelID_MPlus = 101;
	
	//-------------------------小类渠道id
	//来源于 SkyMobi 小类渠道id
	final static public int ChannelID_SkyMobi_Market = 3201;  //SkyMobi应用市场
	/**
	 * Sub-channel IDs are the parent channel ID times 100 plus an index: 3202 is 32 * 100 + 2,
	 * under parent ID 32.
	 */
	final static public int ChannelID_SkyMobi_Game = 3202; //SkyMobi游戏
	
	//来源于 百度 小类渠道id
	final static public int ChannelID_BaiDu_91 = 701; //百度91
	/**
	 * Same scheme: 702 = 7 * 100 + 2, under parent ID 7.
	 */
	final static public int ChannelID_BaiDu_ZhuShou = 702; //百度手机助手
	final static public int ChannelID_BaiDu_DuoKu = 703; //百度多酷
	final static public int ChannelID_BaiDu_TieBa= 704; //百度贴吧
	
	//来源于 移动 小类渠道id
	final static public int ChannelID_YiDongJiDi = 601; //移动基地应用市场
	/**
	 * 601 and 602 sit under parent ID 6 by the same scheme.
	 */
	final static public int ChannelID_YiDongMM = 602; //移动MM应用市场

	
	//来源于 腾讯 小类渠道id
	final static public int ChannelID_Tencent_YingYongBao = 801;  //应用宝
	/**
	 * 801 to 804 fall under parent ID 8; a new sub-channel needs a matching case in GetChannelName
	 * or it is named Unknown.
	 */
	final static public int ChannelID_Tencent_Brower = 802;
	final static public int ChannelID_Tencent_GameCenter = 803;
	final static public int ChannelID_Tencent_AppMarket = 804;  //应用宝应用市场
	
	//来源于 联想 小类渠道id
	final static public int ChannelID_Lenovo_LeShangDian = 501;  //联想乐商店
	final static public int ChannelID_Lenovo_YouXiZhongXin = 502;  //联想游戏中心
	
	//来源于 易玩 小类渠道id
	final static public int ChannelID_YiWan_Push = 4201;  //易玩推送
	final static public int ChannelID_YiWan_App  = 4202;  //易玩应用
	
	//来源于 搜狗 小类渠道id
	final static public int ChannelID_SouGou_ZhuShou = 2001;  //搜狗助手
	/**
	 * Sub-channels of parent ID 20 run 2001 to 2006.
	 */
	final static public int ChannelID_SouGou_ShuRuFa = 2002;  //搜狗输入法
	final static public int ChannelID_SouGou_Brower = 2003;    //搜狗浏览器
	final static public int ChannelID_SouGou_SouSuo = 2004;  //搜狗搜索
	final static public int ChannelID_SouGou_AppMarket = 2005;  //搜狗应用市场
	final static public int ChannelID_SouGou_GameLobby = 2006;  //搜狗游戏大厅
	
	
	/**
	 * Joins the channel name and an operator suffix with an underscore. Example: operator 5 and
	 * channel 23 give DianXin and D, returning DianXin_D, the value DefaultActivity passes to its
	 * analytics SDKs. An unmatched operator keeps the suffix Unknown, so operator 9 with channel 0
	 * yields Default_Unknown.
	 */
	final static public String GetChannelOSSName(int operatorID, int channelID) {
		String name = "Unknown";
		switch (operatorID) {
		case OperatorID_Default:
			name = "F";
			break;
		case OperatorID_OnlineSDK:
			name = "O";
			break;
		case OperatorID_DX:
			name = "D";
			break;
		case OperatorID_YDJD:
			name = "YJ";
			break;
		case OperatorID_YDMM:
			name = "YM";
			break;
		case OperatorID_LT:
			name = "L";
			break;
		default:
			break;
		}

		// The channel part comes first; an unknown channel ID still produces a string such as
		// Unknown_F rather than failing.
		name = GetChannelName(channelID) + "_" + name;
		return name;
	}

	/**
	 * Maps a channel or sub-channel ID to a fixed string through one switch; any ID without a
	 * case, such as a negative number or 43, returns Unknown. Some strings differ from the
	 * constant names: ChannelID_LenovoMM gives LeShangDian and ChannelID_GameCenter gives
	 * YouXiZhongXin. Anything that reads these names should match on the returned literals.
	 */
	final static public String GetChannelName(int Channel) {
		String name = "Unknown";
		switch (Channel) {
		case ChannelID_Default:
			name = "Default";
			break;
		case ChannelID_MoMo:
			name = "MoMo";
			break;
		case ChannelID_QiHu360:
			name = "QiHu360";
			break;
		case ChannelID_PingGuo:
			name = "PingGuo";
			break;
		case ChannelID_XiaoMi:
			name = "XiaoMi";
			break;
		case ChannelID_Lenovo:
			name = "Lenovo";
			break;
		case ChannelID_YiDong:
			name = "YiDong";
			break;
		case ChannelID_BaiDu:
			name = "BaiDu";
			break;
		case ChannelID_Tencent:
			name = "Tencent";
			break;
		case ChannelID_UC:
			name = "UC";
			break;
		case ChannelID_Oppo:
			name = "Oppo";
			break;
		case ChannelID_Vivo:
			name = "Vivo";
			break;
		case ChannelID_HuaWei:
			name = "HuaWei";
			break;
		case ChannelID_CoolPad:
			name = "CoolPad";
			break;
		case ChannelID_GioNee:
			name = "GioNee";
			break;
		case ChannelID_AnZhi:
			name = "AnZhi";
			break;
		case ChannelID_WaDouJia:
			name = "WaDouJia";
			break;
		case ChannelID_MuZhiWan:
			name = "MuZhiWan";
			break;
		case ChannelID_LenovoMM:
			name = "LeShangDian";
			break;
		case ChannelID_IQiYi:
			name = "IQiYi";
			break;
		case ChannelID_PPTV:
			name = "PPTV";
			break;
		case ChannelID_SouGou:
			name = "SouGou";
			break;
		case ChannelID_Sina:
			name = "Sina";
			break;		
		case ChannelID_YouKu:
			name = "YouKu";
			break;
		case ChannelID_DianXin:
			name = "DianXin";
			break;
		case ChannelID_GameCenter:
			name = "YouXiZhongXin";
			break;
		case ChannelID_MeiTu:
			name = "MeTu";
			break;
		case ChannelID_KuGou:
			name = "KuGou";
			break;
		case ChannelID_WifiKey:
			name = "WifiKey";
			break;
		case ChannelID_MeiZu:
			name = "MeiZu";
			break;
		case ChannelID_WoShop:
			name = "WoShangDian";
			break;
		case ChannelID_ZhangMeng:
			name = "ZhengMeng";
			break;	
		case ChannelID_SkyMobi:
			name = "SkyMobi";
			break;	
		case ChannelID_DangLe:
			name = "DangLe";
			break;		
		case ChannelID_4399:
			name = "4399";
			break;
		case ChannelID_AppHui:
			name = "YingYongHui";
			break;
		case ChannelID_JinRiTouTiao:
			name = "JinRiTouTiao";
			break;
        case ChannelID_Thunder:
			name = "Thunder";
			break;  
        case ChannelID_ZhuoYi:
			name = "ZhuoYi";
			break;   
        case ChannelID_Opera:
			name = "Opera";
			break;
        case ChannelID_XYHelper:
			name = "XYHelper";
			break;
        case ChannelID_Letv:
			name = "Letv";
			break; 
        case ChannelID_YiWan:
			name = "Yiwan";
			break; 
			
		// Overseas and sub-channel IDs share this switch with the top-level ones, and Java rejects
		// duplicate case labels, so a new constant that reuses a value stops compilation here.
		case ChannelID_AbroadDefault:
			name = "AbroadDefault";
			break;
		case ChannelID_MPlus:
			name = "MPlus";
			break;

		case ChannelID_BaiDu_91:
			name = "BaiDu91";
			break;
		case ChannelID_BaiDu_ZhuShou:
			name = "BaiDuZhuShou";
			break;
		case ChannelID_BaiDu_DuoKu:
			name = "BaiDuDuoKu";
			break;
		case ChannelID_BaiDu_TieBa:
			name = "BaiDuTieBa";
			break;
			
		case ChannelID_SkyMobi_Game:
			name = "SkyMobiGame";
			break;
		case ChannelID_SkyMobi_Market:
			name = "SkyMobiMarkey";
			break;
		case ChannelID_YiWan_App:
			name = "YiwanApp";
			break;
		case ChannelID_YiWan_Push:
			name = "YiwanPush";
			break;
			
		case ChannelID_Lenovo_LeShangDian:
			name = "LenovoLeShangDian";
			break;
		case ChannelID_Lenovo_YouXiZhongXin:
			name = "LenovoYouXiZhongXin";
			break;
			
		case ChannelID_YiDongJiDi:
			name = "YiDongJiDi";
			break;
		case ChannelID_YiDongMM:
			name = "YiDongMM";
			break;
			
		case ChannelID_SouGou_ZhuShou:
			name = "SouGouZhouShou";
			break;
		case ChannelID_SouGou_ShuRuFa:
			name = "SouGouShuRuFa";
			break;
		case ChannelID_SouGou_Brower:
			name = "SouGouBrower";
			break;
		case ChannelID_SouGou_SouSuo:
			name = "SouGouSouSuo";
			break;
		case ChannelID_SouGou_AppMarket:
			name = "SouGouAppMarket";
			break;
		case ChannelID_SouGou_GameLobby:
			name = "SouGouGameLobby";
			break;
			
		case ChannelID_Tencent_YingYongBao:
			name = "TencentYingYongBao";
			break;
		case ChannelID_Tencent_Brower:
			name = "TencentBrower";
			break;
		case ChannelID_Tencent_GameCenter:
			name = "TencentGameCenter";
			break;
		case ChannelID_Tencent_AppMarket:
			name = "TencentAppMarket";
			break;
			
		default:
			break;
		}

		return name;
	}
	
	/**
	 * Holds the activity passed to setActivity; DefaultActivity sets it to itself in onCreate, and
	 * it stays null until then.
	 */
	protected Activity mActivity = null;
	public void setActivity(Activity activity)
	{
		mActivity = activity;
	}
	
	/**
	 * The callback methods are empty hooks; in DefaultActivity, results reach native code through
	 * the static native methods instead.
	 */
	public void callbackLogin(boolean result, String xgToken) {
	}

	public void callbackPay() {
	}

	public void callbackLogout(boolean result, String str) {
	}

	public void callbackQuit(boolean result, String str) {
	}

	public void callLogin() {
		// Forwards to the current Cocos2dxActivity; DefaultActivity's override reads the device ID
		// and reports the result through nativeLoginCallback.
		Cocos2dxActivity.getInstance().callLogin();
	}

	public void callMoreGame() {
		// Forwards unchanged; DefaultActivity's override calls EgamePay.moreGame on the UI thread.
		Cocos2dxActivity.getInstance().callMoreGame();
	}

	/**
	 * Declared native, so the bodies live in a loaded native library; Java code calls these to
	 * hand results back to the game.
	 */
	public static native void nativeAccountCallback();

	public static native void nativeLogoutCallback(boolean bSucceed, String what);

	public static native void nativeQuitCallback(boolean bSucceed, String what);

	/**
	 * JNI links these by name and parameter types, so renaming or retyping a parameter breaks the
	 * binding; DefaultActivity.nativeLogin passes result, uid, session, channelId, push token,
	 * operator ID, version and IMEI in this order.
	 */
	public static native void nativeLoginCallback(boolean bSucceed, String accountUid, String session, int channelId,
			String xgToken, int mobiletype, String version, String imei);

	public static native void nativeLoginToTokenCallback(boolean bSucceed, String token);

	/**
	 * payid receives PayInfo.productId, type receives PayInfo.type (set to 0 in
	 * DefaultActivity.callPay) and mobiletype receives the operator ID.
	 */
	public static native void nativePayCallback(boolean pay_result, int payid, int type, String orderid, int mobiletype);
}
