package jp.co.zennolor.pstc.multiwarelibrary;

/**
 * 終了コールバックインターフェース。<br>
 * このインターフェースのcallback()メソッドを実装することで、認証処理の終了時にコールバックを行う
 */
public interface IAuthorizeCallback {
	
	/**
	 * 終了コールバックメソッド
	 * 
	 * @param result 結果
	 */
	void callback(Result result);
}
