package jp.co.zennolor.pstc.multiwarelibrary.pedometer;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 歩数APIのインターフェース。
 * Retrofitを用いてHTTP呼び出しを定義する。
 */
interface PedometerApi {
	/**
	 * 歩数を取得する。
	 * @param apiKey APIキー
	 * @param sessionToken ユーザーセッショントークン
	 * @param queryMap 共通クエリパラメータ
	 * @return 歩数取得結果
	 */
	@GET("/app/vital/mb_pedometer")
	Call<StepResponse> fetchPedometer(
			@Header("x-api-key") String apiKey,
			@Header("x-user-session-token") String sessionToken,
			@QueryMap HashMap<String, String> queryMap);

	/**
	 * トークンを再発行する。
	 * @param apiKey APIキー
	 * @param bodyMap リクエストボディ
	 * @return 再発行結果
	 */
	@Headers("Content-Type:application/json")
	@POST("/app/token/reissue")
	Call<AuthResponse> reissueToken(
			@Header("x-api-key") String apiKey,
			@Body HashMap<String, Object> bodyMap);
}
