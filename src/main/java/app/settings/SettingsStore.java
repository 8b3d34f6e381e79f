/*
 * Stores app settings, timestamps, counters and identifier strings as key-value pairs in one
 * named, private SharedPreferences file, and offers digit and length checks for id strings and id
 * lists. The preference accessors all open that file through the static appContext, which only the
 * getInstance(Context) constructor sets. getDefault returns a separate instance built without a
 * context, so its accessors work only after getInstance has run once with a non-null context.
 * Getters return a fixed default when a key is absent, and each save writes its keys and commits
 * synchronously. Some keys are built at call time from a caller-supplied part, such as the adType
 * limits and the aid sign-in dates.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.uniplay.adsdk.DeviceInfo;
import com.uniplay.adsdk.utils.SDKLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

/**
 * This singleton stores settings in the "Uniplay" shared preferences.
 */
public final class SettingsStore {
	/**
	 * These strings are the stored key names, so changing one leaves any value saved under the old
	 * key unreadable.
	 */
	public static final String APPID = "appid";
	public static final String HEART_TIME = "heart_time";
	public static final String MI_APPID = "MI_APPID";
	public static final String MI_INTERST = "MI_INTERST";
	public static final String MI_SPLASH = "MI_SPLASH";
	public static final String NR = "NR";
	public static final String LGD = "lgd";
	public static final String LTD = "ltd";
	public static final String IM = "im";
	public static final String DID = "uniplay_did";
	public static final String COLLECT_INDEX = "collect_index";
	public static final String COLLECT_TIME = "collect_time";
	public static final String CONFIG_TIME = "config_time";
	public static final String DEL_DIR_TIME = "DEL_DIR_TIME";
	public static final String NATIVE_TIME = "NATIVE_TIME";

	/**
	 * These keys hold caller-formatted strings; their matching counters use the literal keys
	 * SCONT, BCONT, ICONT, VCONT and NCONT inside the methods below.
	 */
	public static final String STIME = "STIME";
	public static final String BTIME = "BTIME";
	public static final String ITIME = "ITIME";
	public static final String VTIME = "VTIME";
	public static final String NTIME = "NTIME";
	/**
	 * Static, so it is shared by the getInstance and getDefault instances; it stays null, and
	 * every preference accessor throws, until getInstance receives a non-null context.
	 */
	private static Context appContext;
	
	/**
	 * Checks that every character of the string is a digit from '0' to '9'.
	 * @param s the string to be validated
	 * @return true if the string is valid, false - otherwise
	 */
	private static boolean isDigitString(final String s) {
		// "-1", "1.5", "12a" and "abc" fail.
		boolean result = true;
		// An empty string never enters the loop and so counts as all digits.
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) < '0' || s.charAt(i) > '9') {
				result = false;
				break;
			}
		}
		return result;
	}
	
	/**
	 * Validates a string: empty, or shorter than 160 bytes and passing {@link #isDigitString(String)}.
	 * @param s the string to be validated
	 * @return true if the string is valid, false - otherwise
	 */
	public final boolean isValidNumericString(final String s) {
		// The empty string is accepted before the null check, so "" gives true while null gives
		// false.
		if ("".equals(s)) {
			return true;
		}
        if (s == null) return false;
		// The limit counts bytes in the platform default charset, not characters.
		if (s.getBytes().length >= 160) {
			return false;
		}
		return isDigitString(s);
	}
	/**
	 * Validates a non-empty string shorter than 16 characters.
	 * @param s the string to be validated
	 * @return true if the string is valid, false - otherwise
	 */
	public final boolean isValidShortId(final String s) {
		boolean result = false;
		// Example: "123456789012345" (15 digits) passes, while a 16-digit string or "12a" fails.
		if (s != null && !TextUtils.isEmpty(s)) {
			if (s.length() < 16) {
				result = isDigitString(s);
			}
		}
		return result;
	}
	
	/**
	 * Validates the list entries after the first one.
	 * @param ids the list to be validated
	 * @return true if the list is valid, false - otherwise
	 */
	public final boolean isValidExtraList(final List<String> ids) {
		boolean result = false;
		if (ids != null) {
			result = true;
			// Index 0 is never checked, so a null, empty or single-element list is accepted as
			// soon as it is non-null.
			if (ids.size() > 1) {
				for (int i = 1; i < ids.size(); i++) {
					// Example: ["x", "12"] gives true, ["1", ""] gives false.
					if (TextUtils.isEmpty(ids.get(i))) {
						result = false;
						break;
					} else {
						if (!isDigitString(ids.get(i))) {
							result = false;
							break;
						}
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * Validates the total byte size of a non-empty list.
	 * @param ids the list to be validated
	 * @return true if the total size is valid, false - otherwise
	 */
	public final boolean isTotalSizeValid(final List<String> ids) {
		boolean result = false;
		if (ids != null) {
			int totalSize = 0;
			if (ids.size() > 0) {
				for (String id : ids) {
					// Adds each entry's byte length in the default charset.
					totalSize += id.getBytes().length;
				}
				// Example: three 85-byte ids total 255 and pass; three 86-byte ids total 258 and
				// fail; an empty list stays false.
				result = totalSize < 256;
			}
		}
		return result;
	}
	
	/**
	 * Holds the SettingsStore instance.
	 */
	  static final class SingletonHolder {
		    /**
		     * Created on the first getDefault call, through the no-argument constructor, which
		     * leaves appContext untouched.
		     */
		    private static final SettingsStore INSTANCE = new SettingsStore();
		  }

	  /**
	   * Returns SettingsStore instance.
	   * @return SettingsStore instance
	   */
	  public static SettingsStore getDefault() {
		    return SingletonHolder.INSTANCE;
		  }

	/**
	 * Sets no context; instances built here rely on appContext having been set by getInstance.
	 */
	private SettingsStore() { }
	
	public final String getAppid() {
		// Returns "" when no appid has been saved.
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		return pre.getString(APPID, "");
	}
	
	public final void saveAppid(String appid) {
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putString(APPID, appid);
		editor.commit();
	}
	
	public final long getHeartTime() {
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		// Returns 0 when saveHeartTime has never run, so callers can treat 0 as never recorded.
		return pre.getLong(HEART_TIME, 0);
	}
	
	public final void saveHeartTime() {
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		// Stores wall-clock milliseconds since the epoch.
		editor.putLong(HEART_TIME, System.currentTimeMillis());
		editor.commit();
	}
	
	public final String getMI_APPID() {
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		// Unlike getAppid, these three getters return null, not "", when the key is missing.
		return pre.getString(MI_APPID, null);
	}
	
	public final void saveMI_APPID(String mi_appid) {
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putString(MI_APPID, mi_appid);
		editor.commit();
	}
	
	public final String getMI_INTERST() {
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		return pre.getString(MI_INTERST, null);
	}
	
	public final void saveMI_INTERST(String mi_interst) {
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putString(MI_INTERST, mi_interst);
		editor.commit();
	}
	
	public final String getMI_SPLASH() {
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		return pre.getString(MI_SPLASH, null);
	}
	
	public final void saveMI_SPLASH(String mi_splash) {
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putString(MI_SPLASH, mi_splash);
		editor.commit();
	}
	
	
	// 单例
	private static SettingsStore instance = null;
	
	private SettingsStore(Context ctx)
	{
		// Keeps the application context, not the caller's, since it lives in a static field for
		// the rest of the process.
		appContext = ctx.getApplicationContext();
	}
	
	// 初始化对象SettingsStore
	public static synchronized SettingsStore getInstance(Context ctx)
	{
		// A null context before first creation returns null; after creation any later context is
		// ignored and the first instance is returned.
		if(instance == null && ctx != null)
		{
			instance = new SettingsStore(ctx);
		}
		return instance;
	}
	
	// 第一次启动
	public final boolean isNeverRun()
	{
		// Opened with MODE_MULTI_PROCESS, which asks the platform to recheck the file for writes
		// from other processes; the matching saveNR writes through MODE_PRIVATE.
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_MULTI_PROCESS);
		// Returns false on a fresh store and true only once saveNR has stored the flag.
		return pre.getBoolean(NR, false);
	}
	
	public final void saveNR()
	{
		// Any exception while writing is swallowed, so the caller gets no signal that the flag was
		// not saved.
		try
		{
			SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pre.edit();
			editor.putBoolean(NR, true);
			editor.commit();
		} catch(Exception e)
		{
		}
	}
	
	public final int getCollectIndex()
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_MULTI_PROCESS);
		return pre.getInt(SettingsStore.COLLECT_INDEX, 0);
	}
	
	public final void saveCollectIndex()
	{
		try
		{
			SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
			// Reads, adds one and writes back; on a fresh store the first call saves 1.
			int index = pre.getInt(SettingsStore.COLLECT_INDEX, 0);
			index++;
			SharedPreferences.Editor editor = pre.edit();
			editor.putInt(SettingsStore.COLLECT_INDEX, index);
			editor.commit();
		} catch(Exception e)
		{
		}
	}
	
	public final int getCollectTime()
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_MULTI_PROCESS);
		// Returns 0 until saveCollectTime has stored a day value.
		return pre.getInt(SettingsStore.COLLECT_TIME, 0);
	}
	
	public final void saveCollectTime()
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_MULTI_PROCESS);
		// Stores whatever int DeviceInfo.getToday() returns, not a millisecond timestamp.
		int time = DeviceInfo.getToday();
		SharedPreferences.Editor editor = pre.edit();
		editor.putInt(SettingsStore.COLLECT_TIME, time);
		editor.commit();
	}
	
	public final int getConfigTime()
	{
		// Same day value as the collect time but under its own key; 0 means never saved.
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		return pre.getInt(SettingsStore.CONFIG_TIME, 0);
	}
	
	public final void saveConfigTime()
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		int time = DeviceInfo.getToday();
		SharedPreferences.Editor editor = pre.edit();
		editor.putInt(SettingsStore.CONFIG_TIME, time);
		editor.commit();
	}

	public final String getLgd()
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		// Returns "" when unset.
		return pre.getString(SettingsStore.LGD, "");
	}
	
	public final void saveLgd(String str)
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putString(SettingsStore.LGD, str);
		editor.commit();
	}

	public final String getLtd()
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		return pre.getString(SettingsStore.LTD, "");
	}
	
	public final void saveLtd(String str)
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putString(SettingsStore.LTD, str);
		editor.commit();
	}

	public final String getDid()
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		// Normalizes on read as saveDid does on write, so values stored in another form still come
		// back hyphen-free and at most 32 characters.
		String str = pre.getString(DID, null);
		if(str != null)
			str = str.replace("-", "").trim();
		if(str != null && str.length() > 32)
		{
			str = str.substring(0, 32);
			SDKLog.e("info", "getDid---------->" + str);
		}
		return str;
	}
	
	public final void saveDid(String str)
	{
		// Strips every hyphen and surrounding whitespace before the length check.
		if(str != null)
			str = str.replace("-", "").trim();
		if(str != null && str.length() > 32)
		{
			str = str.substring(0, 32);
			SDKLog.e("info", "deviceinfo---------->" + str);
		}
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		// A null str reaches putString, which the platform treats as removing the key.
		editor.putString(DID, str);
		editor.commit();
	}
	
	public final ArrayList<String> saveIMEI(String str)
	{
		// Input is uppercased first, and a null argument throws here.
		str = str.toUpperCase();
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		Set<String> imeiSet = new HashSet<String>();
		
		String imeis = pre.getString(IM, "");
		StringTokenizer stk;
		String imei;
		// The stored value is an underscore-joined list; tokenizing skips empty pieces, including
		// the trailing one.
		stk = new StringTokenizer(imeis, "_");
		while(stk.hasMoreTokens())
		{
			imei = stk.nextToken();
			// Stored entries are rechecked with isIMEI, so any that fail are dropped when the list
			// is rewritten.
			if(isIMEI(imei))
				imeiSet.add(imei);
		}
		
		stk = new StringTokenizer(str, "_");
		while(stk.hasMoreTokens())
		{
			imei = stk.nextToken();
			if(isIMEI(imei))
				imeiSet.add(imei);
		}
		ArrayList<String> imeiList = new ArrayList<String>();
		imeis = "";
		// HashSet removes duplicates but gives no fixed order, so both the saved string and the
		// returned list may come out in any order; each entry is followed by "_".
		for(String imeiString : imeiSet)
		{
			imeiList.add(imeiString);
			imeis = imeis + imeiString + "_";
		}
		SharedPreferences.Editor editor = pre.edit();
		editor.putString(IM, imeis);
		editor.commit();
		// Example: stored "123456789012345_" and input "123456789012345_abc" give one entry, since
		// "abc" is too short and the duplicate collapses.
		return imeiList;
	}
	
	public static boolean isIMEI(String imei)
	{
		// The anchored pattern accepts only 13 to 18 hexadecimal characters.
		Pattern p = Pattern.compile("^[0-9A-Fa-f]{13,18}+$");
		// A 12-character string passes this length test but still fails the pattern.
		if(imei == null || imei.length() < 12 || imei.length() > 18)
			return false;
		if(!p.matcher(imei).matches())
			return false;
		// Rejects any string that contains nine of the same digit in a row, for every digit 0 to
		// 9.
		if(imei.indexOf("000000000")!=-1){
			return false;
		}
		if(imei.indexOf("111111111")!=-1){
			return false;
		}
		if(imei.indexOf("222222222")!=-1){
			return false;
		}
		if(imei.indexOf("333333333")!=-1){
			return false;
		}
		if(imei.indexOf("444444444")!=-1){
			return false;
		}
		if(imei.indexOf("555555555")!=-1){
			return false;
		}
		if(imei.indexOf("666666666")!=-1){
			return false;
		}
		if(imei.indexOf("777777777")!=-1){
			return false;
		}
		if(imei.indexOf("888888888")!=-1){
			return false;
		}
		if(imei.indexOf("999999999")!=-1){
			return false;
		}
		return true;
	}
	//保存文件夹的删除时间
	public final void saveDelDirTime()
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		// Stores milliseconds since the epoch; getDelDirTime returns 0 until this has run once.
		editor.putLong(SettingsStore.DEL_DIR_TIME, System.currentTimeMillis());
		editor.commit();
	}
	//获取文件夹的删除时间
	public final long getDelDirTime()
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		return pre.getLong(SettingsStore.DEL_DIR_TIME, 0);
	}
	public final void saveNativeTime()
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		// Stores milliseconds since the epoch; getNativeTime returns 0 until this has run once.
		editor.putLong(SettingsStore.NATIVE_TIME, System.currentTimeMillis());
		editor.commit();
	}
	public final long getNativeTime()
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		return pre.getLong(SettingsStore.NATIVE_TIME, 0);
	}
	//保存签到日期
	public final void saveSignInAidDate(String aid, String date) {
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		// One key per aid, made by string concatenation, so a null aid gives the key
		// "SIGNIN_AIDnull".
		editor.putString("SIGNIN_AID" + aid, date);
		editor.commit();
	}
	//获取签到日期
	public final String getSignInAidDate(String aid) {
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		// Returns "" when no date was saved for this aid.
		return pre.getString("SIGNIN_AID" + aid, "");
	}
	//是否含有此键
	public final Boolean hasKey(String key) {
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		// Checks any raw key, including the composed ones such as "SIGNIN_AID" + aid or adType +
		// "NOADNUM".
		return pre.contains(key);
	}
	
	public final String getStime()
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		// The time getters return "" and the count getters return 0 when nothing has been saved.
		return pre.getString(SettingsStore.STIME, "");
	}
	public final void saveStime(String stime)
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putString(SettingsStore.STIME, stime);
		editor.commit();
	}
	
	public final int getScont()
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		// Count keys are written inline, so the getter and setter strings must stay identical.
		return pre.getInt("SCONT", 0);
	}
	public final void saveScont(int scont)
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putInt("SCONT", scont);
		editor.commit();
	}
	public final String getBtime()
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		return pre.getString(SettingsStore.BTIME, "");
	}
	public final void saveBtime(String btime)
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putString(SettingsStore.BTIME, btime);
		editor.commit();
	}
	public final int getBcont()
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		return pre.getInt("BCONT", 0);
	}
	public final void saveBcont(int bcont)
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putInt("BCONT", bcont);
		editor.commit();
	}
	public final String getItime()
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		return pre.getString(SettingsStore.ITIME, "");
	}
	public final void saveItime(String itime)
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putString(SettingsStore.ITIME, itime);
		editor.commit();
	}
	public final int getIcont()
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		return pre.getInt("ICONT", 0);
	}
	public final void saveIcont(int icont)
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putInt("ICONT", icont);
		editor.commit();
	}
	public final String getVtime()
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		return pre.getString(SettingsStore.VTIME, "");
	}
	public final void saveVtime(String vtime)
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putString(SettingsStore.VTIME, vtime);
		editor.commit();
	}
	public final int getVcont()
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		return pre.getInt("VCONT", 0);
	}
	public final void saveVcont(int vcont)
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putInt("VCONT", vcont);
		editor.commit();
	}
	public final String getNtime()
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		return pre.getString(SettingsStore.NTIME, "");
	}
	public final void saveNtime(String ntime)
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putString(SettingsStore.NTIME, ntime);
		editor.commit();
	}
	public final int getNcont()
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		return pre.getInt("NCONT", 0);
	}
	public final void saveNcont(int ncont)
	{
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putInt("NCONT", ncont);
		editor.commit();
	}

	/**
	 * 记录每种广告的无填充数量，最小为5
	 */
	public final void savaNoadnum(String adType, int noadNum){
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		// Example: noadNum 3 is stored as 5, so values written here never fall below the default
		// of 5.
		if(noadNum < 5){
			noadNum = 5;
		}
		editor.putInt(adType+"NOADNUM", noadNum);
		editor.commit();
	}
	/**
	 * 记录每种广告的无填充等待值，最小为1
	 */
	public final void savaNoadwait(String adType, int time){
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		// Example: time 0 or -2 is stored as 1, the same as the default.
		if(time <= 0){
			time = 1;
		}
		editor.putInt(adType+"NOADWAIT", time);
		editor.commit();
	}
	/**
	 * 获取无填充数量，默认为5
	 */
	public final int getNoadnum(String adType){
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		// Key is adType followed by "NOADNUM"; a missing key gives 5.
		return pre.getInt(adType+"NOADNUM", 5);
	}
	/**
	 * 获取无填充等待值，默认为1
	 */
	public final int getNoadwait(String adType){
		SharedPreferences pre = appContext.getSharedPreferences("Uniplay", Context.MODE_PRIVATE);
		// Key is adType followed by "NOADWAIT"; a missing key gives 1.
		return pre.getInt(adType+"NOADWAIT", 1);
	}
	
	public final int getSmallBufferSize()
	{
		// The three buffer sizes are constants, read from no preference, so they work even before
		// getInstance has set a context.
		return 8;
	}
	
	public final int getMediumBufferSize()
	{
		return 128;
	}
	
	public final int getLargeBufferSize()
	{
		return 512;
	}
}
