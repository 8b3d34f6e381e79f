/*
 * Agents update this object as loads and opens succeed or fail; the status is one of the five
 * STATUS constants, and each setter simply overwrites it, so no order of transitions is enforced.
 */
package com.norneVio;

/**
 * One ad position: its id, its code at the ad network, and what has become of it.
 */
public class ADParam {
	public static final int STATUS_NONE = 0;
	public static final int STATUS_LOAD_SUCCESS = 1;
	public static final int STATUS_LOAD_FAIL = 2;
	public static final int STATUS_OPEN_SUCCESS = 3;
	public static final int STATUS_CLOSED = 4;

	private final int mId;
	private final String mCode;
	private int mStatus = STATUS_NONE;
	/**
	 * Counts clicks for the object's whole life; nothing here resets it.
	 */
	private int mClickCount = 0;

	public ADParam(int id, String code) {
		mId = id;
		mCode = code;
	}

	public int getId() {
		return mId;
	}

	public String getCode() {
		return mCode;
	}

	public int getStatus() {
		return mStatus;
	}

	public int getClickCount() {
		return mClickCount;
	}

	public void setStatusLoadSuccess() {
		mStatus = STATUS_LOAD_SUCCESS;
	}

	public void setStatusLoadFail() {
		mStatus = STATUS_LOAD_FAIL;
	}

	public void openSuccess() {
		mStatus = STATUS_OPEN_SUCCESS;
	}

	public void setStatusClosed() {
		mStatus = STATUS_CLOSED;
	}

	public void onClicked() {
		mClickCount++;
	}
}
