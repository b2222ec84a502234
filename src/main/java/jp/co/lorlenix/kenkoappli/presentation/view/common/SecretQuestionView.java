package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.SecretQuestion;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.SecretQuestionInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.SelectionValidator;

/**
 * Pairs a secret question selector with an answer field; the answer may show a placeholder that
 * stands for an already stored answer.
 */
public final class SecretQuestionView extends FrameLayout implements
		SelectionValidator
{
	/** 質問選択ボックス */
	SecretQuestionInput mQuestionInput;

	/** 答え入力フィールド */
	EditText mAnswerEditText;

	/** 変更通知の為のリスナ */
	private ChangeListener listener;

	/** パスワード非表示用編集テキスト */
	private String hiddenPasswordText;

	/**
	 * <div>
	 * コンストラクタ<br>
	 * </div>
	 * 
	 * @param context 参照するコンテキスト
	 * @param attrs 属性
	 */
	public SecretQuestionView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// 当該Viewにレイアウトを追加
		View view = inflate(context, R.layout.initial_view_secret_question,
				this);

		// 以下初期化
		this.onInit(context, view);
	}

	/**
	 * <div>
	 * 画面リソース初期化処理<br>
	 * <div>
	 * 
	 * @param context 参照するコンテキスト
	 * @param view 追加したレイアウト
	 */
	private void onInit(Context context, View view)
	{
		// Butter knife
		ButterKnife.bind(this, view);

		// 非表示用テキスト取得
		this.hiddenPasswordText = context
				.getString(R.string.user_register_confirm_hidden_password);

		// 質問選択のリスナー登録
		mQuestionInput.setListener(this::onSomethingChanged);

		// 編集テキストのリスナー登録
		mAnswerEditText.setOnTouchListener((v, event) ->
		{
			// ACTION_DOWNイベント以外は無視
			if (event.getAction() != MotionEvent.ACTION_DOWN)
			{
				// Returning false lets the field still handle the touch normally (focus, cursor).
				return false;
			}
			Editable editable = mAnswerEditText.getText();

			// 非表示用テキストが入っていればクリア
			if (TextUtils.equals(hiddenPasswordText, editable))
			{
				// The first touch removes the placeholder, so the user types over an empty field
				// instead of editing the mask.
				mAnswerEditText.setText(null);
			}
			return false;
		});
	}

	/**
	 * <div>
	 * 部品の選択状態を取得する<br>
	 * <div>
	 *
	 * @return 選択状態
	 * @see SelectionValidator#hasSelection()
	 */
	@Override
	public boolean hasSelection()
	{
		// 自分自身の可視状態をチェック
		if (getVisibility() != VISIBLE)
		{
			// A hidden view never blocks validation of the form.
			return true;
		}

		// 質問選択が未選択だったら終わる
		if (!mQuestionInput.hasSelection())
		{
			return false;
		}

		// 選択状態を取得して答えを入力しているか否かでチェック
		return !TextUtils.isEmpty(mAnswerEditText.getText());
	}

	/**
	 * <div>
	 * 秘密の質問を設定する<br>
	 * <div>
	 *
	 * @param question 質問
	 */
	public void setQuestion(SecretQuestion question)
	{
		// 質問を設定
		mQuestionInput.setQuestion(question);
	}

	/**
	 * <div>
	 * 質問リストの選択情報を取得します<br>
	 * <div>
	 *
	 * @return 質問リスト情報
	 */
	public SecretQuestion getSelectedQuestion()
	{
		return mQuestionInput.getSelectedQuestion();
	}

	/**
	 * <div>
	 * 答えを設定します<br>
	 * <div>
	 *
	 * @param answer 答え
	 */
	public void setAnswer(CharSequence answer)
	{
		// 答えを設定
		mAnswerEditText.setText(answer);
	}

	/**
	 * <div>
	 * パスワードを非表示に設定する<br>
	 * <div>
	 */
	public void fillHiddenPassword()
	{
		// Shows the placeholder text in place of the real answer; getAnswer returns null while it
		// stays unchanged.
		mAnswerEditText.setText(hiddenPasswordText);
	}

	/**
	 * <div>
	 * 入力された答えを取得します<br>
	 * <div>
	 *
	 * @return 答え
	 */
	public String getAnswer()
	{
		Editable editable = mAnswerEditText.getText();
		if (TextUtils.equals(editable, hiddenPasswordText))
		{
			// パスワード非表示の場合はnullを返却
			return null;
		}
		// An empty answer comes back as an empty string, not null; null only means the
		// placeholder.
		return editable.toString();
	}

	/**
	 * <div>
	 * 変更通知リスナーを設定する<br>
	 * <div>
	 * 
	 * @param listener 変更通知リスナー
	 */
	public void setListener(ChangeListener listener)
	{
		this.listener = listener;
	}

	/**
	 * <div>
	 * 何かしら変更があった場合に呼ばれる<br>
	 * <div>
	 */
	void onSomethingChanged()
	{
		// リスナーが登録されていれば通知する
		if (listener != null)
		{
			listener.onChanged();
		}
	}

	/**
	 * <div>
	 * 変更を通知するためのリスナ<br>
	 * <div>
	 */
	@FunctionalInterface
	public interface ChangeListener
	{

		/**
		 * <div>
		 * 変更を通知するメソッド<br>
		 * <div>
		 */
		void onChanged();
	}

}
