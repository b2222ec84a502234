package jp.co.zennolor.pstc.multiwarelibrary;

/**
 * 歩数取得コールバックインターフェース<br>
 * このインターフェースのcallback()メソッドを実装することで、歩数取得時にコールバックを行う
 */
public interface IGetStepCallback {

	/**
	 * 歩数取得コールバックメソッド
	 * 
	 * @param result
	 *            結果
	 */
	void callback(Result result);
}
