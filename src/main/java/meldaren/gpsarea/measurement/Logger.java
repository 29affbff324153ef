/*
 * Static logging entry points tagged "MapsMeasure" share one static FileWriter; finalize closes
 * that writer when it is non-null, then always calls the superclass finalizer.
 */
package meldaren.gpsarea.measurement;

import java.io.FileWriter;
import java.util.Date;

public abstract class Logger {
	
	private static final String APP = "MapsMeasure";
	private static FileWriter fw;
	private static final Date date = new Date();
	
	@Override
	protected void finalize() throws Throwable {
		try{
			
			if (fw != null)
				fw.close();
		} finally {
			super.finalize();
		}
	}
	
	// Logging is disabled; these calls do nothing.
	public static void log(final String _msg) {}
	
	public static void log(final Throwable _e) {}
	
}
