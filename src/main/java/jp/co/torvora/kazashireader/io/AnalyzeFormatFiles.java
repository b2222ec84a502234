/*
 * Copies analysis format files into the formats subdirectory of a project directory, taking them
 * either from the app's bundled "formats" asset folder or from a directory on disk. Both copy
 * overloads build the destination with toFormatsDir and create it if it is absent. They then
 * stream each source file in 1024-byte chunks, overwriting any file of the same name. A file that
 * fails to open, read or write is skipped, the rest are still copied, and no error reaches the
 * caller.
 */
package jp.co.torvora.kazashireader.io;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AnalyzeFormatFiles {
	
	public static String toFormatsDir(String projectDir) {
		return projectDir + File.separator + "formats";
	}
	
	public static void copy(Context context, String projectDir) {

		String projectFormatsDir = toFormatsDir(projectDir);

		File formatDir = new File(projectFormatsDir + File.separator);
		// mkdir creates only this last level, so projectDir itself must already exist; if it does
		// not, every FileOutputStream below fails and no file is copied.
		if (!formatDir.exists()) formatDir.mkdir();

		try {
			AssetManager mngr = context.getAssets();
			String fileArray[]=mngr.list("formats");

			for(String file:fileArray) {
			    InputStream in = null;
			    FileOutputStream out = null;

			    try {
			    	String tDstPath = projectFormatsDir + File.separator + file;
			        in = mngr.open("formats" + File.separator + file);
			        out = new FileOutputStream(tDstPath);

			        byte[] buf = new byte[1024];
			        int len;
			        while((len = in.read(buf)) > 0) {
			            out.write(buf, 0, len);
			        }
			    } catch(IOException e) {
			    } finally {
			        if(in != null) {
			            try { in.close(); }
			            catch(IOException e) { }
			        }
			        if(out != null) {
			            try { out.close(); }
			            catch(IOException e) { }
			        }
			    }
			}
		} catch(IOException e) {
		}
	}
	
	public static void copy(Context context, String projectDir, String srcFormatsDir) {

		String projectFormatsDir = toFormatsDir(projectDir);

		File formatDir = new File(projectFormatsDir + File.separator);
		if (!formatDir.exists()) formatDir.mkdir();
		try {
			// listFiles returns null when srcFormatsDir is missing or not a directory; reading
			// length then throws, and the outer catch ends the copy with nothing written.
			// Subdirectories are not descended into: opening one as a FileInputStream fails, so it
			// is skipped.
			File[] unzipedFormatFiles = (new File(srcFormatsDir)).listFiles();
			for(int i=0; i < unzipedFormatFiles.length; i++) {
				FileInputStream in = null;
				FileOutputStream out = null;

				try {
					String tFileName = unzipedFormatFiles[i].getName();
					String tDstPath = projectFormatsDir + File.separator + tFileName;

					in = new FileInputStream(unzipedFormatFiles[i]);
					out = new FileOutputStream(tDstPath);

					byte[] buf = new byte[1024];
					int len;
					while((len = in.read(buf)) > 0) {
						out.write(buf, 0, len);
					}

				} catch(IOException e) {
				} finally {
					if(in != null) {
						try { in.close(); }
						catch(IOException e) { }
					}
					if(out != null) {
						try { out.close(); }
						catch(IOException e) { }
					}
				}
			}
		} catch(Exception e) {
		}
	}
	
	/**
	 * 解析フォーマット格納場所のパスを取得
	 */
	public static String getFormatsOutDirPath( Context context ) {
		// Yields the same string as toFormatsDir(context.getFilesDir().getAbsolutePath()), so
		// passing the app's files directory as projectDir to copy fills exactly this directory.
		return context.getFilesDir().getAbsolutePath() + File.separator + "formats";
	}
}
