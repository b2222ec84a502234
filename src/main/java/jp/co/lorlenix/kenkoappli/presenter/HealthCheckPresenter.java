/*
 * Loads health data for one HealthCheckView: last checkup date, BMI simulation, health type,
 * advice result, advice items and an advice list split by health type, plus a few stored values.
 * Each load method wraps one new task in an AndroidDeferredManager promise. Its done callback
 * checks isResponseSuccess, then either builds view models from the result and hands them to the
 * view, or reports the API failure. Exceptions while handling a response are caught and sent to
 * notifyFailure, and a failed task goes to the one shared failCallback. Each call starts its own
 * task, so two calls produce two requests and two reports to the view.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.datasource.Ca109Source;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA109Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA110Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA112Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA113Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA115Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.AdviceHealthTypeModel;
import jp.co.lorlenix.kenkoappli.model.AdviceItem;
import jp.co.lorlenix.kenkoappli.model.AdviceResult;

/**
 *
 * <p>
 * 健康情報（BMI・健康タイプ・アドバイス等）の取得を行うPresenter<br>
 * </p>
 *
 */
public final class HealthCheckPresenter extends AccountPresenter {

    // 結果通知先View
    private final HealthCheckView view;
    // 通信失敗時の共通エラー処理
    private final FailCallback<Throwable> failCallback;

    /**
     *
     * <p>
     * コンストラクタ<br>
     * </p>
     *
     * @param context 画面のコンテキスト
     * @param view 本Presenterが生成されたときのHealthCheckView
     *
     */
    public HealthCheckPresenter(Context context, HealthCheckView view) {
        super(context, view);
        this.view = view;
        // Built once and shared by every load method, so every task failure reaches notifyFailure
        // with this same view.
        failCallback = e -> notifyFailure(view, e);
    }

    // CA110の取得
    public void loadAdviceResult() {
        // A new deferred manager and task are made on every call, and no earlier request is
        // cancelled.
        final Promise task = new AndroidDeferredManager().when(new Ca110LoadTask(HealthCheckPresenter.this));
        // 取得完了イベント
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    // 取得成功の場合、Viewにデータを通知
                    AdviceResult am = new AdviceResult((CA110Result) response.getResult());
                    view.showAdviceResult(am);
                } else {
                    // 取得失敗の場合、エラーを通知
                    notifyApiFailure(view, response);
                }
            } catch (Throwable t) {
                notifyFailure(view, t);
            }
        });

        task.fail(failCallback);
    }

    // 保存済みの端末IDを取得
    public String getStoredDeviceId() {
        // Reads the stored device ID from the CA109 source right away, without a network task.
        return new Ca109Source(context, listenerKey).getDeviceId();
    }

    // 最終健診日の取得
    public void loadLastMedicalCheckupDate() {
        final Promise task = new AndroidDeferredManager().when(new Ca109FetchTask(HealthCheckPresenter.this));

        // 通信処理後イベント
        // 通信処理後に最終健診日を表示する(viewに渡す)
        task.done(new DoneCallback<CACommonResponse>() {
            @Override
            public void onDone(CACommonResponse response) {
                try {
                    if (isResponseSuccess(response)) {
                        CA109Result result = (CA109Result) response.getResult();
                        // The date goes to the view as the string the result holds, without
                        // parsing or formatting.
                        String log = result.getLastMedicalCheckupDate();
                        view.showLastMedicalCheckupDate(log);
                    } else {

                        // 取得失敗の場合、エラーを通知
                        notifyApiFailure(view, response);
                    }
                } catch (Throwable e) {
                    notifyFailure(view, e);
                }
            }
        });

        task.fail(failCallback);
    }

    // BMI計算
    public void calculateBmi(float weight, float height) {

        // The caller's parameters are (weight, height), but the task takes (height,
        // weight), so the order flips here.
        final Promise task = new AndroidDeferredManager().when(new BmiCalculateTask(HealthCheckPresenter.this, height, weight));

        // 通信処理後イベント
        // 通信処理後に計算した数値を表示する(viewに渡す)
        task.done(new DoneCallback<CACommonResponse>() {
            @Override
            public void onDone(CACommonResponse response) {
                try {
                    if (isResponseSuccess(response)) {
                        CA112Result result = (CA112Result) response.getResult();
                        // All four values come from one CA112 result and are passed in the order
                        // bmi, age, health age, health type.
                        view.showBmiResult(result.getBmi(), result.getAge(), result.getHealthAge(), result.getHealthType());
                    } else {

                        // 取得失敗の場合、エラーを通知
                        notifyApiFailure(view, response);
                    }
                } catch (Throwable e) {
                    notifyFailure(view, e);
                }
            }
        });

        // 通信失敗イベント
        task.fail(failCallback);
    }

    /**
     * <p>
     * アドバイス一覧(CA113)を取得し、Viewに通知する。
     * </p>
     */
    public void loadAdviceItems() {
        final Promise task = new AndroidDeferredManager().when(new Ca113LoadTask(HealthCheckPresenter.this));

        // 非同期処理完了時のコールバック処理
        task.done(new DoneCallback<CACommonResponse>() {
            @Override
            public void onDone(CACommonResponse response) {
                try {
                    if (isResponseSuccess(response)) {
                        // The result is cast to a raw List, and each element is cast to
                        // CA113Result in the loop. An element of another type throws
                        // ClassCastException, which the catch below turns into notifyFailure.
                        List contents = (List) response.getResult();

                        // Sized to the result count. An empty result gives an empty list, which is
                        // still sent to the view.
                        List<AdviceItem> items = new ArrayList<AdviceItem>(contents.size());
                        for (CA113Result content : (List<CA113Result>) contents) {
                            items.add(new AdviceItem(content));
                        }

                        // 処理完了通知
                        view.showAdviceItems(items);
                    } else {
                        notifyApiFailure(view, response);
                    }
                } catch (Throwable t) {
                    notifyFailure(view, t);
                }
            }
        });

        task.fail(failCallback);
    }

    /**
     *
     * <p>
     * 保存済みの日次促し日付を取得する<br>
     * </p>
     *
     * @return String 保存済みの日付
     *
     */
    public String getDailyUrgeDate() {
        return prefs.getString("HEALTHY_DAILY_URGE_DATE");
    }

    /**
     *
     * <p>
     * 認証情報を取得する<br>
     * </p>
     *
     * @return String 認証情報
     *
     */
    public String getBiometricAutoExecution() {
        // Returns the authorization unchanged, with no other work done here.
        return getAuthorization();
    }

    // 健康タイプ取得
    public void loadHealthType(float weight, float height) {
        // Parameters are flipped again: the task gets height first.
        final Promise task = new AndroidDeferredManager().when(new Ca112LoadTask(HealthCheckPresenter.this, height, weight));

        task.done(new DoneCallback<CACommonResponse>() {
            @Override
            public void onDone(CACommonResponse response) {
                try {
                    if (isResponseSuccess(response)) {
                        // Only the health type is taken from this CA112 result, while calculateBmi
                        // forwards all four values.
                        CA112Result result = (CA112Result) response.getResult();
                        Integer i = result.getHealthType();
                        view.showHealthType(i);
                    } else {

                        // 取得失敗の場合、エラーを通知
                        notifyApiFailure(view, response);
                    }
                } catch (Throwable e) {
                    notifyFailure(view, e);
                }
            }
        });

        task.fail(failCallback);
    }

    /**
     *
     * <p>
     * 日次促し日付を保存する
     * </p>
     *
     */
    public void setDailyUrgeDate(String s) {
        // Overwrites any earlier date; getDailyUrgeDate reads this same key.
        prefs.putString("HEALTHY_DAILY_URGE_DATE", s);
    }

    /**
     *
     * <p>
     * アドバイス一覧(CA115)を取得し、健康タイプが一致するものと全件をViewに通知する
     * </p>
     *
     */
    public void loadSalesItems(final String healthType) {
        // The request does not depend on healthType. The argument is used only inside the done
        // callback to split the list.
        final Promise task = new AndroidDeferredManager().when(new CampaignListFetchTask(HealthCheckPresenter.this));
        task.done(new DoneCallback<CACommonResponse>() {
            @Override
            public void onDone(CACommonResponse response) {
                try {
                    if (isResponseSuccess(response)) {
                        List contents = (List) response.getResult();
                        // Every entry goes into items, and matched holds the subset whose health
                        // type equals healthType. Each matched model is the same object that also
                        // sits in items.
                        ArrayList<AdviceHealthTypeModel> matched = new ArrayList<>();
                        ArrayList<AdviceHealthTypeModel> items = new ArrayList<>();
                        for (CA115Result content : (List<CA115Result>) contents) {
                            AdviceHealthTypeModel am = new AdviceHealthTypeModel(content);
                            items.add(am);

                            // 「00」以外で健康タイプが一致するものを抽出
                            if (!"00".equals(healthType) && am.getHealthType().equals(healthType)) {
                                // Example: with healthType "02" and entries typed 01, 02 and 02,
                                // matched has 2 and items has 3. With healthType "00", matched
                                // always stays empty.
                                matched.add(am);
                            }
                        }
                        // Both lists are built fresh for each response and handed over in the
                        // order matched, then all.
                        view.showAdviceLists(matched, items);
                    } else {
                        notifyApiFailure(view, response);
                    }
                } catch (Throwable t) {
                    notifyFailure(view, t);
                }
            }
        });

        // 失敗時の処理
        task.fail(failCallback);
    }
}
