/*
 * Static Java front to a native analysis engine: loading the class loads the native libraries, and
 * each public method forwards to a private native function. InitKzshAnalyzer reads a bundled
 * device list to decide whether this model is in it. It passes that 0/1 flag, the project path and
 * the package name to the native initializer. execKzshAnalyzer, the state, start, pause, group and
 * re-analysis calls pass their arguments and KzshAnalysisInfo objects straight to native code, and
 * FinalKzshAnalyzer forwards to the native release call.
 */
package jp.co.torvora.kazashireader.jni;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

import jp.co.torvora.kazashireader.analyzeocrcore.data.KzshAnalysisInfo;

/**
 * kzsh解析ラッパークラス
 *
 */
public class KzshAnalyzer {

    public static final int KZSH_ANLZR_STATE_IDLE = 0;
    public static final int KZSH_ANLZR_STATE_PAUSE = 1;
    public static final int KZSH_ANLZR_STATE_EXEC = 2;
    public static final int KZSH_ANLZR_STATE_PAUSE_IDLE = -1;

    public static final int ITEM_ANALYZER_STATE_NO_KEYWORD = 0;
    public static final int ITEM_ANALYZER_STATE_NO_VALUE_STRING = 1;
    public static final int ITEM_ANALYZER_STATE_NG_VALUE = 2;
    public static final int ITEM_ANALYZER_STATE_ANALYZE_SUCCESS = 3;

    static {
        // Runs once, when the class is first initialized; if any of the five libraries cannot be
        // loaded, UnsatisfiedLinkError is thrown and none of the methods can be used.
        System.loadLibrary("Crypto");
        System.loadLibrary("receiptocr");
        System.loadLibrary("ImageUtil");
        System.loadLibrary("KzshAnalyticalEngine");
        System.loadLibrary("KzshAnalyzer");
    }

    private static native int InitKzshReader( String projectDirPath
            , String pkgName
            , KzshAnalysisInfo analysisData
            , int upsidedown
            );

    /**
     * 解析エンジンを初期化する
     */
    public static int InitKzshAnalyzer( Context context, String input_project_path, KzshAnalysisInfo analysisData, int displaySizeX, int displaySizeY, String packageName) {
        return initAnalyzer( context, input_project_path, analysisData, packageName);
    }

    /**
     * 機種判定
     */
    private static int isUpsideDownDevice( Context context ) {
        String identifier = "upside_down_devices"; 			// 上下反転デバイス一覧ファイル名
        // Looks up res/xml/upside_down_devices.xml by name at run time; a resource id of 0 means
        // the app has no such file, and the device is treated as not listed.
        int resourceId = context.getResources().getIdentifier( identifier ,"xml",
                context.getPackageName());
        if( resourceId == 0 ) {
            return 0;
        }

        final XmlResourceParser xmlParser = context.getResources().getXml( resourceId );
        List<String> upsideDownDeviceNames = new ArrayList<String>();

        try {
            int eventType = xmlParser.getEventType();						// タグの種類
            // Walks the whole document, collecting the text of every item start tag; nextText()
            // leaves the parser on that item's end tag, and the next() below moves past it.
            while(eventType != XmlPullParser.END_DOCUMENT) {
                String eltName;
                eltName = xmlParser.getName();							// タグ名

                switch (eventType) {
                    case XmlPullParser.START_TAG:						// 開始タグ
                        if ("item".equals(eltName)) {							// タグ名
                            upsideDownDeviceNames.add( xmlParser.nextText() );	// サーチ対象の機種を追加
                        }
                        break;
                }

                eventType = xmlParser.next();
            }
        } catch( Exception e ) {
            // Any parse or I/O error gives 0, the same answer as a missing list.
            Log.e("ERROR", e.toString());
            return 0;
        }

        String deviceName = Build.MODEL;						// 機種名取得
        // Exact, case-sensitive match against Build.MODEL: with the list ["AB-1"], model "AB-1"
        // yields 1 and "ab-1" yields 0.
        for ( String name : upsideDownDeviceNames ) {
            if (name.equals(deviceName)) {
                return 1;
            }
        }

        return 0;
    }

    private static int initAnalyzer( Context context, String input_project_path, KzshAnalysisInfo analysisData, String pkgName ) {
        int functionResult = 0;

        int isUpsideDown = isUpsideDownDevice( context );	// 上下反転判定

        // The package name sent to native code comes from the context. The flag is 0 or 1 as
        // computed above, and the native return code goes back unchanged to InitKzshAnalyzer's
        // caller.
        functionResult = InitKzshReader(  input_project_path , context.getPackageName() , analysisData, isUpsideDown );

        return functionResult;
    }


    private static native int execKzshReader( int format_num, byte[] input_image
            , int input_size_x
            , int input_size_y
            , int input_image_draw_flg
            , int input_image_draw_type
            , int bright_correct_flg
            , int correct_level
            , KzshAnalysisInfo analysisData
    );

    /**
     * 画像を解析する
     */
    public static int execKzshAnalyzer(AnalyzerFormat anaFormat, byte[] input_image
            , int input_size_x
            , int input_size_y
            , int input_image_draw_flg
            , int input_image_draw_type
            , int bright_correct_flg
            , int correct_level
            , KzshAnalysisInfo analysisData
    ) {
        // The AnalyzerFormat is reduced to its integer code through getInt(); the image bytes,
        // sizes, flags and analysisData are passed on as given.
        return execKzshReader( anaFormat.getInt(), input_image, input_size_x, input_size_y
                , input_image_draw_flg, input_image_draw_type, bright_correct_flg, correct_level
                , analysisData);
    }
    /**
     * 処理リソース解放
     */
    private static native int FinalKzshReader();

    /**
     * 処理リソース解放
     */
    public static int FinalKzshAnalyzer() {
        return FinalKzshReader();
    }

    /**
     * 解析結果を再取得する
     * @return 0以上は成功、負は失敗しているが引数のanalysisInfoを変更はされない
     */
    public static int reAnalyzerItem(int ItemId, KzshAnalysisInfo analysisInfo) {
        int result = reAnlyzItem(ItemId);
        if (result >= 0) {
            // Runs only after the native re-analysis reports a non-negative result. ItemId must be
            // a valid index into analysisInfo.getItems(), or this line throws
            // ArrayIndexOutOfBoundsException.
            analysisInfo.getItems()[ItemId].clearData();
        }
        return result;
    }

    private static native int reAnlyzItem(int ItemId);

    private static native int GetKzshEngineState() ;
    /**
     * This and the wrappers below are one-line pass-throughs to their private native counterparts;
     * return codes are not interpreted here.
     */
    public static int GetKzshAnalyzerState() {
        return GetKzshEngineState();
    }

    private static native int StartKzshAnalyze() ;
    public static int StartKzshAnalyzer() {
        return StartKzshAnalyze();
    }

    private static native int PauseKzshAnalyze();
    public static int PauseKzshAnalyzer() {
        return PauseKzshAnalyze();
    }

    private static native int GetGroupNum() ;
    public static int GetGroupNumAnalyzer() {
        return GetGroupNum();
    }

    private static native int SetGroupNum(int groupNo, KzshAnalysisInfo info) ;
    public static int SetGroupNumAnalyzer(int groupNo, KzshAnalysisInfo info) {
        return SetGroupNum(groupNo, info);
    }

}
