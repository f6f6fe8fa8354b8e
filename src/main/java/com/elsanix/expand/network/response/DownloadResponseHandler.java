/*
 * Download callbacks: onStart and onCancel default to no-ops, while subclasses must handle
 * progress, the finished file and failure.
 */
package com.elsanix.expand.network.response;

import java.io.File;

public abstract class DownloadResponseHandler {
	public void onStart(long totalBytes) {

	}

	public void onCancel() {

	}

	public abstract void onProgress(long currentBytes, long totalBytes);

	public abstract void onFinish(File downloadFile);

	public abstract void onFailure(String error_msg);
}
