/*
 * Declares the whole surface of an event-analytics client. It covers setters for identity,
 * channel, headers, A/B and user parameters; init and start entry points; and tracking calls for
 * named events, views, dialogs, activities and GPS. It also covers registration of listeners,
 * observers and callbacks, and getters for ids, session and state. Only signatures appear here, so
 * the implementing class decides threading, the order of init, start and tracking calls, and what
 * each call stores. Signatures mix AppLog library types such as InitConfig and IDataObserver with
 * this package's EventInfo, Session, Mode and callback interfaces.
 */
package analytics;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.oneid.IDBindCallback;

import plugin.Plugin;

import store.Storage;
import store.Tracker;

import recording.Recorder;

import net.HttpClient;

import callback.ResultCallback;

import navigation.Navigator;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface AppLogApi {
	void setCustomParam(@NonNull String key, @NonNull String value);

	void setLogEnabled(boolean enabled);

	void setAppId(@NonNull String appId);

	void setAbConfig(JSONObject config);

	void removeEventListener(EventListener listener);

	void requestPermission(@NonNull Activity activity, int requestCode);

	void removeEventCallback(EventCallback callback);

	Recorder getRecorder();

	void resetSession();

	void bindViewLabel(@NonNull View view, @NonNull String label);

	void trackViewEvent(View view, JSONObject data);

	void trackGps(float latitude, float longitude, String source);

	/**
	 * Deprecated boolean query; isTrackingEnabled, isActive, isStarted and isReady are separate
	 * state queries declared in this interface.
	 */
	@Deprecated
	boolean isEnabled();

	void setChannel(@NonNull String channel);

	void trackObjectEvent(Object object, JSONObject data);

	void setPayload(Object payload);

	void setLoginId(String loginId);

	void trackViewData(View view, JSONObject data);

	void setSession(Session session);

	@AnyThread
	void setOaidObserver(@Nullable IOaidObserver observer);

	@NonNull
	String getUdid();

	void setCustomHeaders(HashMap<String, Object> headers);

	void fetchRemoteConfig(JSONObject config, ResultCallback callback);

	void startInit(@NonNull Context context);

	/**
	 * Unlike the id getters, the returned InitConfig may be null and callers must handle that.
	 */
	@Nullable
	InitConfig getInitConfig();

	boolean isClassIgnored(Class<?> clazz);

	void setAbTestParam(@Nullable String key, @Nullable String value);

	/**
	 * Declares reflection exceptions plus JSONException, so every caller has to catch or rethrow
	 * all five checked exceptions.
	 */
	void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

	void trackCustomEvent(@NonNull String eventName, @Nullable JSONObject data);

	@NonNull
	String getChannel();

	void setLaunchFrom(String launchFrom);

	void setNavigator(@NonNull Navigator navigator);

	void setBusinessParams(Map<String, String> params);

	void scheduleCallback(int delay, SessionCallback callback);

	@Nullable
	SdkOptions getSdkOptions();

	/**
	 * Same parameter list as registerCallback: an EventListener paired with a JsonCallback.
	 */
	void addEventListener(EventListener listener, JsonCallback callback);

	JSONObject getViewProperties(View view);

	@NonNull
	String getUserUniqueId();

	void putExtra(String key, Object value);

	void sendEvent(EventInfo eventInfo);

	void setDataObserver(IDataObserver observer);

	void registerCallback(EventListener listener, JsonCallback callback);

	boolean isInitialized();

	void setUserProfile(JSONObject data);

	void mergeHeader(JSONObject data);

	void setUserId(@NonNull String userId);

	/**
	 * Takes a Mode constant (L0 or L1) alongside the busDemo flag; configure accepts the same pair
	 * after a header map.
	 */
	String resolveAppId(Context context, String appId, boolean busDemo, Mode mode);

	boolean isStarted();

	void setUserAgent(@NonNull String userAgent);

	void configure(Context context, Map<String, String> headers, boolean busDemo, Mode mode);

	boolean isActive();

	void trackView(View view);

	void ignoreView(View view);

	@Deprecated
	String getAid();

	@Nullable
	JSONObject getAbConfig();

	void setContext(@NonNull Context context);

	@Nullable
	Navigator getNavigator();

	void setSessionTimeout(long timeout);

	@Nullable
	EventInfo getEventInfo();

	@Nullable
	<T> T getConfigValue(String key, T defaultVal);

	boolean isViewTracked(View view);

	@NonNull
	String getAppKey();

	void trackEvent(@NonNull String eventName);

	@NonNull
	String getSdkLanguage();

	void trackDialog(Dialog dialog, String tag);

	void setPlugin(Plugin plugin);

	void fetchAbConfig(JSONObject config, ResultCallback callback);

	void setTag(Object tag, String value);

	void setUserName(@Nullable String userName);

	void trackEventWithBundle(@NonNull String eventName, @Nullable Bundle params);

	void flush();

	void setReferrer(String referrer);

	void setTracker(Tracker tracker);

	void setDataCollectEnabled(boolean enabled, String source);

	@NonNull
	String getAbSdkVersion();

	@NonNull
	String getAppId();

	Context getContext();

	@NonNull
	String getDid();

	@NonNull
	HttpClient getNetClient();

	@NonNull
	String getSessionId();

	boolean isForeground();

	void startSession();

	void setOaidListener(@Nullable IOaidObserver listener);

	void trackPageView(Activity activity, JSONObject data);

	/**
	 * Start variant that receives an InitConfig together with an Activity; init takes only the
	 * context and config.
	 */
	void startWithActivity(@NonNull Context context, @NonNull InitConfig config, Activity activity);

	void setSessionId(String sessionId);

	void bindIdentity(Map<String, String> identities, IDBindCallback callback);

	String getDomain();

	void setSuperProperties(JSONObject data);

	/**
	 * Varargs, so callers may pass any number of classes, including none.
	 */
	void addIgnoredClasses(Class<?>... classes);

	boolean isTrackingEnabled();

	void addDataObserver(IDataObserver observer);

	boolean isDebug();

	void addExcludedClasses(Class<?>... classes);

	void bindViewId(View view, String id);

	void setEventCallback(EventCallback callback);

	void setDelegate(Delegate delegate);

	void init(@NonNull Context context, @NonNull InitConfig config);

	void setOpenudidEnabled(boolean enabled);

	void setScreenName(@NonNull String screenName);

	@NonNull
	String getSdkVersion();

	void setSdkOptions(SdkOptions options);

	void setBlockedEvents(List<String> blockedList, boolean browserEnabled);

	void trackActivityResume(Activity activity);

	@Deprecated
	void setAciEnablePost(boolean enabled);

	Storage getStorage(@NonNull String key);

	void trackEventWithPriority(@NonNull String eventName, @Nullable JSONObject data, int value);

	void setAccount(Account account);

	void trackEventWithParams(String eventName, JSONObject data);

	Map<String, String> getHeaderMap();

	void setDebugMode(boolean enabled);

	void setStartTime(Long startTime);

	void setDeviceInfo(JSONObject data);

	void setAlinkDeepLink(String deepLink);

	/**
	 * Takes the same name and Bundle form as trackEventWithBundle plus an int delay whose unit the
	 * signature does not fix.
	 */
	void trackDelayedEvent(@NonNull String eventName, @Nullable Bundle params, int delay);

	void stopTracking();

	void startTracking();

	void setCommonParams(JSONObject params);

	void bindViewName(@NonNull View view, @NonNull String label);

	void addCustomListener(EventListener listener);

	@NonNull
	String getInstallId();

	/**
	 * Same signature as EventListener.onEventV3, though this interface does not extend
	 * EventListener.
	 */
	void onEventV3(@NonNull String eventName, @Nullable JSONObject data);

	<T> T getTypedConfig(String key, T defaultVal, Class<T> clazz);

	void start();

	@NonNull
	JSONObject getHeader();

	@NonNull
	String getUserAgent();

	Session getSession();

	boolean isReady();
}
