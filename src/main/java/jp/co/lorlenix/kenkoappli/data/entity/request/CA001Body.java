package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import jp.co.lorlenix.kenkoappli.presentation.model.EmailInput;
import lombok.Data;

/**
 * CA001のリクエストボディーEntity
 */
@Data
public class CA001Body {

    /**
     * メールアドレス
     */
    @SerializedName("email")
    @Expose
    private String email;

    /**
     * This constructor never returns normally, so no CA001Body can be built through it. A null
     * input already fails at the getEmail() call.
     */
    public CA001Body(EmailInput input) {
        input.getEmail();
        // 入力値の取得後、常にNullPointerExceptionを送出する
        throw null;
    }
}
