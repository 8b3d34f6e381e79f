/*
 * Immutable: the app id is set once by the constructor and only read afterwards.
 */
package com.norneVio;

/**
 * An ad network's account, as the agent's loadAdSource receives it.
 */
public class ADSourceParam {
	private final String mAppId;

	public ADSourceParam(String appId) {
		mAppId = appId;
	}

	public String getAppId() {
		return mAppId;
	}
}
