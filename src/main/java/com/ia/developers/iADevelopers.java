/*
 * Replaces the default uncaught exception handler at app start. On a crash it schedules the
 * Bugging activity to open about a second later with the stack trace in the "error" extra, then
 * kills the process; the handler that was in place before is kept in a field.
 */
package com.ia.developers;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

public class iADevelopers extends Application {

	private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

	@Override
	public void onCreate()
	{

		// ON AN UNCAUGHT CRASH, RESTART INTO THE BUG REPORT SCREEN WITH THE STACK TRACE
		this.uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.UncaughtExceptionHandler exHandler = new Thread.UncaughtExceptionHandler(){

			@Override 
			public void uncaughtException(Thread thread, Throwable ex)
			{
				Intent intent = new Intent(getApplicationContext(), Bugging.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);   
				intent.putExtra("error", Log.getStackTraceString(ex));
				// FLAG_ONE_SHOT lets this pending intent be used only once.
				PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 11111, intent, PendingIntent.FLAG_ONE_SHOT);
				((AlarmManager)getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 1000, pendingIntent);
				// The alarm set just before this line is what relaunches the app into Bugging
				// after the process is gone.
				android.os.Process.killProcess(android.os.Process.myPid());
				System.exit(1);
				uncaughtExceptionHandler.uncaughtException(thread,ex);
			}
		};
		// The handler is installed before super.onCreate and applies to every thread that has no
		// handler of its own.
		Thread.setDefaultUncaughtExceptionHandler(exHandler);

		super.onCreate();
	}
}
