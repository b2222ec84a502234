package jp.co.torvora.kazashireader.analyzeocrcore.data;

import android.os.Parcel;
import android.os.Parcelable;

import ocr.core.common.util.SjisCodec;
import ocr.core.common.util.parcel.ParcelUtil;

/**
 *<en>
 * Description:読み取り結果1項目の解析値情報クラス
 *</en>
 *<ja>
 * Description:読み取り結果1項目の解析値情報クラス
 *</ja>
 */
public class KzshAnalysisValueInfo implements Parcelable {
    /** Parcelable作成用オブジェクトを取得します */
    public static final Parcelable.Creator<KzshAnalysisValueInfo> CREATOR = new KzshAnalysisValueInfoCreator();

    /** 解析値 */
    byte[] sjisValue = new byte[0];
    /** 解析対象エリア */
    int[] rect = new int[4];
    /** 位置の距離 */
    int distanceWordNum;

    /**
     *<en>
     * Description:解析値を取得
     *
     * @return 解析値
     *</en>
     *<ja>
     * Description:解析値を取得
     *
     * @return 解析値
     *</ja>
     */
    public String getValue() {
        return SjisCodec.decode(this.sjisValue);
    }

    /**
     *<en>
     * Description:解析対象エリアの配列を取得
     *
     * @return rect
     *</en>
     *<ja>
     * Description:解析対象エリアの配列を取得
     *
     * @return rect
     *</ja>
     */
    public int[] getRect() {
        return this.rect.clone();
    }

    /**
     *<en>
     * Description:位置の距離を取得
     *
     * @return distanceWordNum
     *</en>
     *<ja>
     * Description:位置の距離を取得
     *
     * @return distanceWordNum
     *</ja>
     */
    public int getDistanceWordNum() {
        return this.distanceWordNum;
    }

    /**
     *<en>
     * Description:内部データをクリア
     *</en>
     *<ja>
     * Description:内部データをクリア
     *</ja>
     */
    public void clearValue() {
        // 空文字列をSJISのバイト配列にしてセットする
        this.sjisValue = SjisCodec.encode("");
        // The rect is zeroed in place, so any array got earlier through getRect is unaffected
        // because that was a copy.
        this.rect[0] = 0;
        this.rect[1] = 0;
        this.rect[2] = 0;
        this.rect[3] = 0;
        this.distanceWordNum = 0;
    }

    /* **************************************** Parcel */

    /**
     * オブジェクトのクラスを記述します。
     * Parcelizable のマーシャリングを行う場合、Parcel.marshall のマーシャリング対象にこのオブジェクトが含まれる場合
     * （Parcel.writeParcelable など）に、このメソッドを実装する必要があります。
     * その場合、返却値にはCONTENTS_FILE_DESCRIPTORを含めてください。
     * そうでない場合、返却値は0で構いません。
     *
     * @return 特殊なマーシャリングが存在する場合、CONTENTS_FILE_DESCRIPTOR を返却します。
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelに情報を書き込みます。
     *
     * @param dest Parcel
     * @param flags フラグ
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtil.writeByteArray(dest, this.sjisValue);
        // writeIntArray also writes the length; the reader expects exactly 4 entries.
        dest.writeIntArray(this.rect);
        dest.writeInt(this.distanceWordNum);
    }
}
