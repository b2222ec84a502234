package jp.co.zennolor.pstc.multiwarelibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 歩数データ<br>
 * 取得した歩数データを格納する
 */
public class Result {
	
	/** 日付及び歩数のマッピングデータ */
	private Map<String, List<Integer>> data = new TreeMap<String, List<Integer>>();
	
	/** デバッグログ */
	private List<String> debugLog = new ArrayList<String>();
	
	/** エラーログ */
	private List<String> errorLog = new ArrayList<String>();
	
	/** 歩数取得ステータス */
	private Status status;
	
	/**
	 * 結果ステータスコード
	 */
	public enum Status {
		
		/** 歩数取得の成功を示すステータスコード */
		SUCCESS("SUCCESS"),
		
		/** パラメータが不正な値であることを示すステータスコード */
		FAIL_PARAMETER("FAIL_PARAMETER"),
		
		/** 通信の問題を示すステータスコード */
		FAIL_NETWORK("FAIL_NETWORK"),
		
		/** 認証に失敗したことを示すステータスコード */
		FAIL_AUTHORIZATION("FAIL_AUTHORIZATION"),
		
		/** 未対応の連携先機器IDが選択されたことを示すステータスコード */
		FAIL_NOT_SUPPORTED_DEVICE("FAIL_NOT_SUPPORTED_DEVICE"),
		
		/** Redirect時に不正なIntentが指定されたことを示すステータスコード */
		FAIL_INVALID_REDIRECT_URI("FAIL_INVALID_REDIRECT_URI"),
		
		/** その他の状態を示すステータスコード */
		FAIL_OTHER("FAIL_OTHER");
		
		/** 実際に戻り値として参照される文字列 */
		private final String text;

		/**
		 * コンストラクタ
		 * 
		 * @param s
		 *            戻り値として渡される文字列
		 */
		private Status(String s) {
			text = s;
		}
		
		/**
		 * ステータスコードからステータス取得<br>
		 * ステータスコード（文字列）と一致するステータスを取得する
		 * 
		 * @param status
		 *            ステータスコード
		 * @return ステータスコードと一致するステータス
		 */
		public static Result.Status getStatus(String status) {
			// A null status gives null, and so does an unknown string.
			if (status == null) {
				return null;
			}
			
			for (Status s : values()) {
				if (s.getString().equals(status)) {
					return s;
				}
			}

			return null;
		}

		/**
		 * 文字列表現を取得<br>
		 * 戻り値として返す文字列表現を取得する
		 * 
		 * @return 戻り値として返す文字列表現
		 */
		public String getString() {
			return text;
		}
	};
	
	/**
	 * コンストラクタ
	 * @param status ステータスコード
	 */
	public Result(Status status) {
		this.status = status;
	}

	/**
	 * データ追加<br>
	 * 日付及びデータのマッピングを追加する
	 *
	 * @param date 日付
	 * @param values データ
	 */
	public void addData(String date, List<String> values) {
		// Integer.valueOf throws NumberFormatException on a non-numeric entry, and no data is
		// stored for the date in that case. An existing list for the same date is replaced.
		List<Integer> intValues = new ArrayList<Integer>();
		for (String s : values) {
			intValues.add(Integer.valueOf(s));
		}
		data.put(date, intValues);
	}
	
	/**
	 * デバッグログ追加
	 *
	 * @param log デバッグログ
	 */
	@Deprecated
	public void addDebugLog(String log) {
		this.debugLog.add(log);
	}
	
	/**
	 * デバッグログ追加
	 *
	 * @param log デバッグログ
	 */
	@Deprecated
	public void addDebugLog(List<String> log) {
		this.debugLog.addAll(log);
	}
	
	/**
	 * エラーログ追加
	 *
	 * @param log エラーログ
	 */
	public void addErrorLog(String log) {
		this.errorLog.add(log);
	}
	
	/**
	 * データ取得
	 * 
	 * @return データ
	 */
	public Map<String, List<Integer>> getData() {
		return data;
	}
	
	/**
	 * デバッグログ取得
	 * 
	 * @return デバッグログ
	 */
	public List<String> getDebugLog() {
		return debugLog;
	}
	
	/**
	 * エラーログ取得
	 * 
	 * @return エラーログ
	 */
	public List<String> getErrorLog() {
		return errorLog;
	}
	
	/**
	 * ステータスコード取得
	 * 
	 * @return ステータスコード
	 */
	public Status getStatus() {
		return status;
	}
	
	/**
	 * データ設定
	 */
	public void setData(Map<String, List<Integer>> data) {
		// The given map is kept by reference, not copied.
		this.data = data;
	}
	
	/**
	 * 文字列のデータを数値に変換して設定する
	 */
	public void setDataString(Map<String, List<String>> data) {
		// Unlike the initial TreeMap, the result is a HashMap, so dates are no longer kept in
		// sorted key order.
		Map<String, List<Integer>> map = new HashMap<String, List<Integer>>();
		for (Map.Entry<String, List<String>> entry : data.entrySet()) {
			List<Integer> value = new ArrayList<Integer>();
			for (String dat : entry.getValue()) {
				value.add(Integer.valueOf(dat));
			}
			map.put(entry.getKey(), value);
		}
		this.data = map;
	}
	
	/**
	 * デバッグログ設定
	 */
	public void setDebugLog(List<String> debugLog) {
		this.debugLog = debugLog;
	}
	
	/**
	 * エラーログ設定
	 */
	public void setErrorLog(List<String> errorLog) {
		this.errorLog = errorLog;
	}
	
	/**
	 * ステータスコード設定
	 */
	public void setStatus(Status status) {
		this.status = status;
	}

}
