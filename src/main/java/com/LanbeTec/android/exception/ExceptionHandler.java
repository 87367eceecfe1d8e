package com.LanbeTec.android.exception;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Keeps the stack trace of an uncaught exception as a report in the app's private files, and on
 * the next start offers that report for sending, once.
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {
	private final static String TAG = "ExceptionHandler";
	private final static String REPORT = "stack.trace";

	private final Activity mActivity;
	private final Thread.UncaughtExceptionHandler mDefaultHandler;

	public ExceptionHandler(Activity activity) {
		mActivity = activity;
		// Taken before this handler is installed, so the app still ends as it would without it.
		mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	public void uncaughtException(Thread thread, Throwable e) {
		Log.i(TAG, "uncaughtException()");
		try {
			PrintStream report = new PrintStream(mActivity.openFileOutput(
					REPORT, Context.MODE_PRIVATE));
			e.printStackTrace(report);
			report.close();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		if (mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, e);
		}
	}

	/**
	 * Offers the report of the last crash for sending and deletes it. With no report, does
	 * nothing.
	 */
	public void run() {
		StringBuilder trace = new StringBuilder();
		try {
			BufferedReader report = new BufferedReader(new InputStreamReader(
					mActivity.openFileInput(REPORT)));
			String line;
			while ((line = report.readLine()) != null) {
				trace.append(line).append('\n');
			}
			report.close();
		} catch (IOException e) {
			// No report: the last run did not crash.
			return;
		}
		mActivity.deleteFile(REPORT);

		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, trace.toString());
		mActivity.startActivity(Intent.createChooser(send, "Send crash report"));
	}
}
